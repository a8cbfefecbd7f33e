/*
 * Shows MenuBean entries in a RecyclerView, using a video layout for leaf 'video' entries outside
 * parent 126 and a menu layout for the rest. When enabled, menu rows can show an initial-letter
 * header, which appears only when a row's initial differs from the row above it. setShowInitial
 * only changes the flag, so rows already on screen change only when they are bound again. Clicks
 * reach an optional listener with the item and its position.
 */
package com.torritia.support.module.support.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.torritia.support.R;
import com.torritia.support.databinding.SupportAdapterMenuItemBinding;
import com.torritia.support.databinding.SupportAdapterVideoItemBinding;
import com.torritia.support.module.main.data.bean.MenuBean;

public class MenuListRecyclerAdapter extends ListAdapter<MenuBean, MenuListRecyclerAdapter.ViewHolder> {

    private boolean showInitial = false;

    private final DiffUtil.ItemCallback<MenuBean> itemCallback;

    public MenuListRecyclerAdapter(@NonNull DiffUtil.ItemCallback<MenuBean> diffCallback) {
        super(diffCallback);
        itemCallback = diffCallback;
    }

    public DiffUtil.ItemCallback<MenuBean> getItemCallback() {
        return itemCallback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MenuListRecyclerAdapter.ViewHolder viewHolder;
        // Type 4 comes from getItemViewType.
        if (viewType == 4) {
            SupportAdapterVideoItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.support_adapter_video_item, parent, false);
            viewHolder = new ViewHolder(binding);
            viewHolder.itemView.setOnClickListener((v) -> {
                if (mOnItemClickListener != null) {
                    int position = viewHolder.getBindingAdapterPosition();
                    if (getItemCount() > position && position != RecyclerView.NO_POSITION)
                        mOnItemClickListener.onItemClick(getItem(position), position);
                }
            });
        } else {
            SupportAdapterMenuItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.support_adapter_menu_item, parent, false);
            viewHolder = new ViewHolder(binding);
            // Menu rows respond only to taps on ll1, while video rows respond to taps anywhere on
            // the item.
            binding.ll1.setOnClickListener((v) -> {
                if (mOnItemClickListener != null) {
                    int position = viewHolder.getBindingAdapterPosition();
                    if (getItemCount() > position && position != RecyclerView.NO_POSITION)
                        mOnItemClickListener.onItemClick(getItem(position), position);
                }
            });
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ViewDataBinding viewDataBinding = holder.viewDataBinding;
        // Binding variable 5 receives the item for both layouts.
        holder.viewDataBinding.setVariable(5, getItem(position));
        if (viewDataBinding instanceof SupportAdapterMenuItemBinding) {
            SupportAdapterMenuItemBinding mViewDataBinding = (SupportAdapterMenuItemBinding) viewDataBinding;
            TextView tvWord = mViewDataBinding.tvWord;
            String initial = getItem(position).getInitial();
            // Example: initials A, A, B show the header on rows 0 and 2 and hide it on row 1. A
            // row with an empty initial, or any row while showInitial is off, hides the header.
            if (!TextUtils.isEmpty(initial) && showInitial) {
                tvWord.setText(initial);
                if (position == 0) {
                    tvWord.setVisibility(View.VISIBLE);
                } else {
                    // A null initial on the row above never equals this one, so the header shows.
                    String upInitial = getItem(position - 1).getInitial();
                    if (initial.equals(upInitial)) {
                        tvWord.setVisibility(View.GONE);
                    } else {
                        tvWord.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                tvWord.setVisibility(View.GONE);
            }
            // Applies the binding now so a recycled row does not briefly show its previous item.
            mViewDataBinding.executePendingBindings();
        } else {
            viewDataBinding.executePendingBindings();
        }
    }

    public void setShowInitial(boolean show) {
        // Does not notify the adapter; refreshing rows already on screen is left to the caller.
        if (showInitial != show) {
            showInitial = show;
        }
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        MenuBean bean = getItem(position);
        if(bean != null){
            if(bean.isLeaf() && "video".equals(bean.getType()) && bean.getParentId() != 126)
                return 4;
            return super.getItemViewType(position);
        } else {
            return super.getItemViewType(position);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding viewDataBinding;

        public ViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            this.viewDataBinding = viewDataBinding;
        }
    }

    //监听事件=========================================================================================
    public interface OnItemClickListener {
        void onItemClick(MenuBean bean, int position);
    }

    public OnItemClickListener getItemClickListener() {
        return mOnItemClickListener;
    }

    public void setItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    private OnItemClickListener mOnItemClickListener;
}
