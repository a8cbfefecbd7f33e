/*
 * Runs a help-article search screen. On view creation it copies the id from the fragment arguments
 * into the fragment-scoped view model and clears the title on the bean shared through the
 * activity-scoped view model. It then sets up the result list and the search box. A search comes
 * from the keyboard's search action or from ClickProxy, which is handed to the layout binding.
 * Each search resets listData to an empty list and, only for non-empty text, asks the view model
 * to fetch results for the stored id. Tapping a result opens the detail page for that article; the
 * keyboard is shown once the box is attached and hidden in onStop.
 */
package com.torritia.support.module.other.ui.page;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.torritia.common.data.TitleBarBean;
import com.torritia.common.utils.DoubleClickUtil;
import com.torritia.support.R;
import com.torritia.support.base.BaseFragment;
import com.torritia.support.base.DataBindingConfig;
import com.torritia.support.databinding.OtherFragmentHelpSearchBinding;
import com.torritia.support.module.main.ui.adapter.DiffUtils;
import com.torritia.support.module.other.ui.adapter.HelpCenterAdapter;
import com.torritia.support.module.other.viewmodel.HelpSearchFragmentVM;
import com.torritia.support.module.other.viewmodel.OtherActivityVM;

import java.util.ArrayList;

public class HelpSearchFragment extends BaseFragment {
    private OtherActivityVM otherActivityVM;
    private HelpSearchFragmentVM mViewModel;
    private OtherFragmentHelpSearchBinding dataBinding;

    @Override
    protected void initViewModel() {
        // The fragment-scoped model holds this screen's id and results, while the activity-scoped
        // one is shared with other pages under the same activity, so title changes go through it.
        mViewModel = getFragmentScopeViewModel(HelpSearchFragmentVM.class);
        otherActivityVM = getActivityScopeViewModel(OtherActivityVM.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.other_fragment_help_search, 49, mViewModel)
                .addBindingParam(10, new ClickProxy());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast must match the layout given in getDataBindingConfig, which supplies rcvList,
        // etSearch and tvNull.
        dataBinding = (OtherFragmentHelpSearchBinding) getBinding();

        // getArgs runs first, so mViewModel.id is set before any user-triggered search reads it.
        getArgs();
        initTitleBar();
        initView();
    }

    private void getArgs() {
        Bundle bundle = getArguments();
        // Without arguments, id keeps the view model's default of -1; a bundle lacking "id" also
        // yields -1 through fromBundle.
        if (bundle != null) {
            HelpSearchFragmentArgs args = HelpSearchFragmentArgs.fromBundle(bundle);
            mViewModel.id = args.getId();
        }

    }

    private void initTitleBar() {
        TitleBarBean titleBarBean = otherActivityVM.titleBarBean.getValue();
        if (titleBarBean == null) {
            return;
        }
        // Setting a null title and writing the same bean back with setValue notifies title-bar
        // observers; a missing bean leaves the bar untouched.
        titleBarBean.setTitle(null);
        otherActivityVM.titleBarBean.setValue(titleBarBean);
    }


    private void initView() {
        RecyclerView rcvList = dataBinding.rcvList;
        // Posting defers setup until the list is attached; an adapter that is already present is
        // reused rather than replaced.
        rcvList.post(() -> {
            HelpCenterAdapter helpCenterAdapter = (HelpCenterAdapter) rcvList.getAdapter();
            if (helpCenterAdapter == null) {
                helpCenterAdapter = new HelpCenterAdapter(DiffUtils.getInstance().getArticleItemCallback());
                rcvList.setAdapter(helpCenterAdapter);
            }
            //点击列表
            helpCenterAdapter.setItemClickListener((item, position) -> {
                // Drops rapid repeat taps so the detail page is not pushed twice.
                if (!DoubleClickUtil.getInstance().enableClick()) {
                    return;
                }
                // The tapped article is packed through HelpCenterFragmentArgs' builder and passed
                // with the detail action.
                Bundle bundle = new HelpCenterFragmentArgs.Builder(item).build().toBundle();
                nav().navigate(R.id.action_helpSearchFragment_to_helpDetailFragment, bundle);
            });
        });


        EditText etSearch = dataBinding.etSearch;
        // Starts the box empty even if text was restored with the view.
        etSearch.setText("");
        // Focus and the soft keyboard request are deferred until the field is attached to the
        // window.
        etSearch.post(() -> {
            etSearch.requestFocus();
            etSearch.setShowSoftInputOnFocus(true);
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(etSearch, 0);

            // Returning true consumes every editor action, but only IME_ACTION_SEARCH starts a
            // search.
            etSearch.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keywords = v.getText().toString();
                    this.search(keywords);
                }
                return true;
            });
        });
    }

    private void search(String keywords) {
        // Old results are cleared even for blank input, so an empty query leaves an empty list and
        // sends no request.
        mViewModel.listData.setValue(new ArrayList<>());
        if (!TextUtils.isEmpty(keywords)) {
            mViewModel.getSearchLists(mViewModel.id, keywords);
            // Writing the text back and selecting at keywords.length() puts the caret at the end;
            // for example, "wifi" places it at 4.
            dataBinding.etSearch.setText(keywords);
            dataBinding.etSearch.setSelection(keywords.length());
        }
    }

    /**
     * Called from the layout binding; as an inner class it reads dataBinding directly.
     */
    public class ClickProxy {
        //点击搜索
        public void searchClick() {
            String keywords = dataBinding.etSearch.getText().toString();
            search(keywords);
        }

        //清空
        public void clear() {
            // Hides both the list and the empty view but leaves listData as it is; the next search
            // resets it.
            dataBinding.etSearch.setText("");
            dataBinding.rcvList.setVisibility(View.GONE);
            dataBinding.tvNull.setVisibility(View.GONE);
        }

        //取消
        public void cancel() {
            nav().navigateUp();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Uses the search box's window token so the keyboard closes when the fragment stops, for
        // example after navigating away.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(dataBinding.etSearch.getWindowToken(), 0);
    }
}
