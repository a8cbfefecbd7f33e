/*
 * Builds the pages of a product detail pager, one page per ArticleDetailBean in the list given at
 * construction. The list reference is stored as given, so later changes to it appear only after
 * the caller notifies the adapter. Every page inflates the same layout, which holds both a web
 * page view and a download section. Binding chooses which of the two is visible from the item's
 * code string.
 */
package com.torritia.support.module.product.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torritia.common.data.ArticleDetailBean;
import com.torritia.support.R;
import com.torritia.support.module.main.ui.view.WebPageView;

import java.util.List;

public class ProductViewPagerAdapter extends RecyclerView.Adapter<ProductViewPagerAdapter.ViewHolder> {

    private final List<ArticleDetailBean> dataList;
    private final String TAG = "ProductViewPagerAdapter";

    public ProductViewPagerAdapter(List<ArticleDetailBean> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_fragment_product_detail_pager, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WebPageView webPageView = holder.webPageView;
        LinearLayout ll_download = holder.ll_download;
        // Position is always below dataList.size(), because getItemCount reports that size.
        ArticleDetailBean productDetailBean = dataList.get(position);
        String code = productDetailBean.getCode();
        // The "html" code shows the web view and loads the item's content into it as UTF-8 HTML,
        // with the download section hidden.
        if ("html".equals(code)) {
            ll_download.setVisibility(View.GONE);
            webPageView.setVisibility(View.VISIBLE);
            webPageView.loadDataWithBaseURL(null, productDetailBean.getContent(), "text/html", "UTF-8", null);
        } else if ("downloads".equals(code)) {
            webPageView.setVisibility(View.GONE);
            ll_download.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        WebPageView webPageView;
        LinearLayout ll_download;

        public ViewHolder(View view) {
            super(view);
            // Both views are looked up once per holder, so each bind reuses these references.
            this.webPageView = view.findViewById(R.id.webPageView);
            this.ll_download = view.findViewById(R.id.ll_download);
        }
    }
}
