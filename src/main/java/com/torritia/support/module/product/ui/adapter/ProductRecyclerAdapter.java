/*
 * Shows ArticleDetailBean items as data-bound rows, using the supplied item callback to diff each
 * submitted list so only changed rows are rebound. Each row inflates one layout through data
 * binding, and binding puts the row's item into that layout and applies it at once. Taps go to an
 * optional listener kept in a field, which receives the item at the holder's position at the
 * moment of the tap.
 */
package com.torritia.support.module.product.ui.adapter;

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

public class ProductRecyclerAdapter extends ListAdapter<ArticleDetailBean, ProductRecyclerAdapter.ViewHolder> {

    /**
     * The same callback is handed to the ListAdapter constructor for diffing and kept here only so
     * callers can read it back.
     */
    private final DiffUtil.ItemCallback<ArticleDetailBean> itemCallback;

    public ProductRecyclerAdapter(@NonNull DiffUtil.ItemCallback<ArticleDetailBean> itemCallback) {
        super(itemCallback);
        this.itemCallback = itemCallback;
    }

    @NonNull
    public DiffUtil.ItemCallback<ArticleDetailBean> getItemCallback() {
        return itemCallback;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding viewDataBinding;
        public ViewHolder(@NonNull ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            this.viewDataBinding = viewDataBinding;
        }
    }

    @NonNull
    @Override
    public ProductRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.product_adapter_product_item,
                parent,
                false);
        ProductRecyclerAdapter.ViewHolder holder = new ProductRecyclerAdapter.ViewHolder(binding);
        // Attached once per holder, not on every bind, so it reads the listener field and the
        // holder's position when tapped; a listener set after rows exist still receives clicks.
        holder.itemView.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                int adapterPosition = holder.getBindingAdapterPosition();
                // getBindingAdapterPosition returns -1 (NO_POSITION) while a row is being removed
                // or not yet laid out, and this guard skips such taps so getItem is never called
                // with -1.
                if (adapterPosition >= 0) mOnItemClickListener.onItemClick(getItem(adapterPosition), adapterPosition);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ProductRecyclerAdapter.ViewHolder holder, int position) {
        ViewDataBinding viewDataBinding = holder.viewDataBinding;
        // 5 is the generated binding variable id of the item in the layout
        viewDataBinding.setVariable(5, getItem(position));
        // Applying the binding now instead of on the next frame keeps a recycled row from briefly
        // showing the previous item.
        viewDataBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }


    /**
     * Stays null until setItemClickListener is called; taps are ignored while it is null.
     */
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(ArticleDetailBean subBean, int position);
    }

    public OnItemClickListener getItemClickListener() {
        return mOnItemClickListener;
    }

    public void setItemClickListener(OnItemClickListener mOnItemCLickListener) {
        this.mOnItemClickListener = mOnItemCLickListener;
    }
}
