/*
 * Shows one product's detail page. It reads the fragment arguments into the fragment-scoped view
 * model, asks that model to load the product, and reacts to two LiveData streams. detailData fills
 * an image/video banner, and pageData fills a row of tabs; picking a tab inflates one page into
 * flPage, either as HTML in a WebPageView or as a list of download rows driven by DownloadUtil.
 * The view model's downloadGroup is shared state: showPage fills it with rows tagged by download
 * id, and the download listener scans it. The videoPlayer and orientationUtils fields track the
 * most recently bound banner player for the lifecycle callbacks and back handling.
 */
package com.torritia.support.module.product.ui.page;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hjq.toast.ToastUtils;
import com.torritia.common.custom.listener.ObdDownloadListener;
import com.torritia.common.data.ArticleDetailBean;
import com.torritia.common.data.MediaBean;
import com.torritia.common.data.TitleBarBean;
import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.common.share.ObdShare;
import com.torritia.common.ui.dialog.ShareDialog;
import com.torritia.common.utils.DoubleClickUtil;
import com.torritia.common.utils.LanguageUtils;
import com.torritia.common.utils.ObdLog;
import com.torritia.support.R;
import com.torritia.support.base.BaseFragment;
import com.torritia.support.base.DataBindingConfig;
import com.torritia.support.databinding.ProductAdapterPagerDownloadItemBinding;
import com.torritia.support.databinding.ProductFragmentProductDetailBinding;
import com.torritia.support.module.main.domain.utils.DownloadUtil;
import com.torritia.support.module.main.ui.view.WebPageView;
import com.torritia.support.module.product.data.bean.ProductBannerBean;
import com.torritia.support.module.product.ui.view.SampleVideoView;
import com.torritia.support.module.product.viewmodel.ProductActivityVM;
import com.torritia.support.module.product.viewmodel.ProductDetailFragmentVM;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.stx.xhb.androidx.XBanner;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Relies on BaseFragment for getBinding, the view-model scope helpers, nav() and the TAG used in
 * logging.
 */
public class ProductDetailFragment extends BaseFragment {

    /**
     * Holds the arguments, the loaded detail and pages, the download rows and the fullscreen flag
     * used by onBackPressed.
     */
    public ProductDetailFragmentVM mViewModel;
    /**
     * Built once in initDownloadListener and handed to the DownloadUtil singleton each time a
     * downloads page is shown.
     */
    public ObdDownloadListener downloadListener;
    private ProductActivityVM productActivityVM;
    private ProductFragmentProductDetailBinding binding;
    /**
     * Overwritten each time the banner binds an item, so it points at the player of the last bound
     * item, not necessarily the one on screen.
     */
    private SampleVideoView videoPlayer;
    /**
     * Replaced on every initVideoPlayer call; the previous instance has its listener released
     * first.
     */
    public OrientationUtils orientationUtils;


