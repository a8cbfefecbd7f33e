/*
 * Receives per-category list results: id, repository state code, and the list, null on failure.
 */
package com.torritia.support.module.product.data.listener;

import com.torritia.common.data.ArticleDetailBean;

import java.util.List;

public interface ProductDataListener {
    void onProductDataCallBack(long categoryId, int state,List<ArticleDetailBean> data);
}
