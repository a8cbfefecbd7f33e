/*
 * Shows account records with a time, a title, a signed amount and a month header at the start of
 * each run of same-month rows. notify copies the caller's items and refreshes everything.
 * onBindViewHolder takes the title from getTitleByAction, falling back to the record's own title,
 * and formats the amount by currency. It compares getMM and the year from getCurDate with the
 * previous row to decide whether the header shows. Both helpers share the two SimpleDateFormat
 * fields, which format in the default time zone.
 */
package com.torritia.support.module.business.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torritia.common.enums.TypeOfCommodity;
import com.torritia.common.enums.TypeOfDeal;
import com.torritia.common.enums.TypeOfGold;
import com.torritia.support.R;
import com.torritia.support.module.business.model.RecordItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RecordDataAdapter extends RecyclerView.Adapter<RecordDataAdapter.RecordDataHolder> {
    List<RecordItem> list=new ArrayList<>();
    Context context;
    SimpleDateFormat sDateFormat;
    SimpleDateFormat monthFormat;
    OnItemClickListener listener;

    public RecordDataAdapter(Context context,OnItemClickListener listener){
        this.context=context;
        this.listener=listener;
        // The full pattern begins with a four-digit year, which onBindViewHolder relies on when it
        // takes the first four characters as the year. monthFormat yields a two-digit month that
        // getMM parses to 1 through 12.
        sDateFormat=new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        monthFormat=new SimpleDateFormat("MM");
    }
    /**
     * A null argument empties the adapter.
     */
    public void notify(List<RecordItem> items){
        list.clear();
        if(items!=null){
            list.addAll(items);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecordDataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
   return new RecordDataHolder(LayoutInflater.from(context).inflate(R.layout.business_record_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecordDataHolder holder, int position) {
        RecordItem recordItem=list.get(position);
        holder.tvTime.setText(getCurDate(recordItem.getCreated()));
        // A null result, from an empty or unrecognized action, falls back to the record's own
        // title.
        String temp=getTitleByAction(recordItem.getAction());
        if(TextUtils.isEmpty(temp)){
            holder.tvName.setText(recordItem.getTitle());
        }else{
            holder.tvName.setText(temp);
        }
        if(TypeOfGold.GOLD.name().equalsIgnoreCase(recordItem.getCurrency())){//金币 积分
            // Positive amounts get a plus sign, zero prints as 0 and negatives keep their minus
            // sign, so 5 shows +5 and -3 shows -3, each followed by the gold label.
            holder.tvDetail.setText((recordItem.getAmount()>0 ?("+"+recordItem.getAmount()):recordItem.getAmount())+context.getString(R.string.gold));
            // For gold, a zero or negative amount also replaces the action title with another
            // string.
            if(recordItem.getAmount()<=0){
                holder.tvName.setText(context.getResources().getString(R.string.pin_query2));
            }
        }else if(TypeOfGold.POINTS.name().equalsIgnoreCase(recordItem.getCurrency())){//金币 积分
            // Points use the same sign rule as gold but keep the action title.
            holder.tvDetail.setText((recordItem.getAmount()>0 ?("+"+recordItem.getAmount()):recordItem.getAmount())+context.getString(R.string.points));
        }else if(TypeOfCommodity.VIP.name().equalsIgnoreCase(recordItem.getCurrency())){//金额
            // Divides as a float, so 1999 shows "¥ 19.99". Any other currency clears tvDetail.
            holder.tvDetail.setText("¥ "+recordItem.getAmount()/100.f);
        }else{
            holder.tvDetail.setText("");
        }
        // getMM returns -1 only when formatting or parsing throws; otherwise the month is 1 to 12,
        // so tvMonth is set in every other case.
        int MM= getMM(recordItem.getCreated());
        if(MM==1){
            holder.tvMonth.setText(context.getString(R.string.January));
        }else if(MM==2){
            holder.tvMonth.setText(context.getString(R.string.February));
        }else if(MM==3){
            holder.tvMonth.setText(context.getString(R.string.March));
        }else if(MM==4){
            holder.tvMonth.setText(context.getString(R.string.April));
        }else if(MM==5){
            holder.tvMonth.setText(context.getString(R.string.May));
        }else if(MM==6){
            holder.tvMonth.setText(context.getString(R.string.June));
        }else if(MM==7){
            holder.tvMonth.setText(context.getString(R.string.July));
        }else if(MM==8){
            holder.tvMonth.setText(context.getString(R.string.August));
        }else if(MM==9){
            holder.tvMonth.setText(context.getString(R.string.September));
        }else if(MM==10){
            holder.tvMonth.setText(context.getString(R.string.October));
        }else if(MM==11){
            holder.tvMonth.setText(context.getString(R.string.November));
        }else if(MM==12){
            holder.tvMonth.setText(context.getString(R.string.December));
        }
        // With no usable month the header is hidden. The first row always has a header, and later
        // rows get one only when the month or year differs from the row above. So a list that
        // returns to an earlier month shows that month's header again.
        if(MM<0){
            holder.llMonth.setVisibility(View.GONE);
        }else{
            if(position==0){
                holder.llMonth.setVisibility(View.VISIBLE);
            }else{
                // Both the month number and the year are compared with the previous row.
                int tempMM=getMM(list.get(position-1).getCreated());
                String tempYear=getCurDate(list.get(position-1).getCreated()).substring(0,4);
                if(MM==tempMM&&getCurDate(recordItem.getCreated()).substring(0,4).equals(tempYear)){
                    holder.llMonth.setVisibility(View.GONE);
                }else{
                    holder.llMonth.setVisibility(View.VISIBLE);
                }
            }
        }
    }
    /**
     * Matches the action against TypeOfDeal names, ignoring case, and returns the matching
     * localized label. Returns null when the action is empty or matches none of the listed values.
     */
    private String getTitleByAction(String action){
        if(TextUtils.isEmpty(action)) return null;
        if(action.equalsIgnoreCase(TypeOfDeal.RECHARGE.name())){//充值
            return context.getResources().getString(R.string.type_of_deal_recharge);
        }else if(action.equalsIgnoreCase(TypeOfDeal.BUY.name())){
            return context.getResources().getString(R.string.type_of_deal_buy);
        }else if(action.equalsIgnoreCase(TypeOfDeal.RENEWAL.name())){
            return context.getResources().getString(R.string.type_of_deal_renewal);
        }else if(action.equalsIgnoreCase(TypeOfDeal.CONSUME.name())){
            return context.getResources().getString(R.string.type_of_deal_consume);
        }else if(action.equalsIgnoreCase(TypeOfDeal.GET.name())){
            return context.getResources().getString(R.string.type_of_deal_get);
        }else if(action.equalsIgnoreCase(TypeOfDeal.REFUND.name())){//退款
            return context.getResources().getString(R.string.type_of_deal_refund);
        }else if(action.equalsIgnoreCase(TypeOfDeal.PAYMENT.name())){
            return context.getResources().getString(R.string.type_of_deal_payment);
        }else if(action.equalsIgnoreCase(TypeOfDeal.REWARD.name())){//奖励
            return context.getResources().getString(R.string.type_of_deal_reward);
        }else if(action.equalsIgnoreCase(TypeOfDeal.GIVE.name())){//赠送
            return context.getResources().getString(R.string.type_of_deal_give);
        }else if(action.equalsIgnoreCase(TypeOfDeal.INCOME.name())){
            return context.getResources().getString(R.string.type_of_deal_income);
        }else if(action.equalsIgnoreCase(TypeOfDeal.PUNISHMENT.name())){//惩罚
            return context.getResources().getString(R.string.type_of_deal_punishment);
        }else if(action.equalsIgnoreCase(TypeOfDeal.LOCK.name())){
            return context.getResources().getString(R.string.type_of_deal_lock);
        }else if(action.equalsIgnoreCase(TypeOfDeal.UNLOCK.name())){
            return context.getResources().getString(R.string.type_of_deal_unlock);
        }else if(action.equalsIgnoreCase(TypeOfDeal.OFF.name())){
            return context.getResources().getString(R.string.type_of_deal_off);
        }else if(action.equalsIgnoreCase(TypeOfDeal.OTHER.name())){
            return context.getResources().getString(R.string.type_of_deal_other);
        }
        return null;
    }
    /**
     * Formats the time with monthFormat and parses the result as an int, so a record created in
     * March gives 3; any exception is printed and -1 returned.
     */
    public int getMM(long time){
        int month=-1;
        try {
            Date date=new Date(time);
            month= Integer.parseInt(monthFormat.format(date));
        }catch (Exception e){
            e.printStackTrace();
        }
        return month;
    }
    /**
     * Formats a millisecond timestamp with the full pattern; used both for the row's time text
     * and, through its first four characters, for the year comparison.
     */
    public String getCurDate(long time) {
        return sDateFormat.format(new Date(time));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    class RecordDataHolder extends RecyclerView.ViewHolder{
        LinearLayout llMonth;
        TextView tvMonth;
        TextView tvName;
        TextView tvTime;
        TextView tvDetail;

        public RecordDataHolder(@NonNull View itemView) {
            super(itemView);
            llMonth=itemView.findViewById(R.id.llMonth);
            tvMonth=itemView.findViewById(R.id.tvMonth);
            tvName=itemView.findViewById(R.id.tvName);
            tvTime=itemView.findViewById(R.id.tvTime);
            tvDetail=itemView.findViewById(R.id.tvDetail);
        }
    }
    public interface OnItemClickListener{
        void onSelDiscount(int position);
    }
}
