/*
 * Binds bound devices to rows that show a serial number, a state label, an end time and a level
 * title with an icon. Callers push data through notifyList, which copies the list into the adapter
 * and refreshes every row. For each row, onBindViewHolder splits devices into two groups, JUNIOR
 * and everything else. It asks isFirstOfLevel whether an earlier row is in the same group, so each
 * group's title shows only on that group's first row.
 */
package com.torritia.support.module.business.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torritia.common.utils.TimeUtil;
import com.torritia.support.R;
import com.torritia.support.module.business.model.BindDeviceData;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists bound devices grouped by level. Each level's title is meant to show on one row only,
 * the first row of that level in the list.
 */
public class MyDeviceListAdapter extends RecyclerView.Adapter<MyDeviceListAdapter.DeviceHolder> {
    Context context;
    /**
     * Owned by the adapter: notifyList copies into it rather than keeping the caller's list, so
     * later edits to the caller's list show only after notifyList is called again.
     */
    List<BindDeviceData> bindDeviceDataList=new ArrayList<>();
    public MyDeviceListAdapter(Context context){
        this.context=context;
    }
    /**
     * Replaces the contents with a copy of list; null leaves the adapter empty.
     */
    public void notifyList(List<BindDeviceData> list){
        bindDeviceDataList.clear();
        if(list!=null){
            bindDeviceDataList.addAll(list);
        }
        // A full refresh is needed because adding or removing one device can change which row is
        // first of its group, and so the title visibility of rows other than the changed ones.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DeviceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.business_device_list_item_layout,parent,false);
        return new DeviceHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceHolder holder, int position) {
        BindDeviceData bindDeviceData=bindDeviceDataList.get(position);
        holder.tvSn.setText("SN:"+bindDeviceData.getSn());
        if(bindDeviceData.getStatus()==-1){
            holder.tvState.setText(context.getString(R.string.device_state) + ":" + context.getString(R.string.abnormal));
        }else if(bindDeviceData.getStatus()==0){
            holder.tvState.setText(context.getString(R.string.device_state) + ":" + context.getString(R.string.normal));
        }else if(bindDeviceData.getStatus()==1){
            holder.tvState.setText(context.getString(R.string.device_state) + ":" + context.getString(R.string.have_expired));
        }
        holder.tvEndTime.setText( context.getString(R.string.end_time) + ":" + TimeUtil.timeStamp2Date(bindDeviceData.getExpiryTime(), ""));
        // The level match ignores case, and a null level falls to the else branch, so null and any
        // level other than JUNIOR get the senior title and icon.
        if("JUNIOR".equalsIgnoreCase(bindDeviceData.getLevel())){
            holder.tvDeviceTitle.setText(context.getString(R.string.primary_member));
            holder.ivDevicePic.setImageResource(R.mipmap.five_device_icon);
            // The first JUNIOR row in the list shows the title and every later JUNIOR row hides
            // it, so visibility follows position rather than binding order.
            if(!isFirstOfLevel(position)){
                holder.tvDeviceTitle.setVisibility(View.GONE);
            }else{
                holder.tvDeviceTitle.setVisibility(View.VISIBLE);
            }
        }else{
            holder.tvDeviceTitle.setText(context.getString(R.string.senior_member));
            holder.ivDevicePic.setImageResource(R.mipmap.eight_device_icon);
            // Visibility is set in both branches because holders are recycled; otherwise a holder
            // last used for a first row would keep its title visible.
            if(!isFirstOfLevel(position)){
                holder.tvDeviceTitle.setVisibility(View.GONE);
            }else{
                holder.tvDeviceTitle.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns true when no earlier row is in the same group as position, where the groups are
     * JUNIOR and not JUNIOR. For levels [JUNIOR, SENIOR, JUNIOR, VIP], positions 0 and 1 return
     * true, and 2 and 3 return false because rows 0 and 1 already opened their groups. The scan
     * walks every earlier row, so its cost grows with position.
     */
    private boolean isFirstOfLevel(int position){
        boolean junior="JUNIOR".equalsIgnoreCase(bindDeviceDataList.get(position).getLevel());
        for(int i=0;i<position;i++){
            if(junior=="JUNIOR".equalsIgnoreCase(bindDeviceDataList.get(i).getLevel())){
                return false;
            }
        }
        return true;
    }

    @Override
    public int getItemCount() {
        return bindDeviceDataList.size();
    }
    class DeviceHolder extends RecyclerView.ViewHolder{
        TextView tvDeviceTitle;
        TextView tvSn;
        TextView tvState;
        TextView tvEndTime;
        ImageView ivDevicePic;
        public DeviceHolder(@NonNull View itemView) {
            super(itemView);
            tvDeviceTitle=itemView.findViewById(R.id.tvDeviceTitle);
            tvSn=itemView.findViewById(R.id.tvSn);
            tvState=itemView.findViewById(R.id.tvState);
            tvEndTime=itemView.findViewById(R.id.tvEndTime);
            ivDevicePic=itemView.findViewById(R.id.ivDevicePic);
        }
    }
}
