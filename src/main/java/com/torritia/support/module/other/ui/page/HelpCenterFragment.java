/*
 * Shows the help center page: a row of category tabs over a list of help questions, with entries
 * for search, customer service, feedback, hotline and a QR code dialog. The category list comes
 * from the "menuData" argument. Selecting a tab fills the list, either from the view model's
 * per-category cache or from a service request. Tapping a question opens the detail page with the
 * question bundled through HelpCenterFragmentArgs. The binding is kept in the fragment, so coming
 * back from another page reuses the old view tree. Unread customer service messages drive a red
 * dot only while the page is resumed.
 */
package com.torritia.support.module.other.ui.page;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.torritia.common.data.TitleBarBean;
import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.common.ui.dialog.ImmersiveTwoButtonDialog;
import com.torritia.common.ui.dialog.ShowImageDialog;
import com.torritia.common.utils.DoubleClickUtil;
import com.torritia.common.utils.LanguageUtils;
import com.torritia.support.AppViewModel;
import com.torritia.support.R;
import com.torritia.support.base.BaseFragment;
import com.torritia.support.base.DataBindingConfig;
import com.torritia.support.databinding.OtherFragmentHelpCenterBinding;
import com.torritia.support.module.main.data.bean.MenuBean;
import com.torritia.support.module.main.data.bean.SecondaryArticleListBean;
import com.torritia.support.module.main.ui.adapter.DiffUtils;
import com.torritia.support.module.other.domain.util.ImageUtil;
import com.torritia.support.module.other.ui.adapter.HelpCenterAdapter;
import com.torritia.support.module.other.viewmodel.HelpCenterFragmentVM;
import com.torritia.support.module.other.viewmodel.OtherActivityVM;
import com.torritia.support.module.unicorn.UnicornTools;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.UnreadCountChangeListener;

import java.util.List;

/**
 * 帮助中心
 */
public class HelpCenterFragment extends BaseFragment {

    /**
     * Fragment-scoped state for this page: the menu argument, the category list, the displayed
     * question list (titleData), the red dot flag and the per-category cache read by
     * getSecondaryList.
     */
    private HelpCenterFragmentVM mViewModel;
    /**
     * Activity-scoped and shared with the other pages of this activity; it holds the title bar
     * state and back handler, and offers cancelAsk.
     */
    private OtherActivityVM otherActivityVM;
    /**
     * Outlives the fragment's view. Null only before the first onViewCreated; once set, later
     * onCreateView calls return its root instead of inflating again.
     */
    private OtherFragmentHelpCenterBinding dataBinding;
    /**
     * Application-scoped; a null account value makes the login-only actions show the login prompt
     * instead.
     */
    private AppViewModel appViewModel;

