/*
 * Shows one page of MenuBean items in a grid, binding each item to its layout through data binding
 * and reporting taps to an OnItemClickListener. As a ListAdapter, it diffs each submitted list
 * with the given item callback and updates only the rows that changed.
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

import com.torritia.support.R;
import com.torritia.support.module.main.data.bean.MenuBean;

public class VPSupportRecyclerAdapter extends ListAdapter<MenuBean, VPSupportRecyclerAdapter.ViewHolder> {
    private OnItemClickListener mOnItemClickListener;
    private ViewGroup parent;
    /**
     * Kept alongside the superclass's copy so getItemCallback can return it.
     */
    private final DiffUtil.ItemCallback<MenuBean> itemCallback;

    public VPSupportRecyclerAdapter(@NonNull DiffUtil.ItemCallback<MenuBean> diffCallback) {
        super(diffCallback);
        itemCallback = diffCallback;
    }

    public DiffUtil.ItemCallback<MenuBean> getItemCallback() {
        return itemCallback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        this.parent = parent;
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.main_adapter_grid_support2, parent, false);
        ViewHolder viewHolder = new ViewHolder(viewDataBinding);

        // Attached once per holder rather than on each bind; the position is read at click time,
        // so a recycled or moved holder reports its current item.
        viewHolder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                int position = viewHolder.getBindingAdapterPosition();
                // getBindingAdapterPosition is -1 when the holder is no longer bound, and a newer
                // list may be shorter, so out-of-range positions are dropped before getItem is
                // called.
                if (position < 0 || getItemCount() <= position) return;
                mOnItemClickListener.onItemClick(getItem(position), position);
            }
        });

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull VPSupportRecyclerAdapter.ViewHolder holder, int position) {
        ViewDataBinding viewDataBinding = holder.viewDataBinding;
        // binding variable id of the menu item in the generated BR class
        viewDataBinding.setVariable(5, getItem(position));
        // Forces the binding to run now rather than on the next frame, so the row's views match
        // this position before it is laid out.
        viewDataBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding viewDataBinding;

        public ViewHolder(@NonNull ViewDataBinding dataBinding) {
            super(dataBinding.getRoot());
            viewDataBinding = dataBinding;
        }
    }

    public OnItemClickListener getItemClickListener() {
        return mOnItemClickListener;
    }

    public void setItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(MenuBean menuBean, int position);
    }


}
