/*
 * Lists ArticleDetailBean articles in a RecyclerView, binding each article into a data-binding row
 * layout. Lists arrive through submitList, and the DiffUtil callback given to the constructor
 * decides which rows are updated. A click on a row goes to the listener set with
 * setItemClickListener; if none is set, the click does nothing.
 */
package com.torritia.support.module.other.ui.adapter;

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

public class HelpCenterAdapter extends ListAdapter<ArticleDetailBean, HelpCenterAdapter.ViewHolder> {

    /**
     * This is the callback also passed to super, stored so getItemCallback can expose it.
     */
    private final DiffUtil.ItemCallback<ArticleDetailBean> itemCallback;

    public HelpCenterAdapter(@NonNull DiffUtil.ItemCallback<ArticleDetailBean> diffCallback) {
        super(diffCallback);
        this.itemCallback = diffCallback;
    }

    public DiffUtil.ItemCallback<ArticleDetailBean> getItemCallback() {
        return itemCallback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.other_adapter_help_center_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(binding);
        // The listener is set once per holder and is reused when the holder is recycled, so the
        // item is looked up from the live position on each click.
        viewHolder.itemView.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                int position = viewHolder.getBindingAdapterPosition();
                // A holder with NO_POSITION no longer points at an item, so getItem is not called
                // and the click is ignored.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                mOnItemClickListener.onItemClick(getItem(position), position);
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ViewDataBinding viewDataBinding = holder.viewDataBinding;
        ArticleDetailBean articleDetailBean = getItem(position);
        // 5: generated BR id of the item variable in the layout
        viewDataBinding.setVariable(5, articleDetailBean);
        // Forcing the binding to run immediately keeps the row content in step with the item bound
        // in this call.
        viewDataBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        int count = super.getItemCount();
        return count;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding viewDataBinding;

        public ViewHolder(@NonNull ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            this.viewDataBinding = viewDataBinding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ArticleDetailBean item, int position);
    }

    private OnItemClickListener mOnItemClickListener;

    public OnItemClickListener getItemClickListener() {
        return mOnItemClickListener;
    }

    public void setItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
