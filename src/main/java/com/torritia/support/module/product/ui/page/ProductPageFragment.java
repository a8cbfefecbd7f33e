/*
 * Shows one article, either as HTML in a WebPageView or as a list of downloadable media rows,
 * depending on the article's code. registerReceiver builds a download listener and stores it on
 * the view model. initView hands it to the shared DownloadUtil and records each row in
 * downloadGroup. Each row's tag holds its download id, and the listener uses it to route progress
 * and success callbacks to the right row. onDestroy detaches the listener. Any code other than
 * "html" or "downloads" leaves both areas visible with nothing loaded.
 */
package com.torritia.support.module.product.ui.page;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.hjq.toast.ToastUtils;
import com.torritia.common.custom.listener.ObdDownloadListener;
import com.torritia.common.data.ArticleDetailBean;
import com.torritia.common.data.MediaBean;
import com.torritia.common.utils.ObdLog;
import com.torritia.support.R;
import com.torritia.support.base.BaseFragment;
import com.torritia.support.base.DataBindingConfig;
import com.torritia.support.databinding.ProductAdapterPagerDownloadItemBinding;
import com.torritia.support.databinding.ProductFragmentProductDetailPagerBinding;
import com.torritia.support.module.main.domain.utils.DownloadUtil;
import com.torritia.support.module.main.ui.view.WebPageView;
import com.torritia.support.module.product.viewmodel.ProductPageFragmentVM;

import java.io.File;

public class ProductPageFragment extends BaseFragment {
    private ProductFragmentProductDetailPagerBinding dataBinding;
    private ProductPageFragmentVM mViewModel;
    private final String TAG = "ProductPageFragment";

    /**
     * The "articleData" key must match the one getArgs reads.
     */
    public static ProductPageFragment newInstance(ArticleDetailBean productPageBean) {
        ProductPageFragment pageFragment = new ProductPageFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("articleData", productPageBean);
        pageFragment.setArguments(bundle);
        return pageFragment;
    }

    @Override
    protected void initViewModel() {
        mViewModel = getFragmentScopeViewModel(ProductPageFragmentVM.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.product_fragment_product_detail_pager, 54, mViewModel);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup runs once per binding, so a recreated view does not add duplicate rows or
        // listeners.
        if (dataBinding == null) {
            dataBinding = (ProductFragmentProductDetailPagerBinding) getBinding();
            // The listener is made first, so that initView hands it to DownloadUtil.
            registerReceiver();
            getArgs();
        }
    }

