/*
 * Holds state for a product page that survives configuration changes: the page's article bean, the
 * views grouped for downloading, and a download listener.
 */
package com.torritia.support.module.product.viewmodel;

import android.view.View;

import androidx.lifecycle.ViewModel;

import com.torritia.common.custom.listener.ObdDownloadListener;
import com.torritia.common.data.ArticleDetailBean;

import java.util.ArrayList;
import java.util.List;

public class ProductPageFragmentVM extends ViewModel {

    public ArticleDetailBean productPageBean;
    public final List<View> downloadGroup = new ArrayList<>();
    public ObdDownloadListener downloadListener;
}
