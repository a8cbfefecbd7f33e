/*
 * Result holding a single article in data, which stays null unless set, so check it before use.
 */
package com.torritia.support.module.main.data.result;

import com.torritia.common.data.ArticleDetailBean;
import com.torritia.support.base.request.BaseResult;

public class ArticleDetailResult extends BaseResult {

    private ArticleDetailBean data;

    public ArticleDetailBean getData() {
        return data;
    }
}
