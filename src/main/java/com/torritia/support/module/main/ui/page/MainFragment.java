/*
 * Builds the home screen: a tab row of followed categories, a paged grid of support menus for the
 * selected category, a banner, a news list switched by news tabs, product and other lists, and the
 * login, permission and update dialogs. On first view creation it wires the views and tabs, then
 * either shows the no-network stub or posts a load. That load registers a category callback,
 * requests data through the fragment view model and subscribes to its LiveData. The followed
 * categories are a bit mask of category flags kept by the activity view model: a change to it
 * rebuilds the tabs, selecting a tab filters the support menus by flag, and that filtered list
 * drives the pager. Navigation goes through ARouter routes, except for links opened in the
 * browser.
 */
package com.torritia.support.module.main.ui.page;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.navigation.NavDestination;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.tabs.TabLayout;
import com.hjq.toast.ToastUtils;
import com.torritia.common.ui.StatusBarUtil;
import com.torritia.common.ui.UIndicator2;
import com.torritia.common.ui.dialog.ImmersiveTwoButtonDialog;
import com.torritia.common.ui.dialog.ShowTextDialog;
import com.torritia.common.utils.DoubleClickUtil;
import com.torritia.common.utils.IntentUtil;
import com.torritia.common.utils.LanguageUtils;
import com.torritia.common.utils.ObdLog;
import com.torritia.common.utils.UIndicatorUtil;
import com.torritia.support.AppViewModel;
import com.torritia.support.R;
import com.torritia.support.base.BaseFragment;
import com.torritia.support.base.DataBindingConfig;
import com.torritia.support.databinding.MainFragmentMainBinding;
import com.torritia.support.databinding.MainNoNetworkViewstubBinding;
import com.torritia.support.module.account.model.bean.Account;
import com.torritia.support.module.main.data.bean.CategoryBean;
import com.torritia.support.module.main.data.bean.MainBannerBean;
import com.torritia.support.module.main.data.bean.MenuBean;
import com.torritia.support.module.main.data.bean.SecondaryArticleListBean;
import com.torritia.support.module.main.data.result.NewVersionResult;
import com.torritia.support.module.main.ui.adapter.NewsRecyclerAdapter;
import com.torritia.support.module.main.ui.adapter.OtherRecyclerAdapter;
import com.torritia.support.module.main.ui.adapter.ProductRecyclerAdapter;
import com.torritia.support.module.main.ui.adapter.SupportViewPagerAdapter;
import com.torritia.support.module.main.ui.dialog.UpdateVersionDialog2;
import com.torritia.support.module.main.viewmodel.MainFragmentVM;
import com.torritia.support.module.main.viewmodel.MainViewModel;
import com.torritia.support.module.news.data.bean.NewsTabBean;
import com.torritia.support.module.support.domain.utils.ParamParseUtil;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.stx.xhb.androidx.XBanner;

import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.List;

import retrofit2.Response;

/**
 * ClassName :MainFragment
 * <p>
 * Introduction : 主页界面
 */
public class MainFragment extends BaseFragment {
    /**
     * Set once in onViewCreated; once it is non-null, the setup is not run again.
     */
    private MainFragmentMainBinding binding;
    private MainViewModel mainViewModel;
    private MainFragmentVM mViewModel;
    private AppViewModel appViewModel;
    /**
     * Bound into the layout as the click handler variable, and also set on the no-network stub's
     * own binding when the stub inflates.
     */
    private final ClickProxy clickProxy = new ClickProxy();
    /**
     * Stays null until the no-network stub is inflated; it is only read after isInflated()
     * confirms the stub exists.
     */
    private MainNoNetworkViewstubBinding noNetworkViewstubBinding;

    /**
     * Three scopes: MainFragmentVM lives with this fragment, MainViewModel is shared with the
     * hosting activity (nav, drawer, categories), and AppViewModel is app-wide (network state,
     * account, token).
     */
    @Override
    protected void initViewModel() {
        mViewModel = getFragmentScopeViewModel(MainFragmentVM.class);
        mainViewModel = getActivityScopeViewModel(MainViewModel.class);
        appViewModel = getApplicationScopeViewModel(AppViewModel.class);
    }