    @Override
    protected void initViewModel() {
        mViewModel = getFragmentScopeViewModel(HelpCenterFragmentVM.class);
        otherActivityVM = getActivityScopeViewModel(OtherActivityVM.class);
        appViewModel = getApplicationScopeViewModel(AppViewModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // Binds the view model and a ClickProxy, whose methods the layout calls, to the layout
        // under binding variable ids 47 and 9.
        return new DataBindingConfig(R.layout.other_fragment_help_center, 47, mViewModel)
                .addBindingParam(9, new ClickProxy());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When the fragment comes back from the back stack, the kept view tree is reused, so tabs,
        // adapter and list contents are not rebuilt and getArgs and initView are not run again.
        if(dataBinding != null){
            reSetBinding(dataBinding);
            return dataBinding.getRoot();
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(dataBinding == null){
            // First creation only. getArgs fills categoryData before initView attaches the tab
            // listener, because tab selection indexes into that list.
            dataBinding = (OtherFragmentHelpCenterBinding) getBinding();
            getArgs();
            initView();
        } else { //从其他fragment返回,重新监听列表数据
            // LiveData drops observers tied to a destroyed view lifecycle, so after the view is
            // reused the list must be observed again to keep receiving new question lists; the
            // hasObservers check avoids adding a second observer.
            if(!mViewModel.titleData.hasObservers()){
                mViewModel.titleData.observe(getViewLifecycleOwner(),articleDetailBeans->
                        ((HelpCenterAdapter)dataBinding.rcvHelp.getAdapter()).submitList(mViewModel.titleData.getValue()));
            }
        }
        // Runs on both paths, so this page's title and back handler are set again after another
        // page of the activity, such as HelpDetailFragment, has set its own.
        initTitleBar();
    }

    private void getArgs() {
        Bundle bundle = getArguments();
        //bundle参数传递方式
        if (bundle != null) {
            // The menu's children become the categories; tab position N maps to child N in
            // showListData.
            mViewModel.menuBean = (MenuBean) bundle.getSerializable("menuData");
            if(null != mViewModel.menuBean){
                List<MenuBean> list = mViewModel.menuBean.getChildren();
                mViewModel.categoryData.setValue(list);
            }
        }else{
            Log.e(TAG,"no bundle");
        }
    }

    private void initView() {
        // A null ripple colour turns off the touch ripple on the tabs.
        dataBinding.tblCategory.setTabRippleColor(null);
        dataBinding.tblCategory.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only selection loads data; reselecting the current tab and unselecting do
                // nothing.
                int nowPosition = dataBinding.tblCategory.getSelectedTabPosition();
                //显示选中分类的列表，无缓存时请求服务
                showListData(nowPosition);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        RecyclerView rcvHelp = dataBinding.rcvHelp;
        // Deferred to the view's message queue so that an adapter set during binding is found and
        // kept. A new HelpCenterAdapter is created only when none is attached.
        rcvHelp.post(() -> {
            HelpCenterAdapter adapter = (HelpCenterAdapter) rcvHelp.getAdapter();
            if (adapter == null) {
                adapter = new HelpCenterAdapter(DiffUtils.getInstance().getArticleItemCallback());
                rcvHelp.setAdapter(adapter);
            }
            adapter.setItemClickListener((data, pos) ->{
                // The clicked question goes in the bundle under "articleDetailBean", which
                // HelpDetailFragment reads back with HelpCenterFragmentArgs.fromBundle.
                HelpCenterFragmentArgs args = new HelpCenterFragmentArgs.Builder(data).build();
                Bundle bundle = args.toBundle();
                nav().navigate(R.id.action_helpCenterFragment_to_helpDetailFragment, bundle);
            });
        });

        //根据语言显示微信或Facebook图标
        if (LanguageUtils.isCN()) {
            dataBinding.ivWechat.setImageResource(R.drawable.ic_wechat);
        } else {
            dataBinding.ivWechat.setImageResource(R.drawable.ic_facebook);
        }
    }

    private void showListData(int nowPosition) {
        // Tab position picks the category by index. For example, position 2 selects the third
        // child of the menu and uses that child's id for both the cache lookup and the request.
        long id = mViewModel.categoryData.getValue().get(nowPosition).getId();
        SecondaryArticleListBean secondaryArticleListBean=mViewModel.getSecondaryList(id);
        //缓存无数据，就去服务请求，收到消息后显示在界面
        if (secondaryArticleListBean == null) {
            mViewModel.getQuestionList(id);
        } else {
            // Cached lists are shown at once by updating titleData, which the list observer
            // submits to the adapter.
            mViewModel.titleData.setValue(secondaryArticleListBean.getList());
        }
    }

    private void initTitleBar() {
        //设置左上标题
        TitleBarBean tb = otherActivityVM.titleBarBean.getValue();
        // Without title bar state, neither the title nor the back handler is registered.
        if(null == tb)
            return;
        tb.setIconResId(0);
        tb.setTitle(getString(R.string.help_center));
        tb.setExpand_name("");
        // The bean is changed in place, so setValue is needed to notify the title bar's observers.
        otherActivityVM.titleBarBean.setValue(tb);
        //注册左上按钮事件
        otherActivityVM.titleBarClickProxy.setListener(new TitleBarClickProxy.ClickListener() {
            @Override
            public void back() {
                // navigateUp returns false when there is no page to go back to, so the whole
                // activity is closed instead.
                if(!nav().navigateUp()){
                    getActivity().finish();
                }
            }

            @Override
            public void expand() {

            }
        });
    }

    /**
     * 显示对话框,提示登陆
     */
    public void showDialog(String title, String okText) {
        // The dialog title is fixed; the message and OK text come from the caller. Cancel only
        // closes the dialog.
        ImmersiveTwoButtonDialog immersiveTwoButtonDialog = new ImmersiveTwoButtonDialog(getContext(),getString(R.string.pin_tips_title),title,okText);
        immersiveTwoButtonDialog.setCancelClickListener(v -> immersiveTwoButtonDialog.dismiss());
        immersiveTwoButtonDialog.setOkClickListener(v -> {
            immersiveTwoButtonDialog.dismiss();
            // The login screen route depends on the app language.
            if (LanguageUtils.isCN()) {
                ARouter.getInstance().build("/app/logincn").navigation();
            } else {
                ARouter.getInstance().build("/app/loginen").navigation();
            }
        });
        immersiveTwoButtonDialog.show();
    }

    /**
     * Click targets called from the layout. Each one returns at once when DoubleClickUtil rejects
     * the click as too soon after the last one.
     */
    public class ClickProxy{
        /**
         * 搜索函数
         */
        public void gotoSearch(){
            if (!DoubleClickUtil.getInstance().enableClick()) {
                return;
            }
            //检测到数据再点击
            if(mViewModel.menuBean == null)
                return;
            // The search page receives the id of the menu given as this page's argument.
            HelpSearchFragmentArgs args = new HelpSearchFragmentArgs.Builder().setId(mViewModel.menuBean.getId()).build();
            Bundle bundle = args.toBundle();
            nav().navigate(R.id.action_helpCenterFragment_to_helpSearchFragment,bundle);
        }

        /**
         * 客服函数
         */
        public void gotoCustomerService(){
            if (!DoubleClickUtil.getInstance().enableClick()) {
                return;
            }
            //查看用户登陆状态，确定是否进行下步动作
            if(appViewModel.account.getValue() == null){
                showDialog(getString(R.string.login_tips),getString(R.string.goto_login));
            }else {
                // Opens the customer service screen with the locale of the app's current language.
                UnicornTools.openServiceActivity(requireContext()
                        , "", "home service", "from helpCenter"
                        , LanguageUtils.getLocale(LanguageUtils.getType()));
            }
        }

        /**
         * 意见反馈函数
         */
        public void gotoFeedBack(){
            if (!DoubleClickUtil.getInstance().enableClick()) {
                return;
            }
            //查看用户登陆状态，确定是否进行下步动作
            if(appViewModel.account.getValue() == null){
                // Feedback needs a logged-in account, like customer service.
                showDialog(getString(R.string.login_tips),getString(R.string.goto_login));
            }else {
                nav().navigate(R.id.action_helpCenterFragment_to_feedbackFragment);
            }
        }

        /**
         * 热线函数
         */
        public void gotoCustomerCall(){
            if (!DoubleClickUtil.getInstance().enableClick()) {
                return;
            }
            nav().navigate(R.id.action_helpCenterFragment_to_customerHotlineFragment);
        }

        /**
         * 客服微信函数
         */
        public void showWechat(){
            if (!DoubleClickUtil.getInstance().enableClick()) {
                return;
            }
            // The QR code image follows the app language: one drawable for Chinese, another for
            // the rest.
            int icResource = LanguageUtils.isCN() ? R.drawable.ic_wechat_qr_code : R.mipmap.ic_facebook_qr_code;
            //弹框函数
            ShowImageDialog showImageDialog = new ShowImageDialog(getContext(),getString(R.string.company_name),icResource,getString(R.string.save_image));
            showImageDialog.setOkClickListener(v -> {
                showImageDialog.dismiss();
                // The dialog's image view is saved to a file after the dialog is dismissed.
                ImageView image_show = showImageDialog.findViewById(R.id.ivContent);
                ImageUtil.saveImageViewToFile(image_show, getString(R.string.save_image_name));
            });
            showImageDialog.show();
        }
    }

    /**
     * Turns the unread customer service message count into the red dot flag: any count above zero
     * shows it.
     */
    private final UnreadCountChangeListener listener = count -> {
        mViewModel.showRedDot.setValue(count > 0);
    };

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the removal in onPause, so unread counts update the red dot only while the
        // page is in the foreground.
        addUnreadCountChangeListener(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        addUnreadCountChangeListener(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the request the shared activity view model may have in flight when this fragment
        // is destroyed.
        otherActivityVM.cancelAsk();
    }

    private void addUnreadCountChangeListener(boolean add){
        // The flag selects registering (true) or unregistering (false) the same listener instance.
        Unicorn.addUnreadCountChangeListener(listener, add);
    }
}
