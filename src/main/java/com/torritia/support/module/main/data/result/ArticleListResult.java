package com.torritia.support.module.main.data.result;

import com.torritia.support.base.request.BaseResult;
import com.torritia.support.module.main.data.bean.ArticleListBean;

/**
 * data is a page of articles; it stays null unless set, so check it before use.
 */
public class ArticleListResult extends BaseResult {

    private ArticleListBean data;

    public ArticleListBean getData() {
        return data;
    }
}
