/*
 * Shows FeedBackOrderBean items in a RecyclerView, inflating a data-binding row layout for each
 * holder and binding one item into it. As a ListAdapter it receives whole lists through submitList
 * and uses the supplied DiffUtil callback to work out which rows changed. Row clicks are passed to
 * an optional listener.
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

import com.torritia.support.R;
import com.torritia.support.module.other.data.bean.FeedBackOrderBean;

public class FeedbackHistoryAdapter extends ListAdapter<FeedBackOrderBean, FeedbackHistoryAdapter.ViewHolder> {

    /**
     * This is the same instance handed to the superclass, kept only so getItemCallback can return
     * it.
     */
    private final DiffUtil.ItemCallback<FeedBackOrderBean> itemCallback;

    public FeedbackHistoryAdapter(@NonNull DiffUtil.ItemCallback<FeedBackOrderBean> diffCallback) {
        super(diffCallback);
        this.itemCallback = diffCallback;
    }

    public DiffUtil.ItemCallback<FeedBackOrderBean> getItemCallback() {
        return itemCallback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.other_adapter_feedback_history_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(binding);
        // The listener is attached once, when the holder is created, so it reads the holder's
        // current position at click time instead of capturing the position from binding.
        viewHolder.itemView.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                int position = viewHolder.getBindingAdapterPosition();
                // NO_POSITION means the holder no longer maps to an item, for example while its
                // row is being removed, so the click is dropped rather than reading a stale item.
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
        FeedBackOrderBean feedBackOrderBean = getItem(position);
        // 5: generated BR id of the item variable in the layout
        viewDataBinding.setVariable(5, feedBackOrderBean);
        // Running pending bindings now applies the new item during this pass, so a recycled row
        // does not briefly show its previous item.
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
        void onItemClick(FeedBackOrderBean item, int position);
    }

    private OnItemClickListener mOnItemClickListener;

    public OnItemClickListener getItemClickListener() {
        return mOnItemClickListener;
    }

    public void setItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
