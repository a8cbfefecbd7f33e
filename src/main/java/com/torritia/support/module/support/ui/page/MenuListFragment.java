/*
 * Shows one level of a menu tree as a list and lets the user walk down into it, back up it, or
 * jump along a breadcrumb path. The view model's menuPathData holds the chain of opened menus, one
 * entry per level. change(level) trims that chain and sets currentMenuLevel, and the
 * currentMenuLevel observer loads that level's children into listData, updates the title bar and
 * redraws the breadcrumb. Leaf items open a destination chosen by their type, url and target. When
 * the user comes back from another screen, the existing binding is reused and results are read
 * from the back stack entry's SavedStateHandle.
 */
package com.torritia.support.module.support.ui.page;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torritia.common.data.TitleBarBean;
import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.common.ui.LetterIndexView;
import com.torritia.common.utils.DoubleClickUtil;
import com.torritia.common.utils.IntentUtil;
import com.torritia.common.utils.ObdLog;
import com.torritia.support.R;
import com.torritia.support.base.BaseFragment;
import com.torritia.support.base.DataBindingConfig;
import com.torritia.support.databinding.SupportFragmentMenuListBinding;
import com.torritia.support.module.main.data.bean.MenuBean;
import com.torritia.support.module.support.domain.utils.ParamParseUtil;
import com.torritia.support.module.support.ui.adapter.MenuListRecyclerAdapter;
import com.torritia.support.module.support.viewmodel.MenuListFragmentVM;
import com.torritia.support.module.support.viewmodel.SupportActivityVM;

import java.io.Serializable;
import java.util.List;

public class MenuListFragment extends BaseFragment {
    /**
     * Kept after the view is destroyed, so a return from the back stack reuses the same view
     * hierarchy instead of inflating again.
     */
    private SupportFragmentMenuListBinding dataBinding;
    /**
     * Fragment-scoped; holds the menu path, list data and current level across view recreation.
     */
    private MenuListFragmentVM mViewModel;
    /**
     * Activity-scoped and shared with the host, which owns the title bar and dispatches back
     * presses to this fragment.
     */
    private SupportActivityVM supportActivityVM;
    /**
     * Hides the letter overlay; it is re-posted on each index change so the overlay vanishes 500
     * ms after the last one.
     */
    private final Runnable textInitial = new Runnable() {
        @Override
        public void run() {
            dataBinding.tvInitial.setVisibility(View.GONE);
        }
    };

    public class ClickProxy {
        /**
         * Clearing pathMenuList first keeps LiveData from replaying an old path list to the
         * observer when this view comes back; that observer ignores null.
         */
        public void gotoSearch() {
            //跳转到search
            mViewModel.pathMenuList.setValue(null);
           // Only title, id and code of the current menu are copied into the argument passed to
           // the search screen.
           MenuBean menuBean = new MenuBean();
           menuBean.setTitle(mViewModel.getCurrentMenu().getTitle());
           menuBean.setId(mViewModel.getCurrentMenu().getId());
           menuBean.setCode(mViewModel.getCurrentMenu().getCode());
            Bundle args = new MenuListFragmentArgs.Builder(menuBean)
                    .setMenuBean(menuBean)
                    .build().toBundle();
            nav().navigate(R.id.action_menuListFragment_to_supportSearchFragment,args);
        }
    }

