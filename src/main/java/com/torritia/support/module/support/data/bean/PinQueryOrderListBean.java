package com.torritia.support.module.support.data.bean;

import java.util.List;

/**
 * One page of the PIN query history (GET pin/order/paging), a Spring page: content is the page,
 * number the 0-based page index. content is null when the server sent none.
 */
public class PinQueryOrderListBean {
    private List<PinQueryOrderBean> content;
    private int number;
    private int size;
    private int totalPages;
    private long totalElements;
    private boolean first;
    private boolean last;

    public List<PinQueryOrderBean> getContent() {
        return content;
    }
}
