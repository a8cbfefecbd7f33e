/*
 * Shows one article's HTML in a WebView and sets up the shared title bar for it. Arguments carry
 * either a serialized ArticleDetailBean or a numeric id, plus a type and a title. The detail is
 * fetched by the bean's id when the bean is present, otherwise by the id, and each detailData
 * value is loaded into the WebView. The title bar shows a share icon only when
 * LanguageUtils.isCN() is true. Back navigates up for type 1 and finishes the activity otherwise.
 */
package com.torritia.support.module.news.ui.page;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torritia.common.data.ArticleDetailBean;
import com.torritia.common.data.TitleBarBean;
import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.common.share.ObdShare;
import com.torritia.common.ui.dialog.ShareDialog;
import com.torritia.common.utils.DoubleClickUtil;
import com.torritia.common.utils.LanguageUtils;
import com.torritia.support.R;
import com.torritia.support.base.BaseActivity;
import com.torritia.support.base.BaseFragment;
import com.torritia.support.base.DataBindingConfig;
import com.torritia.support.databinding.NewsFragmentNewsShowBinding;
import com.torritia.support.module.news.viewmodel.NewsActivityVM;
import com.torritia.support.module.news.viewmodel.NewsShowFragmentVM;

public class NewsShowFragment extends BaseFragment
{
    private final String TAG = "NewsShowFragment";

    private NewsFragmentNewsShowBinding binding;
    private NewsShowFragmentVM mViewModel;
    private NewsActivityVM newsActivityVM;

    @Override
    protected void initViewModel() {
        mViewModel = getFragmentScopeViewModel(NewsShowFragmentVM.class);
        newsActivityVM = getActivityScopeViewModel(NewsActivityVM.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.news_fragment_news_show, 43, mViewModel);
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArgs must run first: initTitleBar needs the title, and getData needs newsBean or id.
        getArgs();
        initView();
        getData();

    }

    private void getArgs(){
        Bundle bundle = getArguments();
        if (bundle != null) {
            mViewModel.newsBean = (ArticleDetailBean)bundle.getSerializable("tab");
            mViewModel.newsType = bundle.getInt("type");
            // -1 means no id was passed. If there is neither a bean nor an id, getData makes no
            // request.
            mViewModel.id = bundle.getLong("id",-1);
            mViewModel.title = bundle.getString("title");
        } else {
            Log.e(TAG, "no bundle");
        }
        initTitleBar();
    }

    private void initTitleBar(){
        TitleBarBean titleBarBean = newsActivityVM.titleBarBean.getValue();
        if( titleBarBean == null)return;
        titleBarBean.setTitle(mViewModel.title);
        if(LanguageUtils.isCN())
            titleBarBean.setIconResId(R.drawable.ic_share);
        else
            titleBarBean.setIconResId(0);
        newsActivityVM.titleBarBean.setValue(titleBarBean);
        newsActivityVM.titleBarClickProxy.setListener(new TitleBarClickProxy.ClickListener() {
            @Override
            public void back() {
                if( mViewModel.newsType == 1 ) nav().navigateUp();
                else getActivity().finish();
            }

            @Override
            public void expand() {
                // Returns early when DoubleClickUtil does not allow the click, so rapid taps do
                // not open several dialogs.
                if( !DoubleClickUtil.getInstance().enableClick() )return;

                ShareDialog shareDialog = new ShareDialog(getContext());
                shareDialog.setShareListener(i -> {//分享
                    share(i);
                });
                shareDialog.show();
            }
        });
    }

    private void share(int type)
    {
        //分享
        ArticleDetailBean value = mViewModel.detailData.getValue();

        // Shares the most recent detailData value, the same detail the WebView shows.
        ObdShare.getInstance(getContext()).shareArticle(requireActivity(), value, type);
    }

    private void getData() {
        if (mViewModel.newsBean != null)
            mViewModel.getArticleDetail(mViewModel.newsBean.getId());
        else if ( mViewModel.id != -1)
            mViewModel.getArticleDetail(mViewModel.id);
        // The observer is tied to the view lifecycle, so each new view registers again and
        // receives the latest detail.
        mViewModel.detailData.observe(getViewLifecycleOwner(), detailBean -> {
            String content = detailBean.getContent();
            // The content is loaded as an HTML string with no base URL, in UTF-8.
            binding.webPageView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        });
    }

    private void initView() {
        binding = (NewsFragmentNewsShowBinding) getBinding();
        binding.webPageView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100% progress the host's dialog is dismissed, which requires the host
                // activity to be a BaseActivity.
                if(newProgress == 100){
                    ((BaseActivity)getActivity()).disMissDialog();
                }
            }
        });
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // The WebView is stopped before being destroyed, so no load carries on after the fragment
        // ends.
        binding.webPageView.stopLoading();
        binding.webPageView.destroy();
        newsActivityVM.cancelAsk();
    }
}
