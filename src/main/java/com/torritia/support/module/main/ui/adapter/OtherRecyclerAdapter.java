/*
 * Fills a grid of MenuBean entries through a ListAdapter that diffs submitted lists with the given
 * callback, and shows at most four of them. A tap looks up the holder's current position, fetches
 * that item and passes it to the click listener if one is set.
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

/**
 * 主界面，其他模块
 */
public class OtherRecyclerAdapter extends ListAdapter<MenuBean, OtherRecyclerAdapter.ViewHolder> {
    private OnItemClickListener mOnItemClickListener;
    private ViewGroup parent;
    private final DiffUtil.ItemCallback<MenuBean> itemCallback;

    public OtherRecyclerAdapter(@NonNull DiffUtil.ItemCallback<MenuBean> diffCallback) {
        super(diffCallback);
        this.itemCallback = diffCallback;
    }

    public DiffUtil.ItemCallback<MenuBean> getItemCallback() {
        return itemCallback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        this.parent = parent;

        ViewDataBinding dataBinding;
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.main_adapter_grid_other,
                parent,
                false);

        ViewHolder viewHolder = new ViewHolder(dataBinding);
        // Attached once per holder; the item is looked up at tap time, so a holder reused for
        // another position still reports the right entry.
        viewHolder.itemView.setOnClickListener(v -> {
            if (null != mOnItemClickListener) {
                int position = viewHolder.getBindingAdapterPosition();
                // Taps on a row that no longer has an adapter position are skipped.
                if (position >= 0) {
                    MenuBean menuItem = getItem(position);
                    mOnItemClickListener.onItemClick(menuItem, position);
                }
            }
        });

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        ViewDataBinding viewDataBinding = viewHolder.viewDataBinding;
        viewHolder.viewDataBinding.setVariable(5, getItem(position));
        // Binds immediately, so a recycled cell does not show its old menu entry.
        viewDataBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // Caps the visible count at four: a submitted list of 7 menus shows the first 4, and a
        // list of 2 shows both. RecyclerView binds only positions below this count, so items after
        // the fourth are never shown.
        return Math.min(4, super.getItemCount());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding viewDataBinding;

        public ViewHolder(@NonNull ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            this.viewDataBinding = viewDataBinding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(MenuBean menu, int position);
    }

    public OnItemClickListener getItemClickListener() {
        return mOnItemClickListener;
    }

    /**
     * Passing null stops tap reporting.
     */
    public void setItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
