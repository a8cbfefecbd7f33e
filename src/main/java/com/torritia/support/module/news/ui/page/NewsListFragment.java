/*
 * Shows the news tabs passed in as a serialized NewsTabBean, with one ViewPager2 page per MenuBean
 * and a TabLayout kept in step by TabLayoutMediator. The view model's tabList is the only source
 * for the page count, each page's fragment and each tab label, so it has to be set before the
 * adapter and mediator are attached. The binding is kept in a field and reused when the view is
 * created again. Because of this, argument parsing and pager setup run only the first time, while
 * the shared title bar in NewsActivityVM is reset on every view creation.
 */
package com.torritia.support.module.news.ui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.torritia.common.data.TitleBarBean;
import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.support.R;
import com.torritia.support.base.BaseFragment;
import com.torritia.support.base.DataBindingConfig;
import com.torritia.support.databinding.NewsFragmentNewsListBinding;
import com.torritia.support.module.main.data.bean.MenuBean;
import com.torritia.support.module.news.data.bean.NewsTabBean;
import com.torritia.support.module.news.viewmodel.NewsActivityVM;
import com.torritia.support.module.news.viewmodel.NewsListFragmentVM;

public class NewsListFragment extends BaseFragment
{
    private NewsFragmentNewsListBinding dataBinding;
    private NewsListFragmentVM mViewModel;
    private NewsActivityVM newsActivityVM;

    @Override
    protected void initViewModel() {
        mViewModel = getFragmentScopeViewModel(NewsListFragmentVM.class);
        newsActivityVM = getActivityScopeViewModel(NewsActivityVM.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.news_fragment_news_list, 41, mViewModel);
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater,
                      @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {

        // When the fragment instance outlives its view, the stored binding's root is returned
        // instead of inflating again, so the existing pager and tabs are kept.
        if( dataBinding != null ) {
            reSetBinding(dataBinding);
            return dataBinding.getRoot();
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the first view creation reads arguments and builds the pager. Later creations only
        // restore the title bar, since NewsShowFragment rewrites the same shared title bar while
        // it is shown.
        if( dataBinding == null ) {
            dataBinding = (NewsFragmentNewsListBinding) getBinding();
            getArgs();
        } else {
            initTitleBar();
        }
    }

    private void getArgs(){
        Bundle bundle = getArguments();
        if (bundle != null) {
            NewsTabBean tabBean = (NewsTabBean) bundle.getSerializable("tab");
            // tabList must be filled before initView, because the adapter's item count and the
            // mediator's tab labels both read it. Without a bundle, initView is skipped and the
            // pager gets no adapter.
            mViewModel.tabList = tabBean.getTabList();
            initView(tabBean.getCurrentTabId());
        }
        initTitleBar();
    }

    private void initView(long id){
        TabLayout tabLayout = dataBinding.tlNewsTitle1;
        tabLayout.setTabRippleColor(null);
        ViewPager2 pager2 = dataBinding.vpNews;
        pager2.setAdapter(new NewsListPagerAdapter(this));
        pager2.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);

        // The mediator creates one tab per adapter item, gives it a text-only custom layout, and
        // sets the label to the matching MenuBean's title.
        new TabLayoutMediator(tabLayout, pager2, (tab, position) -> {
            MenuBean menuBean = mViewModel.tabList.get(position);
            tab.setCustomView(R.layout.title2_item_only_text);
            TextView tv = tab.getCustomView().findViewById(R.id.tv_name);
            tv.setText(menuBean.getTitle());
        }).attach();

        // Selects the tab whose menu id equals the requested id. The loop does not stop at a
        // match, so with duplicate ids the last one wins, and with no match the selection is left
        // as the mediator set it.
        for (int i = 0; i < mViewModel.tabList.size(); i++) {
            if( mViewModel.tabList.get(i).getId() == id ){
                tabLayout.selectTab(tabLayout.getTabAt(i));
            }
        }

    }

    /**
     * Clears the icon and extra text, sets the news title, republishes the bean so observers
     * refresh, and makes back finish the activity. Returns early if the title bar has no value
     * yet.
     */
    private void initTitleBar(){
        TitleBarBean titleBarBean = newsActivityVM.titleBarBean.getValue();
        if( titleBarBean == null)return;
        titleBarBean.setIconResId(0);
        titleBarBean.setTitle(getString(R.string.news));
        titleBarBean.setExpand_name("");
        newsActivityVM.titleBarBean.setValue(titleBarBean);
        newsActivityVM.titleBarClickProxy.setListener(new TitleBarClickProxy.ClickListener() {
            @Override
            public void back() {
                getActivity().finish();
            }

            @Override
            public void expand() {

            }
        });
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        newsActivityVM.cancelAsk();
    }

    /**
     * Builds each page from tabList by position. A null tabList gives zero pages instead of
     * failing.
     */
    class NewsListPagerAdapter extends FragmentStateAdapter
    {

        public NewsListPagerAdapter(Fragment fragment) {
            super(fragment);
        }

        @Override
        public Fragment createFragment(int position) {
            return NewsListPagerFragment.newInstance( mViewModel.tabList.get(position));
        }

        @Override
        public int getItemCount() {
            if( mViewModel.tabList != null ) return mViewModel.tabList.size();
            else return 0;
        }
    }

}
