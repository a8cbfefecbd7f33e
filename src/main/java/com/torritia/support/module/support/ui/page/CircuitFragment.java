/*
 * Fragment that shows a menu entry's content as HTML in a WebPageViewX5. It keeps its state in a
 * fragment-scoped CircuitFragmentVM and edits the title bar held by the activity-scoped
 * SupportShowActivityVM. On first creation it reads the MenuBean from its arguments and picks a
 * loader by the entry's type or secret flag. It then observes either circuitData, which holds
 * ready HTML, or detailData, an article whose body, pages and media are stitched into HTML. When
 * the view is rebuilt while the view model still holds state, it re-observes and re-posts the
 * cached values instead of loading again.
 */
package com.torritia.support.module.support.ui.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torritia.common.data.ArticleDetailBean;
import com.torritia.common.data.MediaBean;
import com.torritia.common.data.TitleBarBean;
import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.support.R;
import com.torritia.support.base.BaseFragment;
import com.torritia.support.base.DataBindingConfig;
import com.torritia.support.databinding.SupportFragmentCircuitBinding;
import com.torritia.support.module.main.data.bean.MenuBean;
import com.torritia.support.module.main.ui.view.WebPageViewX5;
import com.torritia.support.module.support.viewmodel.CircuitFragmentVM;
import com.torritia.support.module.support.viewmodel.SupportShowActivityVM;

import java.util.List;

/**
 * Circuit diagram
 * 电路页面
 */
public class CircuitFragment extends BaseFragment {

    private CircuitFragmentVM mViewModel;
    private SupportShowActivityVM supportShowActivityVM;
    private WebPageViewX5 mWebView;

    @Override
    protected void initViewModel() {
        mViewModel = getFragmentScopeViewModel(CircuitFragmentVM.class);
        supportShowActivityVM = getActivityScopeViewModel(SupportShowActivityVM.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.support_fragment_circuit,
                58, mViewModel);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An empty url with no menuBean means the view model holds no earlier state, so arguments
        // are read and data requested. Otherwise initView must run before reFlush, because the
        // reattached observers write into mWebView.
        if (TextUtils.isEmpty(mViewModel.url) && mViewModel.menuBean == null) {
            getArgs();
            initData();
            initView();
        } else {
            initView();
            reFlush();
        }
        initTitleBar();
    }

