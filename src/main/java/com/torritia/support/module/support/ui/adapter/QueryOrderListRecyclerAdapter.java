/*
 * Lists PinQueryOrderBean entries in a RecyclerView with a single data-bound row layout, diffing
 * updates through the supplied callback. Each row's item goes into binding variable 5. A tap on a
 * row passes the item and its position at tap time to an optional listener.
 */
package com.torritia.support.module.support.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.torritia.support.R;
import com.torritia.support.module.support.data.bean.PinQueryOrderBean;

public class QueryOrderListRecyclerAdapter extends ListAdapter<PinQueryOrderBean, QueryOrderListRecyclerAdapter.ViewHolder> {

    private final DiffUtil.ItemCallback<PinQueryOrderBean> itemCallback;
    /**
     * Holds the parent from the most recent onCreateViewHolder call; each new holder overwrites
     * it.
     */
    private ViewGroup parent;

    public QueryOrderListRecyclerAdapter(@NonNull DiffUtil.ItemCallback<PinQueryOrderBean> diffCallback) {
        super(diffCallback);
        itemCallback = diffCallback;
    }

    public DiffUtil.ItemCallback<PinQueryOrderBean> getItemCallback() {
        return itemCallback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        this.parent = parent;
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.support_adapter_qin_query_order_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(binding);
        // Set once per holder. The position is read at tap time, and taps on rows with no position
        // are dropped.
        viewHolder.itemView.setOnClickListener((v) -> {
            if(mOnItemClickListener != null){
                int position = viewHolder.getBindingAdapterPosition();
                if(position != RecyclerView.NO_POSITION)
                    mOnItemClickListener.onItemClick(getItem(position), position);
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ViewDataBinding viewDataBinding = holder.viewDataBinding;
        // Variable 5 must exist in the row layout for the item to appear.
        holder.viewDataBinding.setVariable(5, getItem(position));
        // Applies the binding now so a recycled row does not briefly show its previous item.
        viewDataBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding viewDataBinding;
        public ViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());;
            this.viewDataBinding = viewDataBinding;
        }

    }

    //监听事件=========================================================================================
    public interface OnItemClickListener{
        /**
         * Receives the tapped item and its adapter position.
         */
        void onItemClick(PinQueryOrderBean bean, int position);
    }

    public OnItemClickListener getItemClickListener() {
        return mOnItemClickListener;
    }

    public void setItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Optional; while null, taps are ignored.
     */
    private OnItemClickListener mOnItemClickListener;
}
