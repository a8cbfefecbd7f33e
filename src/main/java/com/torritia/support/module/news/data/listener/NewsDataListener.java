/*
 * Receives one page of articles along with the id of the category it belongs to.
 */
package com.torritia.support.module.news.data.listener;

import com.torritia.common.data.ArticleDetailBean;

import java.util.List;

public interface NewsDataListener {
    void onNewDataCallBack(long categoryId, List<ArticleDetailBean> dataList);
}