    @Override
    protected void initViewModel() {
        // The detail state is fragment-scoped, while the title bar state and click proxy belong to
        // the host activity and are shared with it.
        mViewModel = getFragmentScopeViewModel(ProductDetailFragmentVM.class);
        productActivityVM = getActivityScopeViewModel(ProductActivityVM.class);
    }


    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // 53: data binding variable id of the view model
        return new DataBindingConfig(R.layout.product_fragment_product_detail, 53, mViewModel);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup runs only while the field is still null, so a later onViewCreated on the same
        // instance does not repeat observing, argument reading, loading or listener creation.
        if (binding == null) {
            binding = (ProductFragmentProductDetailBinding) getBinding();
            // LiveData delivers values only once the view lifecycle is started, which is after
            // onViewCreated returns, so downloadListener is already built when a page list reaches
            // showPage.
            initObserve();
            getArgs();
            getData();
            initDownloadListener();
        }
    }

    /**
     * Reads the keys "type", "title", "id" and "articleData"; without a bundle the view model
     * keeps its defaults, and the title bar is still set up.
     */
    private void getArgs() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mViewModel.productType = bundle.getInt("type");
            mViewModel.title = bundle.getString("title");
            mViewModel.productID = bundle.getLong("id");
            Serializable serializable = bundle.getSerializable("articleData");
            if (serializable instanceof ArticleDetailBean) {
                mViewModel.productBean = (ArticleDetailBean) serializable;
                // A passed ArticleDetailBean wins over the plain "id" argument.
                mViewModel.productID = mViewModel.productBean.getId();
            }
        } else {
            ObdLog.e(TAG, "no bundle");
        }
        // Must follow the argument read because the title bar uses mViewModel.title.
        initTitleBar();
    }

    /**
     * Edits the activity's shared TitleBarBean in place and re-sets it so the activity's observers
     * redraw; with no bean yet, it returns before the click listener is installed too.
     */
    private void initTitleBar() {
        TitleBarBean title = productActivityVM.titleBarBean.getValue();
        if (title == null) return;
        title.setTitle(mViewModel.title);
        //非中文环境隐藏分享
        if (LanguageUtils.isCN()) {
            title.setIconResId(R.drawable.ic_share);
        } else {
            // Icon id 0 removes the share icon, so the expand action is only offered in the
            // Chinese locale.
            title.setIconResId(0);
        }
        productActivityVM.titleBarBean.setValue(title);
        productActivityVM.titleBarClickProxy.setListener(new TitleBarClickProxy.ClickListener() {
            @Override
            public void back() {
                // Type 1 pops the navigation back stack; any other type closes the whole host
                // activity.
                if (mViewModel.productType == 1) {
                    nav().navigateUp();
                } else {
                    getActivity().finish();
                }
            }

            @Override
            public void expand() {
                // Rapid repeat taps are ignored so only one share dialog opens.
                if (!DoubleClickUtil.getInstance().enableClick()) return;
                ShareDialog shareDialog = new ShareDialog(getContext());
                shareDialog.setShareListener(type -> share(type));
                shareDialog.show();
            }
        });
    }


    /**
     * Results arrive asynchronously through detailData and pageData, handled in initObserve.
     */
    private void getData() {
        mViewModel.getProductDetail(mViewModel.productID);
    }

    private void initObserve() {
        // A null detail shows the empty placeholder and hides the page area; a non-null one shows
        // the content, shows the page area only for a non-empty page list, and builds the banner.
        mViewModel.detailData.observe(getViewLifecycleOwner(), productDetail -> {
            //加载为null
            if (productDetail != null) {
                List<ArticleDetailBean> pages = productDetail.getPages();
                if (pages != null && pages.size() > 0) {
                    binding.clPage.setVisibility(View.VISIBLE);
                } else {
                    binding.clPage.setVisibility(View.GONE);
                }
                binding.nvContent.setVisibility(View.VISIBLE);
                initBanner(productDetail);
            } else {
                binding.includeNull.setVisibility(View.VISIBLE);
                binding.clPage.setVisibility(View.GONE);
            }
        });

        // Only a non-empty page list builds tabs; null or empty leaves the page area as it is.
        mViewModel.pageData.observe(getViewLifecycleOwner(), pages -> {
            if (pages != null && pages.size() > 0) {
                initPageWithFrameLayout(pages);
            }
        });
    }


    /**
     * Called once per loaded detail; the loadImage callback below runs each time the banner binds
     * an item view.
     */
    private void initBanner(ArticleDetailBean productDetail) {
        XBanner xbanner = binding.xbanner;
        xbanner.setBannerData(R.layout.product_mix_viedeo_image, mViewModel.getBannerList(productDetail));
        //设置轮播加载方式
        xbanner.loadImage((banner, model, view, position) -> {
            ProductBannerBean productBannerBean = (ProductBannerBean) model;
            String bannerType = productBannerBean.getContentType();
            // Reassigning the field here is how onResume, onPause and the page listener reach a
            // player.
            videoPlayer = view.findViewById(R.id.video_player);
            ImageView imageView = view.findViewById(R.id.image);
            // The content type decides first; only when it is empty does the file extension
            // decide. Example: type "video/mp4" picks the video branch, and an empty type with
            // extension ".png" picks the image branch. A value matching neither leaves both views
            // as the layout defines them.
            if (TextUtils.isEmpty(bannerType)) {
                String mediaExtension = productBannerBean.getExtension();
                if (mediaExtension.contains("jpg") || mediaExtension.contains("png") || mediaExtension.contains("jpeg")) {
                    videoPlayer.setVisibility(View.GONE);
                    imageView.setVisibility(View.VISIBLE);
                    Glide.with(imageView).load(productBannerBean.getXBannerUrl()).into(imageView);
                } else if (mediaExtension.contains("mp4")) {
                    imageView.setVisibility(View.GONE);
                    videoPlayer.setVisibility(View.VISIBLE);
                    initVideoPlayer(videoPlayer, productBannerBean.getXBannerUrl(), productBannerBean.getXBannerTitle());
                }
            } else {
                if (bannerType.contains("image")) {
                    videoPlayer.setVisibility(View.GONE);
                    imageView.setVisibility(View.VISIBLE);
                    Glide.with(imageView).load(productBannerBean.getXBannerUrl()).into(imageView);
                } else if (bannerType.contains("video")) {
                    imageView.setVisibility(View.GONE);
                    videoPlayer.setVisibility(View.VISIBLE);
                    initVideoPlayer(videoPlayer, productBannerBean.getXBannerUrl(), productBannerBean.getXBannerTitle());
                }
            }

        });

        //轮播页面监听，视频切换暂停播放
        ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Selecting banner page 1 pauses the tracked player and returning to page 0
                // resumes it; other positions leave playback unchanged.
                if (position == 1 && videoPlayer != null) {
                    videoPlayer.onVideoPause();
                } else if (position == 0&&videoPlayer != null) {
                    videoPlayer.onVideoResume();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };

        xbanner.setOnPageChangeListener(onPageChangeListener);
    }

    private void initDownloadListener() {
        // Rows are matched to a download by the long id kept in the row's tag; a tag of 0 means no
        // download was started from that row and is skipped.
        downloadListener = new ObdDownloadListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onProgress(long downloadId, int process) {
                ObdLog.d(TAG, "onProgress: id " + downloadId + " percent:" + process);
                for (View view : mViewModel.downloadGroup) {
                    // The cast holds because every row gets a long tag (0L) when it is created in
                    // showPage.
                    long viewToTag = (long) view.getTag();
                    if (viewToTag != 0L && viewToTag == downloadId) {
                        ProgressBar progressBar = view.findViewById(R.id.progress);
                        progressBar.setProgress(process);
                    }
                }
            }

            // On completion the row switches from the download icon to the open-file icon and the
            // bar is forced to 100.
            @Override
            public void onSuccess(long downloadId, String path) {
                ObdLog.d(TAG, "download onSuccess");
                for (View view : mViewModel.downloadGroup) {
                    long viewToTag = (long) view.getTag();
                    if (viewToTag != 0L && viewToTag == downloadId) {
                        ImageView ivDownload = view.findViewById(R.id.iv_download);
                        ImageView ivOpenFile = view.findViewById(R.id.iv_open_file);
                        ivDownload.setVisibility(View.GONE);
                        ivOpenFile.setVisibility(View.VISIBLE);
                        ProgressBar progressBar = view.findViewById(R.id.progress);
                        progressBar.setProgress(100);
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {

            }
        };
    }

    //此方法需要手动将FrameLayout中的WebView销毁
    private void initPageWithFrameLayout(List<ArticleDetailBean> pages) {
        // Builds one tab per page with the bean as tag; TabLayout selects the first added tab
        // before the listener below exists, so that first selection fires no callback and page 0
        // is shown explicitly at the end.
        final TabLayout tabLayout = binding.tlPage;
        // A null ripple color removes the touch ripple on the tabs.
        tabLayout.setTabRippleColor(null);
        for (ArticleDetailBean bean : pages) {
            TabLayout.Tab newTab = tabLayout.newTab();
            newTab.setTag(bean);
            newTab.setCustomView(R.layout.title2_item_only_text);
            TextView textView = newTab.getCustomView().findViewById(R.id.tv_name);
            textView.setText(bean.getTitle());
            tabLayout.addTab(newTab);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab's bean is mapped back to its index in pageData by id, not by tab
                // position.
                ArticleDetailBean tag = (ArticleDetailBean) tab.getTag();
                int position = getPosition(tag.getId());
                showPage(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        //进入页面默认显示Page:0
        showPage(0);
    }

    /**
     * Linear search by page id over the current pageData; returns -1 when the list is null or no
     * id matches, and the first index when ids repeat. Example: ids [5, 9] and pageId 9 give 1.
     */
    private int getPosition(long pageId) {
        List<ArticleDetailBean> value = mViewModel.pageData.getValue();
        if (value == null) return -1;
        for (int i = 0; i < value.size(); i++) {
            if (value.get(i).getId() == pageId) return i;
        }
        return -1;
    }

    private void showPage(int position) {
        // An unknown page (-1 from getPosition) leaves the current page in place.
        if (position == -1) return;
        // The previous page's web view must be destroyed and the frame cleared before the new page
        // is added, so only one page view sits in flPage.
        releaseFl();
        View view = LayoutInflater.from(getContext()).inflate(R.layout.product_fragment_product_detail_pager, binding.flPage, false);
        WebPageView webPageView = view.findViewById(R.id.webPageView);
        LinearLayout llDownload = view.findViewById(R.id.ll_download);
        ArticleDetailBean articleDetailBean = mViewModel.pageData.getValue().get(position);
        // Pages with code "downloads" become a list of file rows; every other page renders its
        // HTML content.
        if ("downloads".equals(articleDetailBean.getCode())) {
            webPageView.setVisibility(View.GONE);
            DownloadUtil downloadUtil = DownloadUtil.getInstance(requireContext());
            downloadUtil.setDownloadListener(downloadListener);
            // Rows from the previous showing are copied before the shared list is cleared, so
            // downloads still running can be re-linked to the new rows below.
            List<View> oldRows = new ArrayList<>(mViewModel.downloadGroup);
            mViewModel.downloadGroup.clear();
            for (MediaBean mediaBean : articleDetailBean.getMedia()) {
                // A leading dot is dropped from the extension, so name "manual" with extension
                // ".pdf" gives "manual.pdf"; openDocumentFile rebuilds the same name to find the
                // file.
                String mediaExtension = mediaBean.getExtension().replace(".", "");
                String mediaName = String.format("%s.%s", mediaBean.getName(), mediaExtension);
                // Whether the file is already present is decided by DownloadUtil from the name and
                // the reported size, and sets which icon the row starts with.
                boolean existFileInDocument = downloadUtil.checkDocumentRepeat(mediaName, mediaBean.getSize());
                ProductAdapterPagerDownloadItemBinding downloadItemBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.product_adapter_pager_download_item, llDownload, false);
                // 0L marks "no download yet" so the listener ignores this row until a download id
                // is stored.
                downloadItemBinding.getRoot().setTag(0L);
                selectIcon(mediaExtension, downloadItemBinding.ivType);
                downloadItemBinding.tvName.setText(mediaBean.getName());
                downloadItemBinding.ivOpenFile.setOnClickListener(v -> {
                    openDocumentFile(mediaBean);
                });
                if (existFileInDocument) {
                    downloadItemBinding.ivDownload.setVisibility(View.GONE);
                    downloadItemBinding.ivOpenFile.setVisibility(View.VISIBLE);
                } else {
                    downloadItemBinding.ivOpenFile.setVisibility(View.GONE);
                    downloadItemBinding.ivDownload.setOnClickListener(v -> {
                        // The button is disabled and greyed before the request so a second tap
                        // cannot start a duplicate download; the returned id goes into the tag for
                        // the listener.
                        downloadItemBinding.ivDownload.setClickable(false);
                        downloadItemBinding.ivDownload.setImageResource(R.drawable.ic_unable_download);
                        long id = downloadUtil.downloadDocument(mediaBean.getUrl(), mediaName);
                        downloadItemBinding.getRoot().setTag(id);
                    });
                    // If an earlier row with the same display name holds a non-zero id that
                    // DownloadUtil still reports as downloading, the new row adopts that id and
                    // starts disabled. Example: leaving the downloads tab mid-download and coming
                    // back keeps its progress bar updating.
                    for (View oldRow : oldRows) {
                        long oldId = (long) oldRow.getTag();
                        TextView oldName = oldRow.findViewById(R.id.tv_name);
                        if (oldId != 0L && downloadUtil.isDownloading(oldId) && oldName != null && mediaBean.getName().equals(oldName.getText().toString())) {
                            downloadItemBinding.getRoot().setTag(oldId);
                            downloadItemBinding.ivDownload.setClickable(false);
                            downloadItemBinding.ivDownload.setImageResource(R.drawable.ic_unable_download);
                        }
                    }
                }

                // Rows of the shown downloads page replace earlier ones. The download listener
                // scans all collected rows to match ids.
                mViewModel.downloadGroup.add(downloadItemBinding.getRoot());
                llDownload.addView(downloadItemBinding.getRoot());
            }
        } else {
            llDownload.setVisibility(View.GONE);
            // The HTML is loaded with a null base URL and no history URL.
            webPageView.loadDataWithBaseURLWithTable2(null, articleDetailBean.getContent(), "text/html", "UTF-8", null);
        }
        this.binding.flPage.addView(view);
    }

    /**
     * Picks a file-type icon by substring, checked in order so the first match wins: "docx"
     * matches "doc" and gets the Word icon, "rar" and "zip" are tested before any other, and empty
     * or unmatched extensions get the default icon.
     */
    private void selectIcon(String mediaExtension, ImageView imageViews) {
        if (!TextUtils.isEmpty(mediaExtension)) {
            if (mediaExtension.contains("zip") || mediaExtension.contains("rar")) {
                imageViews.setImageResource(R.drawable.ic_file_zip);
            } else if (mediaExtension.contains("doc")) {
                imageViews.setImageResource(R.drawable.ic_file_word);
            } else if (mediaExtension.contains("pdf")) {
                imageViews.setImageResource(R.drawable.ic_file_pdf);
            } else if (mediaExtension.contains("png") || mediaExtension.contains("jpeg") || mediaExtension.contains("jpg")) {
                imageViews.setImageResource(R.drawable.ic_file_image);
            } else if (mediaExtension.contains("mp4")) {
                imageViews.setImageResource(R.drawable.ic_file_video);
            } else if (mediaExtension.contains("mp3")) {
                imageViews.setImageResource(R.drawable.ic_file_audio);
            } else {
                imageViews.setImageResource(R.drawable.ic_file_default);
            }
        } else {
            imageViews.setImageResource(R.drawable.ic_file_default);
        }
    }

    /**
     * Opens a downloaded file in another app; returns early when the fragment is no longer
     * attached to a context.
     */
    private void openDocumentFile(MediaBean mediaBean) {
        Context context = getContext();
        if (context == null) return;
        String mediaExtension = mediaBean.getExtension().replace(".", "");
        String mediaName = String.format("%s.%s", mediaBean.getName(), mediaExtension);
        File targetFile = DownloadUtil.getInstance(requireContext()).getDocumentUriFile(mediaName);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // From Android 7.0 (API 24) the file is shared as a content URI from the app's
        // FileProvider authority with read and write grants; older versions use a plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            Uri contentUri = FileProvider.getUriForFile(context.getApplicationContext(), "com.torritia.support.fileprovider", targetFile);
            // Only archives get an explicit MIME type; other files are sent with data only and no
            // type.
            if (mediaExtension.contains("rar") || mediaExtension.contains("zip")) {
                intent.setDataAndType(contentUri, mediaExtension.contains("rar") ? "application/x-rar-compressed" : "application/zip");

            } else {
                intent.setData(contentUri);
            }
        } else {
            if (mediaExtension.contains("rar") || mediaExtension.contains("zip")) {
                intent.setDataAndType(Uri.fromFile(targetFile), mediaExtension.contains("rar") ? "application/x-rar-compressed" : "application/zip");
            } else {
                intent.setData(Uri.fromFile(targetFile));
            }
        }
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            ToastUtils.show(getResources().getString(R.string.no_software));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //使用vp2显示页面
    private void initPageWithViewPager(List<ArticleDetailBean> pages) {
        ViewPager2 viewPager2 = binding.vpPage;
        final TabLayout tabLayout = binding.tlPage;
        ProductPagePagerAdapter adapter = new ProductPagePagerAdapter(this, pages);
        viewPager2.setAdapter(adapter);
        viewPager2.setOffscreenPageLimit(1);
        new TabLayoutMediator(tabLayout, viewPager2, (tab, position) -> tab.setText(pages.get(position).getTitle())
        ).attach();
    }

    /**
     * 初始化VideoPlayer
     */
    private void initVideoPlayer(SampleVideoView videoPlayer, String url, String title) {
        videoPlayer.setUp(url, true, title);
        showCover(url);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        //开启触摸手势
        videoPlayer.setIsTouchWiget(true);
        //全屏动画是否开启
        videoPlayer.setShowFullAnimation(false);
        videoPlayer.setNeedOrientationUtils(false);

        //增加oritationUtils，并设置横屏效果
        if (orientationUtils != null) orientationUtils.releaseListener();
        orientationUtils = new OrientationUtils(getActivity(), videoPlayer);

        videoPlayer.getFullscreenButton().setOnClickListener(v -> {
            // Rotates to landscape first unless getIsLand() already reports 1.
            if (orientationUtils.getIsLand() != 1) {
                //直接横屏
                orientationUtils.resolveByClick();
            }
            videoPlayer.startWindowFullscreen(getActivity(), true, true);
            // The flag tells onBackPressed that a back press should leave fullscreen rather than
            // the page.
            mViewModel.onVideoFull = true;
        });

        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                // Leaving fullscreen restores portrait orientation and clears the flag.
                orientationUtils.backToProtVideo();
                mViewModel.onVideoFull = false;
            }
        });
        // The player's own back button goes through the same fullscreen exit as the system back
        // press.
        videoPlayer.getBackButton().setOnClickListener(v -> onBackPressed());
    }

    private void showCover(String videoUrl) {
        // Example: "clip.mp4" gives "clip.jpg". A URL whose path has no extension gets ".jpg" added.
        int dot = videoUrl.lastIndexOf(".");
        String coverUrl = (dot > videoUrl.lastIndexOf("/") ? videoUrl.substring(0, dot) : videoUrl) + ".jpg";
        ImageView coverImage = new ImageView(requireContext().getApplicationContext());
        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(coverImage).load(coverUrl).into(coverImage);
        // Sets the cover on the videoPlayer field, which loadImage assigned to the same player
        // just before calling initVideoPlayer.
        videoPlayer.setThumbImageView(coverImage);
    }

    /**
     * via is the share target chosen in ShareDialog; the currently loaded detail is what gets
     * shared.
     */
    private void share(int via) {
        ArticleDetailBean value = mViewModel.detailData.getValue();
        Context context = requireContext().getApplicationContext();
        ObdShare.getInstance(context).shareArticle(requireActivity(), value, via);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the last bound banner player follows the fragment's resume and pause.
        if (videoPlayer != null) videoPlayer.onVideoResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoPlayer != null)  videoPlayer.onVideoPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view is gone, so the player's callbacks, which refer to this fragment, are cleared.
        if (videoPlayer != null)  videoPlayer.setVideoAllCallBack(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the activity model's pending request, unhooks this fragment's listener from the
        // DownloadUtil singleton, releases all video players, and finally destroys any web page
        // left in the frame.
        productActivityVM.cancelAsk();
        //移除监听，防止内存泄漏
        DownloadUtil.getInstance(requireContext()).removeListener();
        if (videoPlayer != null) {
            videoPlayer.setVideoAllCallBack(null);
            GSYVideoManager.releaseAllVideos();
            if (orientationUtils != null) {
                orientationUtils.releaseListener();
                orientationUtils = null;
            }
            videoPlayer.getBackButton().setOnClickListener(null);
            videoPlayer.release();
            videoPlayer = null;
        }
        releaseFl();
    }

    /**
     * Only a visible WebPageView is stopped and destroyed; downloads pages keep theirs GONE, so
     * for them the frame is just emptied.
     */
    private void releaseFl() {
        FrameLayout flPage = binding.flPage;
        View viewByLayout = flPage.findViewById(R.id.webPageView);
        if (viewByLayout != null && viewByLayout.getVisibility() == View.VISIBLE) {
            WebPageView webPageView = (WebPageView) viewByLayout;
            webPageView.stopLoading();
            webPageView.destroy();
        }
        flPage.removeAllViews();
    }

    @Override
    public boolean onBackPressed() {
        // Returns true when the press was used to leave video fullscreen, false so the caller
        // handles it otherwise.
        if (mViewModel.onVideoFull) {
            mViewModel.onVideoFull = false;
            //先返回正常状态
            GSYVideoManager.backFromWindowFull(getActivity());
            return true;
        }
        return false;
    }

    /**
     * Creates one ProductPageFragment per page for the ViewPager2 path; a null list gives zero
     * items.
     */
    static class ProductPagePagerAdapter extends FragmentStateAdapter {

        private final List<ArticleDetailBean> articleDetailBeans;

        public ProductPagePagerAdapter(@NonNull Fragment fragment, List<ArticleDetailBean> articleDetailBeans) {
            super(fragment);
            this.articleDetailBeans = articleDetailBeans;
        }


        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return ProductPageFragment.newInstance(articleDetailBeans.get(position));
        }

        @Override
        public int getItemCount() {
            return articleDetailBeans != null ? articleDetailBeans.size() : 0;
        }


    }
}