    @Override
    protected void initViewModel() {
        mViewModel = getFragmentScopeViewModel(MenuListFragmentVM.class);
        supportActivityVM = getActivityScopeViewModel(SupportActivityVM.class);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.support_fragment_menu_list, 61, mViewModel)
                .addBindingParam(11, new ClickProxy());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
       // A non-null binding means this is a return to an existing instance, so the old root view,
       // list and scroll position are handed back.
       if (dataBinding != null)
       {
           reSetBinding(dataBinding);
          return dataBinding.getRoot();
       }else {
           return super.onCreateView(inflater, container, savedInstanceState);
       }
    }

    @Override
    public void onViewCreated(View view,  Bundle savedInstanceState) {
        // Observers are registered on every view creation because they are tied to the view
        // lifecycle owner, which is new each time.
        initObserve();
        // First creation: read arguments, build the list view and request the whole subtree of the
        // starting menu.
        if (dataBinding == null) {
        super.onViewCreated(view, savedInstanceState);
        dataBinding = (SupportFragmentMenuListBinding) getBinding();
        getArgs();
        initView();
        mViewModel.getAllLowerLists(mViewModel.getCurrentMenu());
        } else {
            // On return, results left by the screen just closed are applied. Only the adapter
            // needs re-feeding, since the view was kept.
            reGetArg();
            mViewModel.listData.observe(getViewLifecycleOwner(),datas ->{
                ((MenuListRecyclerAdapter)dataBinding.rcvList.getAdapter()).submitList(mViewModel.listData.getValue());
            });
        }
        initTitleBar(mViewModel.currentMenuLevel.getValue());
    }

    private void getArgs(){
        // The menu from "menuData" becomes level 0 of the path. It is added even when the bundle
        // lacks it and the value is null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            MenuBean menuBean = null;
            Serializable serializable = bundle.getSerializable("menuData");
            if (serializable != null) {
                menuBean = (MenuBean) serializable;
            }
            mViewModel.menuPathData.add(menuBean);
            mViewModel.currentMenuLd.setValue(menuBean);
            mViewModel.setCurrentMenu(menuBean);
        } else {
           ObdLog.e(TAG, "no bundle");
        }
    }

    //重置当前页面显示
    private void reGetArg() {
        // Destinations report back through this entry's SavedStateHandle: action 3 or 4 jumps to
        // "menuLevel", and action 2 rebuilds the path to "menu" by its id.
        NavBackStackEntry backStackEntry = nav().getCurrentBackStackEntry();
        if (backStackEntry == null)
            return;
        try {
            SavedStateHandle savedStateHandle = backStackEntry.getSavedStateHandle();
            // A missing "action" value throws when unboxed; the catch below logs it and the view
            // stays as it was.
            mViewModel.action_type = (Integer) savedStateHandle.get("action");
            if (3 == mViewModel.action_type
                    || 4 == mViewModel.action_type) {
                change((Integer) savedStateHandle.get("menuLevel"));
            } else if (2 == mViewModel.action_type) {
                MenuBean menu = (MenuBean) savedStateHandle.get("menu");
                if (menu != null) {
                    // The resulting path arrives later through the pathMenuList observer, which
                    // acts only while action_type is still 2.
                    mViewModel.getMenuPath(menu.getId());
                }
            }
            // Resetting to 1 keeps the same result from being applied again on the next return.
            savedStateHandle.set("action", 1);
        } catch (Exception e) {
            ObdLog.e(TAG, "读取上级页面参数错误");
            e.printStackTrace();
        }
    }

    /**
     * At level 0, back closes the activity and there is no home icon; only a menu coded "pin" gets
     * a history-record button. Deeper levels show a home icon that jumps to level 0, and back goes
     * up one level.
     */
    private void initTitleBar(int menuLevel) {
        TitleBarBean titleBarBean = supportActivityVM.titleBarBean.getValue();
        if (titleBarBean == null) return;
        if (menuLevel == 0) {
            titleBarBean.setTitle(mViewModel.getCurrentMenu().getTitle());
            titleBarBean.setIconResId(0);
            if ("pin".equals(mViewModel.getCurrentMenu().getCode())) {
                titleBarBean.setExpand_name(getString(R.string.history_record));
                supportActivityVM.titleBarBean.setValue(titleBarBean);
                supportActivityVM.titleBarClickProxy.setListener(new TitleBarClickProxy.ClickListener() {
                    @Override
                    public void back() {
                            //返回事件
                            getActivity().finish();
                    }
                    @Override
                    public void expand() {
                       //查看历史记录
                        nav().navigate(R.id.action_menuListFragment_to_queryOrderFragment);
                    }
                });
            } else {
                titleBarBean.setExpand_name("");
                supportActivityVM.titleBarBean.setValue(titleBarBean);
                supportActivityVM.titleBarClickProxy.setListener(new TitleBarClickProxy.ClickListener() {
                    @Override
                    public void back() {
                       //返回事件
                        getActivity().finish();
                    }

                    @Override
                    public void expand() {

                    }
                });
            }
        } else {
            titleBarBean.setTitle(mViewModel.getCurrentMenu().getTitle());
            titleBarBean.setExpand_name("");
            titleBarBean.setIconResId(R.drawable.ic_home);
            supportActivityVM.titleBarBean.setValue(titleBarBean);
            supportActivityVM.titleBarClickProxy.setListener(new TitleBarClickProxy.ClickListener() {
                @Override
                public void back() {
                  //返回事件
                    MenuListFragment.this.back();
                }

                @Override
                public void expand() {
                 //回到主页点击
                    change(0);
                }
            });

        }
    }

    private void initObserve() {
        // Taps on breadcrumb segments pass their index, which is used directly as the level.
        mViewModel.setMinorPathClickListener(position -> {
            change(position);
        });
        mViewModel.allMenuList.observe(getViewLifecycleOwner(), allMenu -> {
            //初始化
            if (!mViewModel.isInitHashMap()) {
                if (allMenu != null && allMenu.size() > 0) {
                    mViewModel.addChildrenList();
                    mViewModel.currentMenuLevel.setValue(0);
                }
            }
        });
        //监听数据
        mViewModel.listData.observe(getViewLifecycleOwner(), arrayList -> {
            // An empty or null list swaps the RecyclerView for the empty-state view.
            if (arrayList != null && arrayList.size() > 0) {
                dataBinding.rcvList.setVisibility(View.VISIBLE);
                dataBinding.includeNull.setVisibility(View.GONE);
            } else {
                dataBinding.rcvList.setVisibility(View.GONE);
                dataBinding.includeNull.setVisibility(View.VISIBLE);
            }
        });
        //监听当前的menuBean
        mViewModel.currentMenuLd.observe(getViewLifecycleOwner(), currentMenuBean -> {
            if (currentMenuBean != null) {
                if (currentMenuBean.isShowCrumbs()) {
                    dataBinding.hsvPath.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.hsvPath.setVisibility(View.GONE);
                }
                if (currentMenuBean.isShowInitialBar()) {
                    dataBinding.letterIndexView.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.letterIndexView.setVisibility(View.GONE);
                }
                if (dataBinding.rcvList.getAdapter() != null)
                    ((MenuListRecyclerAdapter)dataBinding.rcvList.getAdapter()).setShowInitial(currentMenuBean.isShowInitialBar());
                // Posted so the search box visibility changes after the list's pending layout.
                dataBinding.rcvList.post(() -> {
                    if (currentMenuBean.isShowSearchBox()) {
                        dataBinding.llSearch.setVisibility(View.VISIBLE);
                    } else {
                        dataBinding.llSearch.setVisibility(View.GONE);
                    }
                });
            }
        });
        mViewModel.currentMenuLevel.observe(getViewLifecycleOwner(), level -> {
            List<MenuBean> menuPaths = mViewModel.menuPathData;
            int menuSize = menuPaths.size();
            try {
                // The level indexes menuPathData; a value outside the path is ignored.
                if (menuSize > level && level >= 0) {
                    MenuBean nextMenuBean = menuPaths.get(level);
                    List<MenuBean> lists = nextMenuBean.getChildren();
                    // Cached children are used when present; otherwise they are looked up in the
                    // view model. A non-article leaf opens its content, and a menu with nothing
                    // cached is fetched with getMenuLists, leaving this pass without changing the
                    // view.
                    if (lists == null || lists.size() == 0) {
                        lists = mViewModel.getChildrenMenu(nextMenuBean);
                        if (nextMenuBean.isLeaf() && !"article".equals(nextMenuBean.getCode())) {
                            getLower(nextMenuBean, level);
                        } else if (nextMenuBean.isLeaf() || lists != null && lists.size() != 0) {
                            for (MenuBean menuBean : lists) {
                                // Arrows appear only when the letter bar is hidden.
                                menuBean.setShowArrow(!nextMenuBean.isShowInitialBar());
                            }
                        } else {
                            mViewModel.getMenuLists(nextMenuBean);
                            return;
                        }
                    } else {
                        for (MenuBean menuBean : lists) {
                            menuBean.setShowArrow(!nextMenuBean.isShowInitialBar());
                        }
                    }
                    mViewModel.currentMenuLd.setValue(nextMenuBean);
                    mViewModel.listData.postValue(lists);
                    // setCurrentMenu must run before initTitleBar, which reads the title from
                    // getCurrentMenu().
                    mViewModel.setCurrentMenu(nextMenuBean);
                    initTitleBar(level);
                    updatePathMinor();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        //查询目录树返回数据后
        mViewModel.pathMenuList.observe(getViewLifecycleOwner(), menuBeans -> {
            if (2 == mViewModel.action_type) {
                // Entries from index 4 onward become the new path. For example, with 6 entries the
                // path holds entries 4 and 5, and change(1) shows the last one.
                if (menuBeans != null && menuBeans.size() > 4) {
                    mViewModel.menuPathData.clear();
                    for (int i = 4, size = menuBeans.size(); i < size; i++) {
                        MenuBean menuBean = menuBeans.get(i);
                        mViewModel.menuPathData.add(menuBean);
                    }
                    change(mViewModel.menuPathData.size()-1);
                }
            }
        });
        // The matching removal is in onDestroyView.
        supportActivityVM.setBackPressedListener(this::back);
    }

    private void back() {
       int size = mViewModel.menuPathData.size();
        // With path size 3, change(1) shows the parent. With one entry, the fragment pops, and the
        // activity finishes when nothing is left to pop.
        if (size > 1) {
            change(size-2);
        } else {
            if (!nav().navigateUp()) {
                getActivity().finish();
            }
        }
    }

    private void initView() {
        dataBinding = (SupportFragmentMenuListBinding) getBinding();
        LetterIndexView mLetterIndexView = dataBinding.letterIndexView;
        RecyclerView rcv = dataBinding.rcvList;
        // Posted so the adapter set up by data binding is attached. If it is still null, item
        // clicks are not wired.
        rcv.post(() -> {
           MenuListRecyclerAdapter adapter = (MenuListRecyclerAdapter) rcv.getAdapter();
           if (adapter != null) {
               ((MenuListRecyclerAdapter) adapter).setItemClickListener((item, position) -> {
                   // When enableClick returns false, the tap is dropped.
                   if (!DoubleClickUtil.getInstance().enableClick())
                       return;
                   getLower(item, position);
               });
           }
            rcv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    LinearLayoutManager layoutManager = (LinearLayoutManager) rcv.getLayoutManager();
                    List<MenuBean> datas = mViewModel.listData.getValue();
                    if (layoutManager == null || datas == null) {
                        return;
                    }
                    int position = layoutManager.findFirstVisibleItemPosition();
                    // showChange is false while a letter tap scrolls the list, so the bar is not
                    // updated mid-scroll; reaching idle turns it back on.
                    if (mViewModel.showChange && position != -1) {
                        if (position < datas.size()) {
                            // The first visible item's initial is highlighted, and "#" is used
                            // when the item has none.
                            String word = datas.get(position).getInitial();
                            if (datas.size() > 0) {
                                if (!TextUtils.isEmpty(word))
                                    mLetterIndexView.setTouchIndex(word);
                                else
                                    mLetterIndexView.setTouchIndex("#");
                            }
                        }
                    }
                }

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // 重置自滚动标志位
                        mViewModel.showChange = true;
                    }
                }
            });
            //绑定滑动事件
            mLetterIndexView.setOnWordsChangeListener(words -> {
                List<MenuBean> mListData = mViewModel.listData.getValue();
                if (mListData != null) {
                    int position = -1;
                    // Scrolls to the first item whose initial equals the chosen letter; a letter
                    // with no match only shows the overlay.
                    for (int i = 0; i < mListData.size(); i++) {
                        String word = mListData.get(i).getInitial();
                        if (!TextUtils.isEmpty(mListData.get(i).getInitial()) && word.equals(words)) {
                            position = i;
                            break;
                        }
                    }
                    if (position != -1 && rcv.getLayoutManager() != null) {
                        //展示索引变化的标志位置为false
                        mViewModel.showChange = false;
                        rcv.getLayoutManager().smoothScrollToPosition(rcv, null, position);
                    }
                }
                dataBinding.tvInitial.setText(words);
                dataBinding.tvInitial.setVisibility(View.VISIBLE);
                dataBinding.tvInitial.removeCallbacks(textInitial);
                dataBinding.tvInitial.postDelayed(textInitial, 500);
            });
        });
    }


    private void getLower(MenuBean menuBean, int position) {
        // Leaves open content chosen by type. Any other type uses the url, opening secret items in
        // the circuit viewer and the rest on the web, or fetches an article list when there is no
        // url. A non-leaf is appended to the path one level deeper.
        if (menuBean.isLeaf()) {
            String type = TextUtils.isEmpty(menuBean.getType()) ? "" : menuBean.getType();
            if ("pin".equals(type)) {
                //引脚定义查询
                gotoPinQuery(menuBean);
            } else if ("video".equals(type)) {
                gotoWeb(menuBean);
            } else if ("article".equals(type)
                    || "doc".equals(type)
                    || "info".equals(type)
                    || "circuit".equals(type)
            ) {
                //线路图播放
                gotoPlayCircuit(menuBean);
            } else if ("connector".equals(type)) {
                //进入接头详情
                gotoConnector(menuBean);
            } else if ("fault".equals(type)) {
                //进入故障码详情
                gotoFlashCode(menuBean);
            } else {
                String url = menuBean.getUrl();
                if (url != null && !url.equals("")) {
                    if (menuBean.isSecret())  {
                        gotoPlayCircuit(menuBean);
                    } else {
                        gotoWeb(menuBean);
                    }
                } else {
                    mViewModel.getArticleList(menuBean);
                }
            }
        } else {
            mViewModel.menuPathData.add(menuBean);
            change(mViewModel.currentMenuLevel.getValue() + 1);
        }
    }

    private void change(int level) {
        // Trims the path to level + 1 entries, then sets the level, which makes the level observer
        // reload. For example, size 4 and change(1) removes indices 3 and 2. LiveData notifies
        // even when the level is unchanged.
        if (mViewModel.menuPathData.size() > level && level >= 0) {
            for (int i = mViewModel.menuPathData.size() - 1; i > level; i--) {
                mViewModel.menuPathData.remove(i);
            }
            mViewModel.currentMenuLevel.setValue(level);
        }
    }

    //进入引脚查询
    private void gotoPinQuery(MenuBean menu) {
        Bundle args = new MenuListFragmentArgs.Builder(menu)
                .build().toBundle();
        nav().navigate(R.id.action_menuListFragment_to_pinQueryFragment, args);
    }

    //进入接头详情
    private void gotoConnector(MenuBean menu) {
        Bundle args = new MenuListFragmentArgs.Builder(menu)
                .build().toBundle();
        nav().navigate(R.id.action_menuListFragment_to_connectorFragment, args);
    }

    //进入故障码详情
    private void gotoFlashCode(MenuBean menu) {
        Bundle args = new MenuListFragmentArgs.Builder(menu)
                .build().toBundle();
        nav().navigate(R.id.action_menuListFragment_to_flashCodeFragment, args);
    }

    private void gotoVideoList(MenuBean menu) {
        Bundle args = new MenuListFragmentArgs.Builder(menu)
                .build().toBundle();
        nav().navigate(R.id.action_menuListFragment_to_videoListFragment, args);
    }

    //用webView打开url
    private void gotoWeb(MenuBean menu) {
        // An empty url does nothing. An empty or "webview" target plays in the embedded player,
        // "browser" opens an external browser, and "app" routes by path; any other target also
        // uses the player.
        String target = menu.getTarget();
        String url = menu.getUrl();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (TextUtils.isEmpty(target) || "webview".equals(target)) {
            Bundle args = new VideoListFragmentArgs.Builder(menu)
                    .build().toBundle();
            nav().navigate(R.id.action_menuListFragment_to_videoPlayFragment, args);
        } else if ("browser".equals(target)) {
            IntentUtil.openBrowser(getContext(), url);
        } else if ("app".equals(target)) {
            long id = -1;
            if (url.contains("?")) {
                int index = url.indexOf("?");
                String param = "";
                String path = url;
                // The route path is the url before "?"; for "/a/b?id=42" it is "/a/b". A url
                // starting with "?" keeps the whole url as path.
                if (index > 0 && index < url.length()) {
                    path = url.substring(0, index);
                    if (url.substring(index + 1).contains("id=")) {
                        // The id is the query's id parameter. For example, "/a/b?id=42&x=1" gives
                        // 42. Without "id=", or with a non-numeric one, the id stays -1.
                        param = url.substring(index + 1);
                        id = ParamParseUtil.getParamID(url);
                    }
                }
                ObdLog.e(TAG, "path:" + path + " param:" + param);
                ARouter.getInstance().build(path)
                        .withInt("type", 2)
                        .withLong("id", id)
                        .navigation();
            } else {
                Bundle args = new VideoListFragmentArgs.Builder(menu)
                        .build().toBundle();
                nav().navigate(R.id.action_menuListFragment_to_videoPlayFragment, args);
            }
        }
    }

    //打开线路图
    private void gotoPlayCircuit(MenuBean menu) {
        // Every call opens the same route with type 4, carrying the whole menu.
        ARouter.getInstance().build("/app/support_show")
                .withSerializable("menuData", menu)
                .withInt("type", 4)
                .navigation();
    }

    private void updatePathMinor() {
        // LinkMovementMethod is needed for the clickable spans in the breadcrumb to receive taps.
        SpannableString spannableString = mViewModel.getSpannable(getContext());
        dataBinding.tvPathMinor.setMovementMethod(LinkMovementMethod.getInstance());
        dataBinding.tvPathMinor.setText(spannableString);
        // Posted so the scroll to the right end happens after the new text is laid out, keeping
        // the deepest crumb visible.
        dataBinding.hsvPath.post(() -> {
            dataBinding.hsvPath.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the activity from forwarding back presses to a fragment whose view is gone.
        supportActivityVM.removeBackPressedListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
