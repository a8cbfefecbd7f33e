/*
 * Lists LanguageBean rows from a data-binding layout and reports a tapped row's bean and position
 * to an optional click listener. The adapter shows the list object passed to its constructor, so a
 * caller changes that list and then notifies the adapter.
 */
package com.torritia.support.module.main.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritia.support.R;
import com.torritia.support.module.main.data.bean.LanguageBean;

import java.util.List;

/**
 * 语言列表
 *
 */
public class LanguageRecyclerAdapter extends RecyclerView.Adapter<LanguageRecyclerAdapter.ViewHolder>{
    private final List<LanguageBean> dataList;
    private OnItemClickListener mOnItemClickListener;

    /**
     * The list must not be null, since getItemCount calls size on it.
     */
    public LanguageRecyclerAdapter(List<LanguageBean> datas) {
        this.dataList = datas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ViewDataBinding dataBinding;
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.main_adapter_language_item,
                viewGroup,
                false);

        return new ViewHolder(dataBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Re-attached on every bind; the position is read at tap time, so it matches the row's
        // current place in the list.
        viewHolder.itemView.setOnClickListener(v -> {
            if (null != mOnItemClickListener) {
                int position = viewHolder.getBindingAdapterPosition();
                // A negative position means the row has left the adapter, and the tap is dropped.
                if (position >= 0)
                    mOnItemClickListener.onItemClick(dataList.get(position), position);
            }
        });

        viewHolder.viewDataBinding.setVariable(5, dataList.get(i));
        // Applies the new item at once, so a recycled row shows it in the same frame.
        viewHolder.viewDataBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding viewDataBinding;

        public ViewHolder(@NonNull ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            this.viewDataBinding = viewDataBinding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(LanguageBean language, int position);
    }

    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    /**
     * Passing null turns off click reporting.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
