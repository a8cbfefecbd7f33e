/*
 * Runs a keyword search inside one menu branch and routes the chosen result. The menu branch comes
 * in as a MenuBean argument and is kept on the view model. Search history is shown as tappable
 * chips rebuilt from historyData, and results appear in a data-bound RecyclerView. A leaf result
 * of a known type opens its own destination or the shared viewer page through ARouter. Other picks
 * are handed back to the previous back-stack entry as "action" 2 plus the "menu" bean before
 * navigating up. Action 1 with a null menu is written on entry and on cancel, so the previous
 * screen can tell a cancel from a pick.
 */
package com.torritia.support.module.support.ui.page;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavBackStackEntry;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;
import com.torritia.common.data.TitleBarBean;
import com.torritia.common.utils.DoubleClickUtil;
import com.torritia.common.utils.IntentUtil;
import com.torritia.support.R;
import com.torritia.support.base.BaseFragment;
import com.torritia.support.base.DataBindingConfig;
import com.torritia.support.databinding.SupportFragmentSupportSearchBinding;
import com.torritia.support.module.main.data.bean.MenuBean;
import com.torritia.support.module.support.data.bean.DefaultBean;
import com.torritia.support.module.support.ui.adapter.DefaultRecyclerAdapter;
import com.torritia.support.module.support.viewmodel.SupportActivityVM;
import com.torritia.support.module.support.viewmodel.SupportSearchFragmentVM;

import java.util.ArrayList;

public class SupportSearchFragment extends BaseFragment {

    private SupportFragmentSupportSearchBinding dataBinding;
    private SupportSearchFragmentVM mViewModel;
    private SupportActivityVM supportActivityVM;
    /**
     * Passed into the layout as a binding variable so layout click handlers can call its methods.
     */
    private final ClickProxy clickProxy = new ClickProxy();
    private EditText editText;

    @Override
    protected void initViewModel() {
        mViewModel = getFragmentScopeViewModel(SupportSearchFragmentVM.class);
        supportActivityVM = getActivityScopeViewModel(SupportActivityVM.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.support_fragment_support_search,
                66, mViewModel)
                .addBindingParam(16, clickProxy);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Writes action 1 and a null menu to the previous entry at once, so leaving by the system
        // back button reports a cancel.
        setPreStackEntry(1,null);//设置默认返回值
        dataBinding = (SupportFragmentSupportSearchBinding) getBinding();
        getArg();
        initObserve();
        initView();
        // Loads stored history and shows the history panel on entry.
        mViewModel.getSearchHistory();
        mViewModel.showHistory.setValue(true);
    }