    /**
     * Inflates main_fragment_main and binds the fragment view model and clickProxy to the layout
     * under the given binding variable ids.
     */
    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.main_fragment_main, 35, mViewModel)
                .addBindingParam(21, clickProxy);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * The setup runs only while binding is still null, so a second onViewCreated on the same
     * instance skips wiring, tab setup and loading; the base call runs after the setup either way.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (binding == null) {
            binding = (MainFragmentMainBinding) getBinding();
            initView();
            initTabLayout();
            initViewStub();
            checkNetWorkAndGetData();
        }
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * The listener must be in place before checkNetWorkAndGetData inflates the stub, so that
     * inflation creates noNetworkViewstubBinding and gives its layout the click proxy, whose
     * reload re-runs the network check.
     */
    private void initViewStub() {
        binding.vsNoNetwork.setOnInflateListener((vs, is) -> {
            noNetworkViewstubBinding = DataBindingUtil.bind(is);
            noNetworkViewstubBinding.setMfClick(clickProxy);
        });
    }

    /**
     * Online, it shows the main nav, hides the stub if it was ever inflated, and loads data.
     * Offline, it hides the nav and inflates the stub; a ViewStub can be inflated only once, hence
     * the isInflated check.
     */
    private void checkNetWorkAndGetData() {
        if (appViewModel.isNetworkEnable.getValue()) {
            mainViewModel.showMainNav.setValue(true);
            if (binding.vsNoNetwork.isInflated()) {
                noNetworkViewstubBinding.getRoot().setVisibility(View.GONE);
            }
            getData();
        } else {
            mainViewModel.showMainNav.setValue(false);
            if (!binding.vsNoNetwork.isInflated()) {
                binding.vsNoNetwork.getViewStub().inflate();
            }
        }
    }

    /**
     * Loading is deferred by posting to the news list's message queue, so initData runs after the
     * current layout pass instead of inside onViewCreated.
     */
    private void getData() {
        binding.rcvNew.post(() -> {
            initData();
        });
    }

    private void initData() {
        // Category results arrive here. listCategory is posted before attentionCategory, so when
        // the tab observer reacts to the mask it already finds the new list.
        mViewModel.setOnResultCallListener(categoryData -> {
            mainViewModel.listCategory.postValue(categoryData);
            //关注功能初始始化
            if (mainViewModel.getAttentions() == -1) {
                int sum = 0;
                for (CategoryBean bean : categoryData) {
                    sum += bean.getFlag();
                }
                mainViewModel.saveAttentions(sum);
                mainViewModel.saveCategorySize(categoryData.size());
            }

            // If the list grew since the last save, the flags of the new entries (from index
            // saveSize on) are added, so new categories start out followed. Example: saved size 3
            // with mask 5, plus two new flags 8 and 16, gives 29. If the list shrank, the loop is
            // empty and only the size is updated.
            int saveSize = mainViewModel.getCategorySize();
            if (saveSize == -1 || (saveSize != categoryData.size())) {
                int browerCategorys = mainViewModel.getAttentions();
                for (int i = saveSize; i < categoryData.size(); i++) {
                    browerCategorys += categoryData.get(i).getFlag();
                }
                mainViewModel.saveAttentions(browerCategorys);
                mainViewModel.saveCategorySize(categoryData.size());
            }
            // Posted on every result, even with no change, so the tab row is rebuilt each time
            // categories arrive.
            mainViewModel.attentionCategory.postValue(mainViewModel.getAttentions());
        });
        mViewModel.getCategoryList();
        // The menu list request is also given the activity's help-center data to fill.
        mViewModel.getMainMenuList(mainViewModel.helpCenterData);
        checkUpdate();
        //检测Token
        if (appViewModel.getTokenEfficient()) {
            appViewModel.getAccountInfo();
            ObdLog.e(TAG, "Token 有效！");
        } else {
            appViewModel.account.setValue(null);
            ObdLog.e(TAG, "Token 已失效");
        }
        // Observers are registered after the requests; LiveData still delivers a value that was
        // set before observing began.
        initObserve();
    }

    /**
     * Subscribes the views to the fragment view model's LiveData and sets the pull-to-refresh
     * handler.
     */
    private void initObserve() {
        mViewModel.bannerData.observe(getViewLifecycleOwner(), this::initBanner);
        mViewModel.newsData.observe(getViewLifecycleOwner(), (newsMenus) -> {
            // News menus are sorted by ascending sort value, then each menu's id and articles are
            // appended to the shared allNewsData list, which must already hold a list.
            Collections.sort(newsMenus, (o1, o2) -> o1.getSort() - o2.getSort());
            for (MenuBean menu : newsMenus) {
                List<SecondaryArticleListBean> temp = mViewModel.allNewsData.getValue();
                temp.add(new SecondaryArticleListBean(menu.getId(), menu.getArticles()));
                // Posting after each append re-triggers showNews through the allNewsData observer.
                mViewModel.allNewsData.postValue(temp); //全部新闻动态集合填充
            }
        });
        // Both the selected news tab id and the collected articles feed showNews, so the list
        // updates whichever of the two arrives last.
        mViewModel.currentNewsId.observe(getViewLifecycleOwner(), (Long newsId) -> showNews());
        mViewModel.allNewsData.observe(getViewLifecycleOwner(), listData -> {
            showNews();
        });
        mViewModel.currentCategoryData.observe(getViewLifecycleOwner(), this::refreshViewPager);

        // Before refreshing, it remembers the selected category tab position so the rebuilt tab
        // row selects the same tab again. Offline, the spinner is stopped at once.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            if (appViewModel.isNetworkEnable.getValue()) {
                mViewModel.refreshMain(mainViewModel.helpCenterData);
                ToastUtils.show(getString(R.string.refresh_completed));
                mViewModel.tabSelectPos = binding.tblModule.getSelectedTabPosition();
            } else {
                binding.refreshLayout.finishRefresh(true);
                ToastUtils.show(getString(R.string.no_network));
            }
        });

        // Any value, true or false, ends the refresh animation.
        mViewModel.isRefreshFinish.observe(getViewLifecycleOwner(), (Boolean isFinish) -> {
            binding.refreshLayout.finishRefresh(true);
        });

        // This is the result of checkAuthority, called from authorityJudgment, observed with the
        // fragment as owner rather than the view lifecycle. State 0 opens the support page for the
        // menu, any other state shows the no-rights dialog, and null is ignored.
        mViewModel.authority.observe(this, authorityBean -> {
            if (authorityBean != null) {
                if (authorityBean.getAuthorityState() == 0) {
                    MenuBean menuBean = authorityBean.getMenuBean();
                    ARouter.getInstance().build("/app/support")
                            .withLong("id", menuBean.getId())
                            .withString("title", menuBean.getTitle())
                            .withSerializable("menuData", menuBean)
                            .navigation();
                } else {
                    showNoAuthorityTips();
                }
            }
        });
    }

    /**
     * Each banner item is a MainBannerBean: Glide loads its image URL into the item view, and a
     * click passes its MenuBean to bannerClick.
     */
    private void initBanner(MenuBean menuBean) {
        XBanner xbanner = binding.xbanner;
        xbanner.setBannerData(mViewModel.getBannerList(menuBean));
        xbanner.loadImage((banner, model, view, position) -> {
            Glide.with(view)
                    .load(((MainBannerBean) model).getXBannerUrl())
                    .into((ImageView) view);
        });

        xbanner.setOnItemClickListener((banner, model, view, position) -> {
            bannerClick(((MainBannerBean) model).getMenuBean());
        });
    }

    //轮播图的跳转
    private void bannerClick(MenuBean menuBean) {
        String mtarget = menuBean.getTarget();
        String murl = menuBean.getUrl();
        // A banner without a URL does nothing on click.
        if (TextUtils.isEmpty(murl)) return;
        doWithTarget(mtarget, murl, menuBean.getTitle());
    }

    /**
     * Example: "torritia/product?id=42" gives the path "torritia/product" and banID 42. The id is
     * read from the query's id parameter. A '?' at index 0 counts as no query. Without an id, or
     * with a non-numeric one, banID stays -1.
     */
    private void doWithTarget(String mTarget, String mUrl, String title) {
        // Only the "app" and "browser" targets act; any other target, or an app path matching
        // neither case, does nothing. Without a '?' the whole URL is the path, so a bare
        // "torritia/articles" opens news with id -1.
        if ("app".equals(mTarget)) {
            long banID = -1;
            String param = "";
            int pos = mUrl.indexOf("?");
            if (pos > 0 && pos < mUrl.length()) {
                String path = mUrl.substring(0, pos);
                String tempParam = mUrl.substring(pos + 1);
                if (tempParam.contains("id=")) {
                    param = tempParam;
                    // The id is parsed from the full URL, not from tempParam.
                    banID = ParamParseUtil.getParamID(mUrl);
                }
                // From here on mUrl holds only the path, which the switch below must match
                // exactly.
                mUrl = path;
            }
            ObdLog.e(TAG, "path:" + mUrl + "  param:" + param);
            switch (mUrl) {
                case "torritia/product":
                    ARouter.getInstance().build("/app/product")
                            .withInt("type", 2)
                            .withString("title", title)
                            .withLong("id", banID)
                            .navigation();
                    break;
                case "torritia/articles":
                    ARouter.getInstance().build("/app/news")
                            .withInt("type", 2)
                            .withLong("id", banID)
                            .navigation();
                    break;
            }
        } else if ("browser".equals(mTarget)) {
            IntentUtil.openBrowser(getContext(), mUrl);
        }
    }

    /**
     * Lays out the category's submenus nine to an indicator page; 9 matches the 3 and 3 passed to
     * the adapter. A null list sets zero pages.
     */
    private void refreshViewPager(List<MenuBean> subMenuBeans) {
        ViewPager2 vpSupport = binding.vpSupport;
        UIndicator2 indicatorView = binding.UIndicator2;
        //设置指示器个数
        mViewModel.pagesNum = (subMenuBeans == null) ? 0 : UIndicatorUtil.getPagesNum(subMenuBeans.size(), 9);
        // Resets the indicator to its first position for the new page count.
        indicatorView.setCheckSelection(0, mViewModel.pagesNum);
        //预加载调整条目
        vpSupport.setOffscreenPageLimit(1);
        SupportViewPagerAdapter adapter = (SupportViewPagerAdapter) vpSupport.getAdapter();
        // The adapter, its click listener and the page callback are set up once, on the first
        // non-null list; a null first list leaves the pager empty until a later call.
        if (adapter == null) {
            if (subMenuBeans != null) {
                vpSupport.setAdapter(new SupportViewPagerAdapter(subMenuBeans, 3, 3));
                ((SupportViewPagerAdapter) vpSupport.getAdapter()).setOnItemClickListener((holder, position) -> authorityJudgment(holder));
                // The callback reads pagesNum each time a page is selected, so it follows later
                // page counts without being registered again.
                indicatorView.post(new Runnable() {
                    @Override
                    public void run() {
                        //viewpager滑动监听
                        vpSupport.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                            @Override
                            public void onPageSelected(int position) {
                                super.onPageSelected(position);
                                indicatorView.setCheckSelection(position, mViewModel.pagesNum);
                            }
                        });
                    }
                });
            }
        } else {
            // Later lists reuse the adapter; with more than nine items (more than one page) the
            // pager jumps back to the first page without animation.
            adapter.upDateData(subMenuBeans);
            if (subMenuBeans != null) {
                if (subMenuBeans.size() > 9) vpSupport.setCurrentItem(0, false);
            }
        }
    }

    /**
     * Gate before opening a support menu. It checks in this order: the double-click guard, login,
     * then for code "pin" a real-name check in region CN, then the secret flag, then permissions.
     */
    private void authorityJudgment(MenuBean menu) {
        if (!DoubleClickUtil.getInstance().enableClick()) return;
        Account account = appViewModel.account.getValue();
        if (account == null) {
            showLoginDialog();
        } else {
            String mCode = TextUtils.isEmpty(menu.getCode()) ? "" : menu.getCode();
            // Missing account data or user info throws here and is swallowed, so the real-name
            // check is skipped and the flow continues as if it passed.
            try { //这里选用try-catch，方便判断region跟realNameState不存在的情况
                if ("pin".equalsIgnoreCase(mCode)) {
                    String region = account.getData().getRegion();  //区域
                    boolean realNameState = account.getData().getUserInfo().isCredentialVerified(); //实名认证状态
                    if ("CN".equalsIgnoreCase(region)) { //中国设置实名认证
                        if (!realNameState) {
                            // Only an unverified user in region CN is stopped here; the dialog's
                            // wording depends on the app language.
                            showRealNameDialog(LanguageUtils.isCN());
                            return;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Secret menus only show a notice. Menus with a permission string go to
                // checkAuthority, whose result comes back through the authority observer; others
                // open the support page directly with their code.
                if (menu.isSecret()) {
                    ShowTextDialog dialog = new ShowTextDialog(requireContext(), getString(R.string.pin_tips_title), getString(R.string.data_readying));
                    dialog.show();
                } else {
                    if (!TextUtils.isEmpty(menu.getPermissions())) {  //判断是否有权限列表
                        mViewModel.checkAuthority(menu);
                    } else {
                        ARouter.getInstance().build("/app/support")
                                .withLong("id", menu.getId())
                                .withString("title", menu.getTitle())
                                .withString("code", mCode)
                                .withSerializable("menuData", menu)
                                .navigation();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sets up the category row (tblModule) and the news row (tblNews), with ripple turned off on
     * both.
     */
    private void initTabLayout() {
        TabLayout tabLayout = binding.tblModule;
        TabLayout tabLayout2 = binding.tblNews;
        tabLayout.setTabRippleColor(null);
        tabLayout2.setTabRippleColor(null);
        // Rebuilds the category tabs each time the mask changes. A category shows when all of its
        // flag bits are in the mask: with mask 5, flags 1 and 4 show and flag 2 does not. Each
        // bean's checked state is updated to match.
        mainViewModel.attentionCategory.observe(getViewLifecycleOwner(), integer -> {
            tabLayout.removeAllTabs();
            // Reads the activity's current category list; without one, no tabs are built.
            List<CategoryBean> listCategoryValue = mainViewModel.listCategory.getValue();
            if (listCategoryValue == null) {
                ObdLog.e(TAG, "listCategoryValue == null");
                return;
            }
            for (int i = 0; i < listCategoryValue.size(); i++) {
                CategoryBean bean = listCategoryValue.get(i);
                int beanFlag = bean.getFlag();
                if ((integer & beanFlag) == beanFlag) {
                    TabLayout.Tab tab = tabLayout.newTab();
                    tab.setCustomView(R.layout.main_tab);
                    tab.setTag(bean);
                    // Tabs are added unselected; selection happens once all tabs exist.
                    tabLayout.addTab(tab, false);
                    bean.setChecked(true);
                    // The tab at the remembered position is about to be selected, and selection
                    // loads its activated icon, so only the other tabs load their normal icon
                    // here.
                    if ((tabLayout.getTabCount() - 1) != mViewModel.tabSelectPos) {  //确定选中的Tab不重新设值图标
                        Glide.with(this).load(bean.getIconUri()).into(new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                ((ImageView) tab.getCustomView().findViewById(R.id.iv_icon)).setImageDrawable(resource);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
                    }
                    ObdLog.e(TAG, bean.getName() + "类目 ON");
                } else {
                    bean.setChecked(false);
                }
            }
            try {
                // With tabSelectPos at 0 or less, the first tab is selected. If the position still
                // exists after a mask change or refresh, that tab is selected and the position is
                // reset to 0. A position beyond the last tab selects nothing. Setting listCategory
                // again notifies its observers.
                if (tabLayout.getTabCount() > 0 && mViewModel.tabSelectPos <= 0) { //默认选中第一个Tab
                    tabLayout.getTabAt(0).select();
                    mViewModel.tabSelectPos = 0;
                    mainViewModel.listCategory.setValue(listCategoryValue);
                } else if ((tabLayout.getTabCount() - 1) >= mViewModel.tabSelectPos) { //选中调整过关注后剩余的Tab或者刷新选中设定的Tab
                    tabLayout.getTabAt(mViewModel.tabSelectPos).select();
                    mViewModel.tabSelectPos = 0;
                    mainViewModel.listCategory.setValue(listCategoryValue);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Selecting a category shows its name and activated icon, then filters the support menus
        // by the tab's flag.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                try {
                    CategoryBean data = (CategoryBean) tab.getTag();

                    binding.tvName.setText(data.getName());
                    Glide.with(MainFragment.this).load(data.getIconUriActivated()).into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            ((ImageView) tab.getCustomView().findViewById(R.id.iv_icon)).setImageDrawable(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // If the support menus are not loaded yet, a one-shot observer waits for them. It
                // uses the view model's first category instead of this tab's flag and removes
                // itself after its first call.
                List<MenuBean> findSupportMenu = mViewModel.supportData.getValue();
                if (findSupportMenu != null && findSupportMenu.size() > 0) {

                    int selectedPos = ((CategoryBean) tab.getTag()).getFlag();
                    addToCurrentSupport(selectedPos);
                } else {

                    Observer observer = new Observer<List<MenuBean>>() {
                        @Override
                        public void onChanged(List<MenuBean> menuBeans) {

                            int mainMenu = mViewModel.getFirstCategory();
                            addToCurrentSupport(mainMenu);
                            mViewModel.supportData.removeObserver(this);
                        }
                    };

                    mViewModel.supportData.observe(getViewLifecycleOwner(), observer);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // An unselected tab gets its normal icon back.
                try {
                    CategoryBean data = (CategoryBean) tab.getTag();
                    Glide.with(MainFragment.this).load(data.getIconUri()).into(((ImageView) tab.getCustomView().findViewById(R.id.iv_icon)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // News tabs carry a MenuBean tag; selecting one sets currentNewsId, which showNews picks
        // up. Tabs without a tag are ignored.
        tabLayout2.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                MenuBean data = (MenuBean) tab.getTag();
                if (data != null) mViewModel.currentNewsId.setValue(data.getId());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Publishes the article list of the entry whose id equals the selected news id. When several
     * entries match, the last one wins; with no match or no data, currentNewsData keeps its value.
     */
    private void showNews() {
        List<SecondaryArticleListBean> tempNewsData = mViewModel.allNewsData.getValue(); //全部新闻动态集合
        if (tempNewsData != null && tempNewsData.size() > 0) {
            Long currentId = mViewModel.currentNewsId.getValue();
            for (SecondaryArticleListBean menu : tempNewsData) {
                if (menu.getId() == currentId) mViewModel.currentNewsData.setValue(menu.getList());
            }
        }
    }

    /**
     * The flag is stored on the view model first, even when the menus are not loaded yet (then it
     * returns). The last menu whose flag bits include all of flag supplies its children: with flag
     * 4 and menus flagged 1, 4 and 6, the one flagged 6 wins. No match publishes null, which
     * refreshViewPager turns into zero pages.
     */
    private void addToCurrentSupport(int flag) {
        mViewModel.flag = flag;
        List<MenuBean> menuData = mViewModel.supportData.getValue();
        if (menuData == null) return;
        List<MenuBean> currentSupport = null;
        for (MenuBean menuTemp : menuData  // 这里先做一次过滤,相当于在请求这个二级数据一个打包的过程
        ) {
            //因为flag 第一个是1  没加一次增加2的指数   看下面获得的二级list
            if ((menuTemp.getFlag() & flag) == flag) {
                currentSupport = menuTemp.getChildren();
            }
        }
        //该tab包含的数据
        mViewModel.currentCategoryData.setValue(currentSupport);
    }

    /**
     * Each list's click listener is attached in a post to that list, and only if the list has an
     * adapter when the post runs; a list without one gets no listener.
     */
    private void initView() {

        RecyclerView rcvNew = binding.rcvNew;
        rcvNew.post(() -> {
            NewsRecyclerAdapter newsAdapter = (NewsRecyclerAdapter) rcvNew.getAdapter();
            if (newsAdapter != null) {
                newsAdapter.setItemClickListener((tempNews, position) -> {
                    if (!DoubleClickUtil.getInstance().enableClick()) return;
                    // The title is the shown news tab's, as an article opened from the news list
                    // has its column's.
                    String title = "";
                    // If no news tab matches the current id, the title stays empty.
                    for (MenuBean tab : mViewModel.newsData.getValue()) {
                        if (tab.getId() == mViewModel.currentNewsId.getValue()) title = tab.getTitle();
                    }
                    ARouter.getInstance().build("/app/news")
                            .withSerializable("tab", tempNews)
                            .withInt("type", 2)
                            .withString("title", title)
                            .navigation();
                });
            }
        });

        RecyclerView rcvProduct = binding.rcvProduct;
        rcvProduct.post(() -> {
            ProductRecyclerAdapter productAdapter = (ProductRecyclerAdapter) rcvProduct.getAdapter();
            if (productAdapter != null) {
                // Products open with their own title and with the item itself as article data.
                productAdapter.setItemClickListener((time, position) -> {
                    if (!DoubleClickUtil.getInstance().enableClick()) return;
                    ARouter.getInstance().build("/app/product")
                            .withSerializable("articleData", time)
                            .withInt("type", 2)
                            .withString("title", time.getTitle())
                            .navigation();
                });
            }
        });

        RecyclerView rcvOther = binding.rcvOther;
        rcvOther.post(() -> {
            OtherRecyclerAdapter otherAdapter = (OtherRecyclerAdapter) rcvOther.getAdapter();
            if (otherAdapter != null) {
                otherAdapter.setItemClickListener((menuBean, position) -> {
                    if (!DoubleClickUtil.getInstance().enableClick()) return;
                    gotoWeb(menuBean);
                });
            }
        });

        // The cast expects the refresh header to be a MaterialHeader; its progress background is
        // set to light grey and its spinner to orange.
        MaterialHeader refreshHeader = (MaterialHeader) binding.refreshLayout.getRefreshHeader();
        refreshHeader.setProgressBackgroundColorSchemeResource(R.color.default_grey_most_light);
        refreshHeader.setColorSchemeResources(R.color.orange);
    }

    /**
     * Used by the other list: an empty URL does nothing, browser targets open externally, and any
     * target other than app is ignored.
     */
    private void gotoWeb(MenuBean menuBean) {
        String mtarget = menuBean.getTarget();
        String murl = menuBean.getUrl();
        if (TextUtils.isEmpty(murl)) return;
        if ("browser".equals(mtarget)) {
            IntentUtil.openBrowser(getContext(), murl);
        } else if ("app".equals(mtarget)) {
            // For app targets the URL itself is the route (its path; the query carries the id).
            // Only a parsed id above 0 navigates.
            long targetId = ParamParseUtil.getParamID(murl);
            if (targetId > 0) {
                ARouter.getInstance().build(Uri.parse(menuBean.getUrl()))
                        .withInt("type", 2)
                        .withLong("id", targetId)
                        .navigation();
            }
        }
    }

    /**
     * In the Chinese variant, a button leads to the user info editor with edit type 5; the other
     * variant only shows an English notice with a confirm button.
     */
    public void showRealNameDialog(boolean isCN) {
        if (isCN) {
            ImmersiveTwoButtonDialog dialog = new ImmersiveTwoButtonDialog(requireContext(), getString(R.string.pin_tips_title), getString(R.string.real_name_tips), getString(R.string.goto_real_name));
            dialog.setCancelClickListener(view -> dialog.dismiss());
            dialog.setOkClickListener(view -> {
                dialog.dismiss();
                ARouter.getInstance().build("/app/userinfoedit").withInt("editType", 5).navigation();
            });
            dialog.show();
        } else {
            ShowTextDialog dialog = new ShowTextDialog(requireContext(), getString(R.string.pin_tips_title), getString(R.string.real_name_tips_en), getString(R.string.affirm));
            dialog.show();
        }
    }

    /**
     * Confirm opens the Chinese or the English login route, chosen by app language; cancel just
     * closes the dialog.
     */
    public void showLoginDialog() {
        ImmersiveTwoButtonDialog dialog = new ImmersiveTwoButtonDialog(requireContext(), getString(R.string.pin_tips_title), getString(R.string.login_tips), getString(R.string.goto_login));
        dialog.setCancelClickListener(view -> dialog.dismiss());
        dialog.setOkClickListener(view -> {
            dialog.dismiss();
            if (LanguageUtils.isCN()) {
                ARouter.getInstance().build("/app/logincn").navigation();
            } else {
                ARouter.getInstance().build("/app/loginen").navigation();
            }
        });
        dialog.show();
    }

    //去绑定设备
    public void showMembersDialog(int categoryId) { //支持的类目ID
        // Category ids 1 to 4 insert a category name into the members_tips text; any other id
        // inserts an empty string. Confirm opens the bound device list.
        int resString = R.string.members_tips;
        String str = "";
        switch (categoryId) {
            default:
                str = getString(resString, "");
                break;
            case 1:  //轻摩
                str = getString(resString, getString(R.string.moto_junior));
                break;
            case 2:  //重摩
                str = getString(resString, getString(R.string.moto_senior));
                break;
            case 3:  //全新摩托车
                str = getString(resString, getString(R.string.moto));
                break;
            case 4: //海事
                str = getString(resString, getString(R.string.marine));
                break;
        }
        ImmersiveTwoButtonDialog dialog = new ImmersiveTwoButtonDialog(requireContext(), getString(R.string.pin_tips_title), str, getString(R.string.goto_bind));
        dialog.setCancelClickListener(view -> dialog.dismiss());
        dialog.setOkClickListener(view -> {
            dialog.dismiss();
            ARouter.getInstance().build("/app/mybinddevice").navigation();
        });
        dialog.show();
    }

    //没有该类目的支持或权限
    public void showNoAuthorityTips() {
        // Shown when checkAuthority denies a menu; confirm opens the bound device list.
        ImmersiveTwoButtonDialog dialog = new ImmersiveTwoButtonDialog(requireContext(), getString(R.string.no_rights_title), getString(R.string.no_rights_tips), getString(R.string.goto_check));
        dialog.setCancelClickListener(view -> dialog.dismiss());
        dialog.setOkClickListener(view -> {
            dialog.dismiss();
            ARouter.getInstance().build("/app/mybinddevice").navigation();
        });
        dialog.show();
    }

    //会员无效
    public void showMemberExpiredTips() {
        // A single-button notice that only closes.
        ShowTextDialog dialog = new ShowTextDialog(requireContext(), getString(R.string.pin_tips_title), getString(R.string.members_expire_tips), getString(R.string.affirm));
        dialog.setOkClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Only when the main destination is current, the fragment becomes visible and the network is
     * on does it turn status bar light mode off and mark the main nav and main page as shown;
     * every other case turns light mode on. Exceptions, such as a missing destination, are
     * swallowed.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        try {
            NavDestination currentDestination = nav().getCurrentDestination();
            if (currentDestination.getId() == R.id.mainFragment && !hidden && appViewModel.isNetworkEnable.getValue()) {
                StatusBarUtil.setStatusBarLightMode(requireActivity().getWindow(), false);
                mainViewModel.showMainNav.setValue(true);
                mainViewModel.isCurrentMain.setValue(true);
            } else {
                StatusBarUtil.setStatusBarLightMode(requireActivity().getWindow(), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares the installed versionCode with the remote code from the response; only a higher
     * remote code shows the update dialog. A null body, any exception and network errors produce
     * nothing.
     */
    private void checkUpdate() {
        io.reactivex.Observer<Response<NewVersionResult>> observer = new io.reactivex.Observer<Response<NewVersionResult>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Response<NewVersionResult> response) {
                try {
                    PackageInfo info = requireContext().getPackageManager().getPackageInfo(requireContext().getPackageName(), PackageManager.GET_CONFIGURATIONS);
                    int currVersionCode = info.versionCode;
                    String currVersionName = info.versionName;
                    NewVersionResult result = response.body();
                    if (result == null) return;
                    ObdLog.e(TAG, "currVersionCode:" + currVersionCode + "  currVersionName:" + currVersionName + "\nremoteVersionCode:" + result.getData().getCode());
                    if (currVersionCode < result.getData().getCode()) {
                        //弹窗版本更新
                        UpdateVersionDialog2 versionDialog = new UpdateVersionDialog2(requireContext(), result.getData(), currVersionName);
                        versionDialog.show(getParentFragmentManager(), "UpdateVersionDialog");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };
        // The request is made with this fixed long argument as given.
        mViewModel.getApkLatestVersion(observer, 397172423447808L);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Handlers bound into both the main layout and the no-network stub.
     */
    public class ClickProxy {
        public void showDrawer() {
            mainViewModel.openDrawer.setValue(true);
        }

        /**
         * 0 opens the news list on the current news tab, with all news tabs; 1 opens the product
         * list with the product menu data; other values do nothing.
         */
        public void more(int newsOrProduction) { //0:新闻动态 1：APP相关产品
            if (!DoubleClickUtil.getInstance().enableClick()) return;
            if (newsOrProduction == 0) {
                NewsTabBean newsTabBean = new NewsTabBean();
                newsTabBean.setCurrentTabId(mViewModel.currentNewsId.getValue());
                newsTabBean.setTabList(mViewModel.newsData.getValue());
                ARouter.getInstance().build("/app/news").withSerializable("tab", newsTabBean).withInt("type", 1).navigation();
            } else if (newsOrProduction == 1) {
                ARouter.getInstance().build("/app/product").withSerializable("menuData", mViewModel.productData.getValue()).withInt("type", 1).navigation();
            }
        }

        /**
         * Acts only once the network is reported as on; the check then hides the stub and loads
         * again. Taps while offline are ignored.
         */
        public void reload() {
            if (!DoubleClickUtil.getInstance().enableClick()) return;
            if (appViewModel.isNetworkEnable.getValue()) {
                checkNetWorkAndGetData();
            }
        }
    }
}
