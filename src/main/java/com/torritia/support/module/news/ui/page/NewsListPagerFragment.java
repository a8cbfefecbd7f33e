/*
 * Shows one news category's articles in a RecyclerView with load-more, optionally split by
 * second-level sub-tabs. The MenuBean argument decides the mode. A leaf category loads its pages
 * directly. A non-leaf one first fetches its child menus, then builds one sub-tab and one
 * SecondaryArticleListBean bucket per child, after a first bucket for the parent, and only then
 * loads pages. Incoming pages are sorted into those buckets by the NewsDataListener, and showNews
 * posts the bucket for the current secondaryId to newsListData. secondaryId is the shared cursor
 * read by load-more, the page listener, the news listener and the tab listener, so switching
 * sub-tabs changes where every later page is stored and shown.
 */
package com.torritia.support.module.news.ui.page;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.torritia.common.custom.listener.PageListener;
import com.torritia.common.data.ArticleDetailBean;
import com.torritia.support.R;
import com.torritia.support.base.BaseFragment;
import com.torritia.support.base.DataBindingConfig;
import com.torritia.support.databinding.NewsFragmentNewsListPagerBinding;
import com.torritia.support.module.main.data.bean.MenuBean;
import com.torritia.support.module.main.data.bean.SecondaryArticleListBean;
import com.torritia.support.module.main.ui.adapter.NewsRecyclerAdapter;
import com.torritia.support.module.news.data.listener.NewsDataListener;
import com.torritia.support.module.news.viewmodel.NewsActivityVM;
import com.torritia.support.module.news.viewmodel.NewsListPagerVM;

import java.util.ArrayList;
import java.util.List;

public class NewsListPagerFragment extends BaseFragment
{
    private NewsFragmentNewsListPagerBinding dataBinding;
    private NewsListPagerVM mViewModel;
    private NewsActivityVM newsActivityVM;

