package com.torritia.support.module.business.model;

import java.util.List;

/**
 * One page of the order records (GET mall/order/paging/{type}), a Spring page: content is the
 * page, number the 0-based page index. content is null when the server sent none.
 */
public class OrderList {
    List<OrderData> content;
    int number;
    int size;
    int totalPages;
    long totalElements;
    boolean first;
    boolean last;
    Sort sort;

    public List<OrderData> getContent() {
        return content;
    }

    public int getNumber() {
        return number;
    }
}