    private void getArgs() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            ArticleDetailBean productPageBean = (ArticleDetailBean) bundle.getSerializable("articleData");
            mViewModel.productPageBean = productPageBean;
            initView(productPageBean);
        }
    }

    private void initView(ArticleDetailBean productPageBean) {
        WebPageView webPageView = dataBinding.webPageView;
        LinearLayout llDownload = dataBinding.llDownload;

        Log.e(TAG, dataBinding.toString());

        // The code chooses the layout: "html" hides the download area, and "downloads" hides the
        // web view.
        String code = productPageBean.getCode();
        if ("html".equals(code)) {
            llDownload.setVisibility(View.GONE);
            String content = productPageBean.getContent();
            webPageView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        } else if ("downloads".equals(code)) {
            webPageView.setVisibility(View.GONE);
            DownloadUtil downloadUtil = DownloadUtil.getInstance(getContext().getApplicationContext());
            downloadUtil.setDownloadListener(mViewModel.downloadListener);
            for (MediaBean media : productPageBean.getMedia()) {
                // A document already present under this name and size shows the open button
                // instead of the download button.
                boolean isRepeat = downloadUtil.checkDocumentRepeat(media.getName(), media.getSize());
                // For example, name "manual" and extension "pdf" give "manual.pdf". openInExplorer
                // builds the name the same way, so it looks up the same file.
                String fileName = String.format("%s.%s", media.getName(), media.getExtension());
                ProductAdapterPagerDownloadItemBinding dataBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(getContext()), R.layout.product_adapter_pager_download_item, llDownload, false);
                // tag holds the download id, 0 while no download is running
                dataBinding.getRoot().setTag(0L);
                selectIcon(media.getExtension(), dataBinding.ivType);
                dataBinding.tvName.setText(media.getName());
                // Every row gets the open action, but the button is only visible once the file
                // exists or its download succeeds.
                dataBinding.ivOpenFile.setOnClickListener(v -> openInExplorer(media));

                if (isRepeat) {
                    dataBinding.ivDownload.setVisibility(View.GONE);
                    dataBinding.ivOpenFile.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.ivOpenFile.setVisibility(View.GONE);
                    dataBinding.ivDownload.setOnClickListener(v -> {
                        // The button is disabled and its icon swapped before the download starts,
                        // so a second tap cannot begin another one. The returned id is stored in
                        // the tag for the listener to match.
                        dataBinding.ivDownload.setClickable(false);
                        dataBinding.ivDownload.setImageResource(R.drawable.ic_unable_download);
                        long downloadId = downloadUtil.downloadDocument(media.getUrl(), fileName);
                        dataBinding.getRoot().setTag(downloadId);
                    });
                }
                // downloadGroup is the only place the listener finds rows, so each row must be
                // added here.
                mViewModel.downloadGroup.add(dataBinding.getRoot());
                llDownload.addView(dataBinding.getRoot());
            }
        }
    }

    private void selectIcon(String extension, ImageView imageView) {
        // Matching is by substring and in order. "docx" gets the Word icon, while "jpg" and a null
        // or empty extension get the default icon.
        if (!TextUtils.isEmpty(extension)) {
            if (extension.contains("zip")) {
                imageView.setBackgroundResource(R.drawable.ic_file_zip);
            } else if (extension.contains("doc")) {
                imageView.setBackgroundResource(R.drawable.ic_file_word);
            } else if (extension.contains("pdf")) {
                imageView.setBackgroundResource(R.drawable.ic_file_pdf);
            } else if (extension.contains("png") || extension.contains("jpeg")) {
                imageView.setBackgroundResource(R.drawable.ic_file_image);
            } else if (extension.contains("mp4")) {
                imageView.setBackgroundResource(R.drawable.ic_file_video);
            } else if (extension.contains("mp3")) {
                imageView.setBackgroundResource(R.drawable.ic_file_audio);
            } else {
                imageView.setBackgroundResource(R.drawable.ic_file_default);
            }
        } else {
            imageView.setBackgroundResource(R.drawable.ic_file_default);
        }
    }

    private void openInExplorer(MediaBean media) {
        Context context = getContext();
        // Returns early when the fragment is not attached.
        if (context == null) return;

        String fileName = String.format("%s.%s", media.getName(), media.getExtension());
        File file = DownloadUtil.getInstance(context.getApplicationContext()).getDocumentUriFile(fileName);

        Intent openIntent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            openIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            openIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            openIntent.addCategory(Intent.CATEGORY_DEFAULT);

            Uri uriForFile = FileProvider.getUriForFile(context, "com.torritia.support.fileprovider", file);
            openIntent.setData(uriForFile);
        } else {
            openIntent.setData(Uri.fromFile(file));
        }

        PackageManager manager = getActivity().getPackageManager();
        // If no app can handle the intent, a toast is shown and no launch is tried. An
        // ActivityNotFoundException at launch shows the same toast.
        ResolveInfo resolveInfo = manager.resolveActivity(openIntent, PackageManager.MATCH_DEFAULT_ONLY);
        if (resolveInfo == null) {
            ToastUtils.show(getString(R.string.no_software));
            return;
        }
        try {
            startActivity(openIntent);
        } catch (ActivityNotFoundException exception) {
            ToastUtils.show(getString(R.string.no_software));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void registerReceiver() {
        // The listener lives on the view model, and the rows it updates live in downloadGroup.
        mViewModel.downloadListener = new ObdDownloadListener() {
            @Override
            public void onStart() {

            }

            /**
             * percent  0 --- 100
             */
            @Override
            public void onProgress(long downloadId, int percent) {
                ObdLog.e(TAG, "onProgress: id " + downloadId + " percent:" + percent);
                for (View view : mViewModel.downloadGroup) {
                    long tag = (long) view.getTag();
                    // A tag of 0 marks a row whose download never started, so it can never match a
                    // callback id.
                    if (tag == 0) continue;

                    // For example, the row tagged 42 receives onProgress(42, 30) and its bar moves
                    // to 30.
                    if (tag == downloadId) {
                        ProgressBar progressBar = view.findViewById(R.id.progress);
                        progressBar.setProgress(percent);
                    }
                }

            }

            @Override
            public void onSuccess(long downloadId, String localPath) {
                ObdLog.e(TAG, "download onSuccess");
                // On success the matching row switches to the open button and its bar is forced to
                // 100, in case the last progress report came in below that.
                for (View view : mViewModel.downloadGroup) {
                    long tag = (long) view.getTag();
                    if (tag == 0) continue;
                    if (tag == downloadId) {
                        ImageView ivDownload = view.findViewById(R.id.iv_download);
                        ImageView ivOpenFile = view.findViewById(R.id.iv_open_file);
                        ivDownload.setVisibility(View.GONE);
                        ivOpenFile.setVisibility(View.VISIBLE);
                        ((ProgressBar) view.findViewById(R.id.progress)).setProgress(100);
                    }
                }
            }

            @Override
            public void onError(String message) {

            }
        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is dropped from the view model and from the shared DownloadUtil, so later
        // callbacks do not touch this fragment's views.
        mViewModel.downloadListener = null;

        DownloadUtil downloadUtil = DownloadUtil.getInstance(getContext().getApplicationContext());
        downloadUtil.removeListener();
    }
}
