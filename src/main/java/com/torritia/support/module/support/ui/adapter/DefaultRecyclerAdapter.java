/*
 * Lists MenuBean entries in a RecyclerView through data binding, with the row layout chosen by a
 * fixed mode given at construction. getItemViewType marks leaf 'video' entries whose parent id is
 * not 126 as view type 4. onCreateViewHolder gives type 4 the video layout whatever the mode;
 * other entries get the layout the mode picks. Each row binds its item into binding variable 5,
 * and clicks reach an optional listener with the item and its current position.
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
import com.torritia.support.module.main.data.bean.MenuBean;

public class DefaultRecyclerAdapter extends ListAdapter<MenuBean, DefaultRecyclerAdapter.ViewHolder> {

    private final DiffUtil.ItemCallback<MenuBean> itemCallback;
    /**
     * Picks the layout for rows that are not type 4: 1 is search, 2 is lower, 4 is video, and any
     * other value is lower.
     */
    private final int mode;

    public DefaultRecyclerAdapter(@NonNull DiffUtil.ItemCallback<MenuBean> diffCallback, int mode) {
        super(diffCallback);
        itemCallback = diffCallback;
        this.mode = mode;
    }

    public DiffUtil.ItemCallback<MenuBean> getItemCallback() {
        return itemCallback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        // Type 4 overrides the mode. Example: with mode 1, a leaf video item under parent 10 gets
        // the video layout, while a non-leaf item gets the search layout.
        if(viewType == 4)
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.support_adapter_video_item, parent, false);
        else {
            switch (mode){
                case 1:
                    binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.support_adapter_search_item, parent, false);
                    break;
                case 2:
                    binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.support_adapter_lower_item, parent, false);
                    break;
                case 4:
                    binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.support_adapter_video_item, parent, false);
                    break;
                default:
                    binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.support_adapter_lower_item, parent, false);
                    break;
            }
        }
        ViewHolder viewHolder = new ViewHolder(binding);
        viewHolder.itemView.setOnClickListener((v) -> {
            if(mOnItemClickListener != null){
                int position = viewHolder.getBindingAdapterPosition();
                // Reads the item only if the row still has a position and that position lies
                // inside the current list.
                if(getItemCount() > position && position != RecyclerView.NO_POSITION)
                    mOnItemClickListener.onItemClick(getItem(position), position);
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ViewDataBinding viewDataBinding = holder.viewDataBinding;
        // Binding variable 5 receives the item, so every layout used here must declare that
        // variable for the row to show data.
        holder.viewDataBinding.setVariable(5, getItem(position));
        // Applies the binding now rather than on the next frame, so a recycled row does not
        // briefly show its previous item.
        viewDataBinding.executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        MenuBean bean = getItem(position);
        if(bean != null){
            // Only leaf 'video' entries outside parent 126 become type 4; a null item or any other
            // entry gets the default type.
            if(bean.isLeaf() && "video".equals(bean.getType()) && bean.getParentId() != 126)
                return 4;
            return super.getItemViewType(position);
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Held as the general binding type because the holder may carry any of the three layouts.
         */
        ViewDataBinding viewDataBinding;

        public ViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            this.viewDataBinding = viewDataBinding;

        }
    }
    //监听事件=========================================================================================
    public interface OnItemClickListener{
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
