/*
 * Result holding the list of categories in data; a null data is distinct from an empty list, so
 * handle both.
 */
package com.torritia.support.module.main.data.result;

import com.torritia.support.base.request.BaseResult;
import com.torritia.support.module.main.data.bean.CategoryBean;

import java.util.List;

public class CategoryListResult extends BaseResult {

    private List<CategoryBean> data;

    public List<CategoryBean> getData() {
        return data;
    }
}
