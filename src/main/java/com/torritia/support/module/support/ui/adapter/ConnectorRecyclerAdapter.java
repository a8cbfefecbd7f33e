/*
 * Shows connector entries in a RecyclerView and diffs list updates through the supplied DiffUtil
 * callback. Each row loads its image with Glide. 'socket' rows fetch a bitmap, pass it with the
 * entry to DrawPointUtil and show the returned bitmap. 'connector' rows load straight into the
 * image view. Each ViewHolder keeps its last bitmap target so a recycled row can cancel it before
 * rebinding, and clicks go to an optional listener with the entry and its current position.
 */
package com.torritia.support.module.support.ui.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.torritia.common.utils.ObdLog;
import com.torritia.support.R;
import com.torritia.support.databinding.SupportAdapterConnectorItemBinding;
import com.torritia.support.module.support.data.bean.ConnectorBean;
import com.torritia.support.module.support.domain.utils.DrawPointUtil;

public class ConnectorRecyclerAdapter extends ListAdapter<ConnectorBean, ConnectorRecyclerAdapter.ViewHolder> {

    /**
     * Kept only so callers can read back the callback given to the constructor.
     */
    private final DiffUtil.ItemCallback<ConnectorBean> itemCallback;

    public ConnectorRecyclerAdapter(@NonNull DiffUtil.ItemCallback<ConnectorBean> diffCallback) {
        super(diffCallback);
        itemCallback = diffCallback;
    }

    public DiffUtil.ItemCallback<ConnectorBean> getItemCallback() {
        return itemCallback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SupportAdapterConnectorItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.support_adapter_connector_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(binding);
        // The listener is attached once per holder, and the position is looked up at click time,
        // so it reflects any inserts or removals made since the holder was created.
        viewHolder.itemView.setOnClickListener((v) -> {
            if(mOnItemClickListener != null){
                int position = viewHolder.getBindingAdapterPosition();
                // NO_POSITION means the row is being removed or a layout is pending, so the click
                // is dropped.
                if(position != RecyclerView.NO_POSITION)
                    mOnItemClickListener.onItemClick(getItem(position), position);
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SupportAdapterConnectorItemBinding viewDataBinding = holder.viewDataBinding;
        ConnectorBean bean = getItem(position);
        // Cancels the holder's earlier bitmap request and any load into ivGo before rebinding.
        // Without this, a recycled row could receive a late image meant for the item it showed
        // before.
        Glide.with(viewDataBinding.getRoot()).clear(holder.socketTarget);
        Glide.with(viewDataBinding.getRoot()).clear(viewDataBinding.ivGo);
        // Types other than 'socket' and 'connector' start no load, so ivGo is left as cleared
        // above.
        if("socket".equals(bean.getType())) {
            // Stored on the holder so the next bind of this holder can clear it.
            holder.socketTarget = Glide.with(viewDataBinding.getRoot())
                    .asBitmap()
                    .load(bean.getUrl())
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            ObdLog.e("TAG", "bitmap:" + resource.getWidth() + "*" + resource.getHeight()+"  point:("+bean.getX()+","+bean.getY()+")");
                            // The bitmap is passed with the entry, which carries the x,y point
                            // logged above, to DrawPointUtil, and the bitmap it returns is what
                            // the row shows.
                            viewDataBinding.ivGo.setImageBitmap(DrawPointUtil.drawImg(resource, bean));
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        } else if("connector".equals(bean.getType())){
            Glide.with(viewDataBinding.getRoot())
                    .load(bean.getUrl())
                    .into(viewDataBinding.ivGo);
        }
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        SupportAdapterConnectorItemBinding viewDataBinding;
        /**
         * Last Glide bitmap target started for this holder; null until a 'socket' row is first
         * bound to it.
         */
        CustomTarget<Bitmap> socketTarget;

        public ViewHolder(SupportAdapterConnectorItemBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            this.viewDataBinding = viewDataBinding;
        }
    }

    //监听事件=========================================================================================
    public interface OnItemClickListener{
        /**
         * Receives the bound entry and its adapter position at click time.
         */
        void onItemClick(ConnectorBean bean, int position);
    }

    public OnItemClickListener getItemClickListener() {
        return mOnItemClickListener;
    }

    public void setItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Optional; while null, clicks are ignored.
     */
    private OnItemClickListener mOnItemClickListener;
}