    private void getArg() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Reads the menu branch through MenuListFragmentArgs. search later needs menuBean's
            // id, so a non-empty search without this argument would have no menu id to use.
            mViewModel.menuBean = MenuListFragmentArgs.fromBundle(arguments).getMenuBean();
        }
        initTitleBar();
    }

    private void initTitleBar() {
        TitleBarBean titleBarBean = supportActivityVM.titleBarBean.getValue();
        if (titleBarBean == null) {
            return;
        }
        titleBarBean.setTitle(null);
        supportActivityVM.titleBarBean.setValue(titleBarBean);
    }

    private void initObserve() {
        mViewModel.historyData.observe(getViewLifecycleOwner(), data -> {
            // A null emission is ignored. An empty list still clears the existing chips, because
            // removeAllViews runs before the size check.
            if (data == null) return;
            dataBinding.flHistory.removeAllViews();
            if (data.size() == 0) return;
            for (DefaultBean bean : data) {
                View view = LayoutInflater.from(getContext())
                        .inflate(R.layout.suppotr_search_history_item, dataBinding.flHistory, false);
                TextView textView = view.findViewById(R.id.tv_name);
                // The bean is stored as the view tag so the click handler reads the title from the
                // tapped view itself, not from the loop variable.
                textView.setTag(bean);
                textView.setText(bean.getTitle());
                textView.setOnClickListener(v -> {
                    // DoubleClickUtil throttles repeated taps so one tap starts one search.
                    if (!DoubleClickUtil.getInstance().enableClick()) return;
                    search(((DefaultBean) v.getTag()).getTitle());
                });
                dataBinding.flHistory.addView(view);
            }

        });
    }

    private void initView() {

        RecyclerView rcvList = dataBinding.rcvList;
        // The adapter is read after a post because it is set through data binding. The cast
        // requires the bound adapter to be a DefaultRecyclerAdapter.
        rcvList.post(() -> {
            DefaultRecyclerAdapter adapter = (DefaultRecyclerAdapter) rcvList.getAdapter();
            adapter.setItemClickListener((data, position) -> {
                if (!DoubleClickUtil.getInstance().enableClick()) return;
                if (data.isLeaf()) {
                    String type = data.getType();
                    // Leaf items are routed by type. "pin", "fault" and "connector" each open
                    // their own destination. "article", "doc", "info", "circuit" and "web" open
                    // the viewer page. "video" depends on its target.
                    if ("pin".equals(type)) {
                        gotoPinQuery(data);
                    } else if ("fault".equals(type)) {
                        gotoFlashCode(data);
                    } else if ("connector".equals(type)) {
                        gotoConnector(data);
                    } else if ("article".equals(type) ||
                            "doc".equals(type) ||
                            "info".equals(type) ||
                            "circuit".equals(type)) {
                        gotoPlayCircuit(data);
                    } else if ("web".equals(type)) {
                        gotoPlayCircuit(data);
                    } else if ("video".equals(type)) {
                        String target = data.getTarget();
                        if (!TextUtils.isEmpty(target)) {
                            // For a "video" item the target "webview" shows a toast, "browser"
                            // opens the item's URL externally, "app" does nothing, and an empty
                            // target also shows the toast.
                            if ("webview".equals(target))
                                ToastUtils.show("暂不支持在APP内播放");
                            else if ("browser".equals(target))
                                IntentUtil.openBrowser(getContext(), data.getUrl());
                            else if ("app".equals(target)) {
                            }
                        } else {
                            ToastUtils.show("暂不支持在APP内播放");
                        }
                    } else {
                        //判断是否是加密文档
                        if (data.isSecret()) {
                            gotoPlayCircuit(data);
                        }else {
                            setPreStackEntry(2, data);
                            nav().navigateUp();
                        }
                    }
                } else {
                    //进入下级
                    setPreStackEntry(2, data);
                    nav().navigateUp();
                }
            });
        });
        editText = dataBinding.etSearch;
        editText.setText("");
        // Focus and the soft keyboard are requested after a post so the view is attached first.
        // The try block absorbs a missing activity or input service.
        editText.post(() -> {
            editText.requestFocus();
            editText.setShowSoftInputOnFocus(true);
            InputMethodManager inputMethodManager;
            try {
                inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(editText, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The history panel is shown while the field has focus and hidden otherwise.
            editText.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) mViewModel.showHistory.setValue(true);
                else mViewModel.showHistory.setValue(false);
            });
            editText.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = v.getText().toString();
                    search(keyword);
                }
                // Always returns true, so every editor action is consumed, but only
                // IME_ACTION_SEARCH starts a search.
                return true;
            });
        });
    }

    private void setPreStackEntry(int action, MenuBean data) {
        // Requires a previous back-stack entry, because the "action" and "menu" keys are written
        // into its SavedStateHandle.
        final NavBackStackEntry previousBackStackEntry = nav().getPreviousBackStackEntry();
        previousBackStackEntry.getSavedStateHandle().set("action", action);
        previousBackStackEntry.getSavedStateHandle().set("menu", data);
    }

    private void search(String keyword) {
        // Clears old results first. An empty keyword therefore only empties the list and refreshes
        // the history.
        mViewModel.listData.setValue(new ArrayList<>());
        if (!TextUtils.isEmpty(keyword)) {
            mViewModel.getSearchLists(mViewModel.menuBean.getId(), keyword);
            // The term is saved before history is reloaded below, so the new term shows among the
            // chips. Setting the text and putting the cursor at the end makes a tapped chip fill
            // the search box.
            mViewModel.saveSearch(keyword);
            editText.setText(keyword);
            editText.setSelection(keyword.length());
        }
        mViewModel.getSearchHistory();
        mViewModel.showHistory.setValue(false);
    }

    /**
     * PIN查询
     */
    private void gotoPinQuery(MenuBean data) {
        // Every destination reached from here gets its MenuBean through MenuListFragmentArgs, the
        // same argument type this fragment reads.
        Bundle bundle = new MenuListFragmentArgs.Builder(data).build().toBundle();
        nav().navigate(R.id.action_supportSearchFragment_to_pinQueryFragment, bundle);
    }

    /**
     * 接头查询
     */
    private void gotoConnector(MenuBean data) {
        Bundle bundle = new MenuListFragmentArgs.Builder(data).build().toBundle();
        nav().navigate(R.id.action_supportSearchFragment_to_connectorFragment, bundle);
    }

    /**
     * 故障码查询
     */
    private void gotoFlashCode(MenuBean data) {
        Bundle bundle = new MenuListFragmentArgs.Builder(data).build().toBundle();
        nav().navigate(R.id.action_supportSearchFragment_to_flashCodeFragment, bundle);
    }

    /**
     * 展示线路图界面
     */
    private void gotoPlayCircuit(MenuBean data) {
        // Opens the ARouter page at "/app/support_show" with the item as Serializable "menuData"
        // and the integer "type" 4.
        ARouter.getInstance()
                .build("/app/support_show")
                .withSerializable("menuData", data)
                .withInt("type", 4)
                .navigation();
    }

    public class ClickProxy {
        public void searchClick() {
            //查询
            String keyword = editText.getText().toString();
            search(keyword);
        }

        /**
         * Empties the field and restores the history view, hiding both the result list and the
         * no-result view.
         */
        public void clear() {
            editText.setText("");
            dataBinding.clHistory.setVisibility(View.VISIBLE);
            dataBinding.rcvList.setVisibility(View.GONE);
            dataBinding.tvNull.setVisibility(View.GONE);
        }

        public void cancel() {
            // Same cancel signal as the default written in onViewCreated, restated before
            // navigating up.
            nav().getPreviousBackStackEntry().getSavedStateHandle().set("action", 1);
            nav().navigateUp();
        }

        public void clearHistory() {
            // History is reloaded right after clearing so the chip area empties through the
            // observer.
            mViewModel.clearHistory();
            mViewModel.getSearchHistory();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the soft keyboard when the screen stops. Failures such as a missing activity are
        // caught and logged.
        InputMethodManager inputMethodManager;
        try {
            inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
