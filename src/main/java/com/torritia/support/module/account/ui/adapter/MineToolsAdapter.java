/*
 * Shows tool entries, each an icon loaded by Glide and a name, from a list the adapter owns and
 * replaces through notify. A tap first checks that the shared AppViewModel holds an account. It
 * then picks a destination by the item's position alone, so the order of the list passed to notify
 * has to match the cases in onItemClick.
 */
package com.torritia.support.module.account.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.torritia.support.AppViewModel;
import com.torritia.support.R;
import com.torritia.support.module.account.model.bean.MineTool;
import com.torritia.support.module.account.ui.CommonProblemActivityKt;

import java.util.ArrayList;
import java.util.List;

public class MineToolsAdapter extends RecyclerView.Adapter<MineToolsAdapter.ToolsHolder> {
    Context context;
    List<MineTool> list = new ArrayList<>();
    AppViewModel appViewModel;
    public MineToolsAdapter(Context mContext, AppViewModel viewModel) {
        context = mContext;
        appViewModel = viewModel;
    }
    /**
     * Null input is ignored and the current items stay. Any other list, even an empty one,
     * replaces the contents by copying its elements, so later changes to the caller's list show
     * only after notify is called again.
     */
    public void notify(List<MineTool> dataList){
        if(dataList != null){
            list.clear();
            list.addAll(dataList);
           notifyDataSetChanged();
        }
    }
    @NonNull
    @Override
    public ToolsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.main_adapter_mine_tool_item, null);
        ToolsHolder holder = new ToolsHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ToolsHolder holder, int position) {
        Glide.with(context).load(list.get(position).getIcon()).into(holder.icon);
        holder.name.setText(list.get(position).getName());
        // The listener is set again on every bind, so a recycled holder carries the position it
        // was last bound to.
        holder.itemView.setOnClickListener(v -> {
            onItemClick(position);
        });
    }

    /**
     * Positions 0 to 3 open routes by path and 4 starts the common-problem screen. Any other
     * position does nothing once the account check passes; with no account, every tap only shows
     * the toast.
     */
    private void onItemClick(int position){
        if(appViewModel.account.getValue() == null){
            ToastUtils.show(context.getString(R.string.data_unusual));
            return;
        }
        switch (position){
            case 0:
                ARouter.getInstance().build("/app/goldrecharge").navigation();
                break;
            case 1:
                ARouter.getInstance().build("/app/record").navigation();
                break;
            case 2:
                ARouter.getInstance().build("/app/receivecoupon").navigation();
                break;
            case 3:
                ARouter.getInstance().build("/app/discount").navigation();
                break;
            case 4:
                Intent intent = new Intent();
                intent.setClass(context, CommonProblemActivityKt.class);
                context.startActivity(intent);
                break;
        }
    }
    @Override
    public int getItemCount() {
        return list.size();
    }
    class ToolsHolder extends RecyclerView.ViewHolder{
        ImageView icon;
        TextView name;
        public ToolsHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            name = itemView.findViewById(R.id.name);
        }
    }
}