    private void getArgs() {
        Bundle args = getArguments();
        if (args != null) {
            try {
                // A missing key gives a null menuBean, and the getUrl call then throws. That
                // exception, like a failed cast, is caught and printed, which leaves url unset.
                mViewModel.menuBean = (MenuBean) args.getSerializable("menuData");
                mViewModel.url = mViewModel.menuBean.getUrl();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void initTitleBar() {
        TitleBarBean bean = supportShowActivityVM.titleBarBean.getValue();
        if (bean == null) {
            return;
        }
        // The icon is cleared and the expand label emptied on the same bean, and setValue then
        // dispatches it again so title-bar observers see the changes.
        bean.setIconResId(0);
        bean.setTitle(mViewModel.menuBean.getTitle());
        bean.setExpand_name("");
        supportShowActivityVM.titleBarBean.setValue(bean);
        supportShowActivityVM.titleBarClickProxy.setListener(new TitleBarClickProxy.ClickListener() {
            @Override
            public void back() {
                // Back closes the host activity, while expand has no action on this page.
                requireActivity().finish();
            }

            @Override
            public void expand() {

            }
        });
    }

    private void reFlush() {
        setObserve();
        // Setting each LiveData to its own value re-dispatches the cached data to the observers
        // just attached, so nothing is requested again.
        mViewModel.circuitData.setValue(mViewModel.circuitData.getValue());
        mViewModel.detailData.setValue(mViewModel.detailData.getValue());
    }

    private void initData() {
        setObserve();
        // 三个特有Type
        if ("doc".equals(mViewModel.menuBean.getType())) {
            mViewModel.getDocData(mViewModel.menuBean);
        } else if ("circuit".equals(mViewModel.menuBean.getType())) {
            mViewModel.getCircuitData(mViewModel.menuBean);
        } else if ("info".equals(mViewModel.menuBean.getType())) {
            mViewModel.getInfoData(mViewModel.menuBean);
        } else if (mViewModel.menuBean.isSecret()) {
            mViewModel.getCircuitDiagram();
        } else {
            // 常规详情页
            mViewModel.getArticleDetail(mViewModel.menuBean.getId());
        }
    }

    private void setObserve() {
        // This condition matches every initData branch that does not call getArticleDetail. Those
        // branches observe circuitData, and only the article branch observes detailData.
        if (mViewModel.menuBean.isSecret() || "doc".equals(mViewModel.menuBean.getType()) ||
                "info".equals(mViewModel.menuBean.getType()) || "circuit".equals(mViewModel.menuBean.getType())) {
            mViewModel.circuitData.observe(getViewLifecycleOwner(), data -> {
                // Null or empty HTML is skipped, so the page already shown stays in place.
                if (!TextUtils.isEmpty(data)) {
                    mWebView.loadDataWithBaseURL(null, data, "text/html",
                            "utf-8", null);
                }
            });
        } else {
            mViewModel.detailData.observe(getViewLifecycleOwner(), bean -> {
                // 加载详情页
                try {
                    // Any exception while assembling the HTML is printed, and the web view keeps
                    // its current page.
                    String dataHtml = addPageAndMediaData(bean);
                    if (!TextUtils.isEmpty(dataHtml)) {
                        mWebView.loadDataWithBaseURL(null,
                                dataHtml,
                                "text/html", "utf-8", null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    /**
     * The result is the article content, then each page's content in order, then one snippet per
     * media item built from a string resource filled with its url. For example, content "A", one
     * page "B" and one media item of type image/png give "AB" followed by the formatted html_img
     * snippet. A type containing both "image" and "video" adds both snippets, and a null bean
     * returns null.
     */
    private String addPageAndMediaData(ArticleDetailBean bean) {
        if (bean != null) {
            List<ArticleDetailBean> pages = bean.getPages();
            List<MediaBean> media = bean.getMedia();
            StringBuilder dataBuffer = new StringBuilder();
            dataBuffer.append(bean.getContent());
            if (pages != null && pages.size() > 0) {
                for (ArticleDetailBean page : pages) {
                    dataBuffer.append(page.getContent());
                }
            }
            if (media != null && media.size() > 0) {
                for (MediaBean media_tmp : media) {
                    String contentType = media_tmp.getContentType();
                    if (!TextUtils.isEmpty(contentType)) {
                        if (contentType.contains("image")) {
                            String img = getResources().getString(R.string.html_img, media_tmp.getUrl());
                            dataBuffer.append(img);
                        }
                        if (contentType.contains("video")) {
                            String video = getResources().getString(R.string.html_video, media_tmp.getUrl());
                            dataBuffer.append(video);
                        }
                    }

                }
            }
            return dataBuffer.toString();
        }
        return null;
    }

    private void initView() {
        mWebView = ((SupportFragmentCircuitBinding) getBinding()).webView;
        mWebView.setWebPageListener(new WebPageViewX5.WebPageListener() {
            @Override
            public void onLoadStart() {

            }

            @Override
            public void onLoadFinish() {

            }

            @Override
            public void JsLink(String link) {
                if (link == null) {
                    return;
                }
                // The link is stored as the view model's url before getCircuitDiagram runs. The
                // circuitData observer is added only when none exists, because article pages
                // observe detailData and would otherwise never display the diagram.
                mViewModel.url = link;
                if (!mViewModel.circuitData.hasObservers()) {
                    mViewModel.circuitData.observe(getViewLifecycleOwner(), data -> {
                        if (!TextUtils.isEmpty(data)) {
                            mWebView.loadDataWithBaseURL(null, data, "text/html",
                                    "utf-8", null);
                        }
                    });
                }
                mViewModel.getCircuitDiagram();
            }
        });
    }

    @Override
    public void onDestroyView() {
        if (mWebView != null) {
            // The web view is stopped and destroyed along with the fragment's view, before super
            // tears the view down.
            mWebView.stopLoading();
            mWebView.destroy();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // cancelAsk runs only when the fragment itself is destroyed, not when just its view is
        // recreated.
        supportShowActivityVM.cancelAsk();
    }
}
