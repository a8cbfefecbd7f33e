/*
 * Shows up to three ArticleDetailBean products in a grid through a ListAdapter that diffs
 * submitted lists with the supplied callback. Each holder gets its click listener once, at
 * creation, and a tap reports the item at the holder's current position.
 */
package com.torritia.support.module.main.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.torritia.common.data.ArticleDetailBean;
import com.torritia.support.R;

/**
 * 产品列表
 *
 */
public class ProductRecyclerAdapter extends ListAdapter<ArticleDetailBean, ProductRecyclerAdapter.ViewHolder> {
    private OnItemClickListener mOnItemClickListener;
    private final DiffUtil.ItemCallback<ArticleDetailBean> itemCallback;

    public ProductRecyclerAdapter(@NonNull DiffUtil.ItemCallback<ArticleDetailBean> diffCallback) {
        super(diffCallback);
        // Kept so getItemCallback can return the same callback that was passed in.
        this.itemCallback = diffCallback;
    }

    public DiffUtil.ItemCallback<ArticleDetailBean> getItemCallback() {
        return itemCallback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        ViewDataBinding dataBinding;
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.main_adapter_grid_product,
                viewGroup,
                false);

        ViewHolder viewHolder = new ViewHolder(dataBinding);
         // The listener field is read at tap time, so setting it after holders exist still takes
         // effect.
         viewHolder.itemView.setOnClickListener(v -> {
            if (null != mOnItemClickListener) {
                int position = viewHolder.getBindingAdapterPosition();
                // A negative position means the item is gone, so nothing is reported.
                if (position >= 0)
                    mOnItemClickListener.onItemClick(getItem(position), position);
            }
        });

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        ViewDataBinding viewDataBinding = viewHolder.viewDataBinding;
        viewDataBinding.setVariable(5, getItem(position));
        // Runs the bindings now rather than on the next frame, so the cell matches its item at
        // once.
        viewDataBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // Limits the grid to three cells: five products give 3, two give 2 and an empty list gives
        // 0. Only positions below this count are bound, so later products never appear.
        return Math.min(3, super.getItemCount());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding viewDataBinding;

        public ViewHolder(@NonNull ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            this.viewDataBinding = viewDataBinding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ArticleDetailBean product, int position);
    }

    public OnItemClickListener getItemClickListener() {
        return mOnItemClickListener;
    }

    public void setItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