    /**
     * The bean goes under the same "tab" key that getArgs reads back.
     */
    public static NewsListPagerFragment newInstance(MenuBean menuBean) {
        NewsListPagerFragment fragment = new NewsListPagerFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("tab", menuBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViewModel() {
        mViewModel = getFragmentScopeViewModel(NewsListPagerVM.class);
        newsActivityVM = getActivityScopeViewModel(NewsActivityVM.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.news_fragment_news_list_pager, 42, mViewModel);
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater,
                      @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {

        if( dataBinding != null ) {
            reSetBinding(dataBinding);
            return dataBinding.getRoot();
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        // The order matters: getData and initCallBack read menuBean and hasSecondary, which
        // getArgs sets first.
        if( dataBinding == null ) {
            dataBinding = (NewsFragmentNewsListPagerBinding) getBinding();
            getArgs();
            getData();
            initView();
        } else {
            // Observers registered with the old view lifecycle owner are gone after the view is
            // recreated, so one is added again. It submits a fresh ArrayList copy so the adapter
            // receives a new list instance rather than the same mutated one.
            if(!mViewModel.newsListData.hasObservers()) {
                mViewModel.newsListData.observe(getViewLifecycleOwner(), newsListData -> {
                    RecyclerView recyclerView = dataBinding.rcyNews;
                    ((NewsRecyclerAdapter) recyclerView.getAdapter()).submitList(new ArrayList<>(newsListData));
                });
            }
        }
    }

    private void getArgs(){
        Bundle bundle = getArguments();
        if (bundle != null) {
            mViewModel.menuBean = (MenuBean)bundle.getSerializable("tab");
            // A non-leaf menu has sub-columns. secondaryId starts at the parent's own id, which in
            // sub-column mode selects the parent bucket at index 0.
            mViewModel.hasSecondary = !mViewModel.menuBean.isLeaf();
            mViewModel.secondaryId = mViewModel.menuBean.getId();
        }
    }

    private void getData(){
        //需要初始化回调函数
        initCallBack();
        // The spinner stays hidden while child menus load. The observer removes itself on its
        // first value, so tabs and buckets are built only once even if title2Data emits again.
        if( mViewModel.hasSecondary ) {//有子栏目
            dataBinding.pbLoading.setVisibility(View.GONE);
            mViewModel.getChildrenMenu(mViewModel.menuBean.getId());
            mViewModel.title2Data.observe(this, new Observer<List<MenuBean>>() {
                @Override
                public void onChanged(List<MenuBean> title2List) {
                    mViewModel.title2Data.removeObserver(this);
                    dataBinding.tblTitle2.setVisibility(View.VISIBLE);
                    //二级栏目父类的id传递过去
                    mViewModel.secondaryListData.add(new SecondaryArticleListBean(mViewModel.menuBean.getId(), new ArrayList<>()));
                    for(MenuBean secondary : title2List){
                        // Tabs are added unselected, so no tab-selected callback fires here and
                        // the parent list stays shown until a sub-tab is picked.
                        dataBinding.tblTitle2.addTab(dataBinding.tblTitle2.newTab().setCustomView(getCustomView(secondary)),false);
                        SecondaryArticleListBean articleListBean = new SecondaryArticleListBean(secondary.getId(), new ArrayList<>());
                        mViewModel.secondaryListData.add(articleListBean);
                    }
                    dataBinding.pbLoading.setVisibility(View.VISIBLE);
                    // The first page is requested only after every bucket exists, because the news
                    // listener finds buckets by category id.
                    mViewModel.getArticleListNextPage( mViewModel.secondaryId );
                }
            });
        }else{//无子栏目
            //一级栏目的id传递过去
            mViewModel.getArticleListNextPage(mViewModel.secondaryId);//传一级Id
        }
    }

    private void initCallBack() {
        //文章获取成功回调
        mViewModel.newsListData.observe(getViewLifecycleOwner(), newsListData -> {
            dataBinding.pbLoading.setVisibility(View.GONE);
        });

        //刷新加载数据
        dataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout ->
                mViewModel.getArticleListNextPage( mViewModel.secondaryId )
        );

        //分页信息回调
        PageListener pageListener = (id, currentPage, totalCount, notLoadMore) -> {
            // Every page response ends the load-more animation and stores the page index on the
            // current bucket, so returning to that tab later resumes from it.
            dataBinding.refreshLayout.finishLoadMore();
            SecondaryArticleListBean secondaryArticleListBean = mViewModel.getSecondaryNewsList( mViewModel.secondaryId );
            if( secondaryArticleListBean != null ) secondaryArticleListBean.setCurrentPage( currentPage );
            // With totalCount 3, page 2 is the last one; notLoadMore ends paging the same way.
            // Only in sub-column mode is the bucket marked last, but load-more is switched off in
            // both modes.
            if( currentPage == totalCount-1 || notLoadMore ){  //没有下一页了。
                if( mViewModel.hasSecondary )
                    secondaryArticleListBean.setLast( true );
                mViewModel.isLastPage = true;
                dataBinding.refreshLayout.setEnableLoadMore( false );
            }

        };
        //获取当前正确的页码
        mViewModel.setPageListener( pageListener );

        //新闻具体内容
        if( mViewModel.hasSecondary ) {//有子栏目
            //临时存储新闻
            try {
                // With a sub-tab selected, a page is appended only to that category's bucket. With
                // the parent selected, it goes to bucket 0, and each article is also copied into
                // its own category's bucket, skipping the parent's, so sub-tabs start pre-filled.
                NewsDataListener newsDataListener = (categoryId, newsList) -> {
                    List<SecondaryArticleListBean> newsListData = mViewModel.secondaryListData;
                    if (mViewModel.secondaryId != mViewModel.menuBean.getId()) {//当前二级栏目

                        SecondaryArticleListBean secondary = mViewModel.getSecondaryNewsList(categoryId);
                        if (secondary != null) {
                            List<ArticleDetailBean> list = secondary.getList();
                            //已有数据不足整页（50条）时，跳过重复部分
                            int tag = list.size() % 50;
                            if (tag != 0) {
                                for (int i = tag; i < newsList.size(); i++) {
                                    list.add(newsList.get(i));
                                }

                            } else {//正常页面
                                list.addAll(newsList);
                            }
                        }
                    } else {//父栏目列表
                        newsListData.get(0).getList().addAll(newsList);
                        //其余页面也需要按ID加进去，排除当前id
                        for (ArticleDetailBean newsBean : newsList) {
                            SecondaryArticleListBean article = mViewModel.getSecondaryNewsList(newsBean.getCategoryId());
                            if (article != null && article.getId() != mViewModel.menuBean.getId()) {
                                article.getList().add(newsBean);
                            }
                        }
                    }
                    showNews();
                };
                mViewModel.setNewsDataListener( newsDataListener );
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //跳转详情界面
        RecyclerView recyclerView = dataBinding.rcyNews;
        // Setting the click listener is deferred with post, so the adapter is read on a later
        // main-thread pass. Type 1 makes NewsShowFragment navigate up on back instead of finishing
        // the activity.
        recyclerView.post(() -> {
            ((NewsRecyclerAdapter)recyclerView.getAdapter()).setItemClickListener((item, position) -> {
                Bundle args = new Bundle();
                args.putSerializable("tab", item);
                args.putInt("type", 1);
                args.putString("title", mViewModel.menuBean.getTitle());
                nav().navigate(R.id.action_newsListFragment_to_newsShowFragment, args);

            });
        });

    }

    /**
     * A secondaryId of 0 shows bucket 0. Otherwise the matching bucket is posted. Once the bucket
     * is marked last, the empty view is shown only if it holds no articles. An empty bucket that
     * is not last fetches the next page, which is how a sub-tab with nothing pre-filled gets its
     * first page.
     */
    private void showNews(){
        dataBinding.pbLoading.setVisibility(View.GONE);
        //一级栏目适配
        if( mViewModel.secondaryId == 0L)mViewModel.newsListData.postValue( mViewModel.secondaryListData.get(0).getList() );
        else {
            SecondaryArticleListBean secondaryArticleListBean = mViewModel.getSecondaryNewsList(mViewModel.secondaryId);
            if( secondaryArticleListBean != null ) {
                mViewModel.newsListData.postValue(secondaryArticleListBean.getList());
                if (secondaryArticleListBean.isLast()) {
                    if (secondaryArticleListBean.getList().size() == 0) {
                        dataBinding.includeNull.setVisibility(View.VISIBLE);
                    } else {
                        dataBinding.includeNull.setVisibility(View.GONE);
                    }
                }else {
                    if (secondaryArticleListBean.getList().size() == 0)
                        mViewModel.getArticleListNextPage(mViewModel.secondaryId);
                }
            }
        }
    }

    /**
     * The MenuBean is stored as the view tag, and the tab-selected listener reads it back to find
     * the category.
     */
    private View getCustomView(MenuBean bean){

        String title = bean.getTitle();
        @SuppressLint("InflateParams")
        View view = View.inflate(getContext(), R.layout.news_title2_item, null);
        TextView tv = view.findViewById(R.id.tv_name);
        tv.setText(title);
        view.setTag(bean);
        return view;
    }

    private void initView(){
        //二级tab栏被选中
        dataBinding.tblTitle2.setTabRippleColor(null);
        dataBinding.tblTitle2.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //只显示此页，其它页面控件数据去除
                stopLoad();
                MenuBean secondary = (MenuBean) tab.getCustomView().getTag();
                // Switching category restores that bucket's paging. isLastPage is copied over, and
                // currentPage is either the stored value or, for a bucket only pre-filled from the
                // parent (page -1), derived from its size: 120 items give 120/50-1 = 1, and fewer
                // than 50 give -1.
                if( mViewModel.secondaryId != secondary.getId() ) {
                    SecondaryArticleListBean list = mViewModel.getSecondaryNewsList(secondary.getId());
                    // A category without a bucket returns here, leaving the previous list shown.
                    if (list == null) return;

                    mViewModel.isLastPage = list.isLast();
                    int currentPage = list.getCurrentPage();
                    if (currentPage == -1) {
                        int listSize = list.getList().size();
                        if (listSize < 50) mViewModel.currentPage = -1;
                        else mViewModel.currentPage = listSize / 50 - 1;
                    } else mViewModel.currentPage = currentPage;
                    if (mViewModel.isLastPage) {
                        dataBinding.refreshLayout.finishLoadMore();
                        dataBinding.refreshLayout.setEnableLoadMore(false);
                    } else{
                        dataBinding.refreshLayout.setEnableLoadMore(true);
                    }
                    // secondaryId changes only after paging state is restored, so the next
                    // load-more and page callback target the new bucket.
                    mViewModel.secondaryId = secondary.getId();
                }
                showNews();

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
     * Runs before every tab switch, ending the load-more animation and calling the shared view
     * model's cancelAsk.
     */
    private void stopLoad() {
        dataBinding.refreshLayout.finishLoadMore();
        newsActivityVM.cancelAsk();
    }
}
