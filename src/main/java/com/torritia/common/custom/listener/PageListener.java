/*
 * Callback that delivers paging data: sort id, total, page number, and a filter flag.
 */
package com.torritia.common.custom.listener;

/**
 * 分页数据回调接口
 */
public interface PageListener {

    void onPageCallBack(long sortId, int total, int page, boolean hasFilters);

}
