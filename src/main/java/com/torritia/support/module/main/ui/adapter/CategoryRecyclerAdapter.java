/*
 * Shows CategoryBean rows, each inflated from a data-binding layout, and passes a tapped row's
 * bean and position to an optional click listener. The list is taken once from the LiveData at
 * construction. The adapter keeps that same list object, so it sees later changes only if they are
 * made to that list and the adapter is notified.
 */
package com.torritia.support.module.main.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.torritia.support.R;
import com.torritia.support.module.main.data.bean.CategoryBean;

import java.util.List;

public class CategoryRecyclerAdapter extends RecyclerView.Adapter<CategoryRecyclerAdapter.ViewHolder> {
    private final List<CategoryBean> dataList;
    private OnItemClickListener mOnItemClickListener;
    private final int type;

    public CategoryRecyclerAdapter(MutableLiveData<List<CategoryBean>> datas, int type) {
        // Reads only the current value; a null value leaves the adapter empty, since getItemCount
        // then returns 0.
        this.dataList = datas.getValue();
        this.type = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        ViewDataBinding dataBinding;
        dataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                R.layout.main_adapter_attention_item,
                viewGroup,
                false);

        return new ViewHolder(dataBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // The listener is attached on every bind, and the position is looked up when the tap
        // happens rather than taken from i, which can be out of date after items move.
        viewHolder.itemView.setOnClickListener((v) -> {
            // 防止点击过程中数据被移除
            if (null != mOnItemClickListener) {
                int position = viewHolder.getBindingAdapterPosition();
                // The position is negative when the row no longer has a place in the adapter, and
                // the tap is then ignored.
                if (position >= 0)
                    mOnItemClickListener.onItemClick(dataList.get(position), position);
            }
        });

        viewHolder.viewDataBinding.setVariable(5, dataList.get(i));
        // Runs the binding at once, so a recycled row does not briefly show its previous item.
        viewHolder.viewDataBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding viewDataBinding;
        public ViewHolder(@NonNull ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            this.viewDataBinding = viewDataBinding;

        }
    }

    public interface OnItemClickListener {
        void onItemClick(CategoryBean category, int position);
    }

    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
