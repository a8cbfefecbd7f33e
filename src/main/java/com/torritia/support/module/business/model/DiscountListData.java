package com.torritia.support.module.business.model;

import java.util.List;

/**
 * One page of the user's coupons (GET mall/coupon/owned/paging), a Spring page: content is the
 * page, number the 0-based page index. content is null when the server sent none.
 */
public class DiscountListData {
    List<Discount> content;
    int number;
    int size;
    int totalPages;
    long totalElements;
    boolean first;
    boolean last;
    Sort sort;

    public List<Discount> getContent() {
        return content;
    }
}
