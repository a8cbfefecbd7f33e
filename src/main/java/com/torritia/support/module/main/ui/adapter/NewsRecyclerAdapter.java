/*
 * Shows ArticleDetailBean items in a ListAdapter, which diffs each submitted list with the given
 * ItemCallback and rebinds only the rows that changed. The click listener is attached once per
 * view holder when it is created. On a tap, the holder's current position selects the item from
 * the current list.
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
 * 新闻列表
 *
 */
public class NewsRecyclerAdapter extends ListAdapter<ArticleDetailBean, NewsRecyclerAdapter.ViewHolder> {
    private OnItemClickListener mOnItemClickListener;
    private final DiffUtil.ItemCallback<ArticleDetailBean> itemCallback;

    public NewsRecyclerAdapter(@NonNull DiffUtil.ItemCallback<ArticleDetailBean> diffCallback) {
        super(diffCallback);
        // Kept so the callback passed in can be read back through getItemCallback.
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
                R.layout.news_adapter_new,
                viewGroup,
                false);

        ViewHolder viewHolder = new ViewHolder(dataBinding);
        // Attached once at creation instead of on every bind; the listener field is read at tap
        // time, so a listener set later still takes effect.
        viewHolder.itemView.setOnClickListener(v -> {
            if (null != mOnItemClickListener) {
                int position = viewHolder.getBindingAdapterPosition();
                // The position is negative while the row has no place in the adapter, for example
                // just after its item was removed, so the tap is ignored.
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
        // Runs the binding now, so the row shows this item before it is drawn.
        viewDataBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // Returns the full size of the current list, with no cap, unlike the Other and Product
        // grid adapters.
        return super.getItemCount();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding viewDataBinding;

        public ViewHolder(@NonNull ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            this.viewDataBinding = viewDataBinding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ArticleDetailBean news, int position);
    }

    public OnItemClickListener getItemClickListener() {
        return mOnItemClickListener;
    }

    public void setItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
