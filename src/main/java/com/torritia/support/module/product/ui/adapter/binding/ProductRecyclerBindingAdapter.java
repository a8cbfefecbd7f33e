/*
 * Handles the "product_all" binding attribute. On each update it reuses the RecyclerView's
 * adapter, or creates one on first use, and submits the new list to it.
 */
package com.torritia.support.module.product.ui.adapter.binding;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.torritia.common.data.ArticleDetailBean;
import com.torritia.support.module.main.ui.adapter.DiffUtils;
import com.torritia.support.module.product.ui.adapter.ProductRecyclerAdapter;

import java.util.List;

public class ProductRecyclerBindingAdapter {

    @BindingAdapter("product_all")
    public static void bindData_product_all(RecyclerView recyclerView, List<ArticleDetailBean> dataList) {
        // Assumes any adapter already set here is a ProductRecyclerAdapter; any other type throws
        // ClassCastException.
        ProductRecyclerAdapter adapter = (ProductRecyclerAdapter) recyclerView.getAdapter();
        if (adapter == null) {
            // Created only on the first call, so later updates are diffed against the previous
            // list rather than resetting the view.
            adapter = new ProductRecyclerAdapter(DiffUtils.getInstance().getArticleItemCallback());
            recyclerView.setAdapter(adapter);
        }
        // ListAdapter treats a null list as empty and clears the rows.
        adapter.submitList(dataList);
    }
}
