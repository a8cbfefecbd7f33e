/*
 * Lists purchasable Member packages as selectable tiles, keeping only those whose isVisible() is
 * true. Each tile shows either a gold count or the package name, plus a price stored in hundredths
 * and shown as a decimal with a currency suffix. A tap runs setCheck, which checks that one item
 * in the shared Member objects, tells the registered listener and redraws every tile so the
 * checked one gets the highlighted border. setOnItemClickListener must be called before a tile is
 * tapped, because setCheck calls the listener for any in-range position.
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

import com.torritia.common.enums.TypeOfGold;
import com.torritia.support.R;
import com.torritia.support.module.business.model.Member;

import java.util.ArrayList;
import java.util.List;

public class GoldRechargeAdapter extends RecyclerView.Adapter<GoldRechargeAdapter.DiscountHolder>{
    List<Member> memberList = new ArrayList<>();
    Context context;
    OnItemClickListener listener;

    public GoldRechargeAdapter(Context context) {
        this.context = context;
    }

    /**
     * Rebuilds the visible subset; a null arr leaves the current tiles as they are. The same
     * Member objects are added, so setCheck changes the caller's items.
     */
    public void notify(List<Member> arr) {
        if (arr != null) {
            memberList.clear();
            for (Member member : arr) {
                if (member.isVisible()) {
                    memberList.add(member);
                }
            }
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public DiscountHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DiscountHolder(LayoutInflater.from(context).inflate(R.layout.business_gold_recharge_list_item, parent, false));
    }

    private boolean isDecimals(double digitNum){
        boolean flag =false;
        // Reads the plain string form, so any digits after the dot other than zero count. A price
        // of 990 over 100F has a fraction, while 1000 gives 10.0 and does not.
        String d = String.valueOf(digitNum);
        try {
            if(d.contains(".")&&Long.parseLong(d.split("\\.")[1])>0){
                flag = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            return flag;
        }
    }
    @Override
    public void onBindViewHolder(@NonNull DiscountHolder container, int position) {
        Member member = memberList.get(position);
        if(TextUtils.equals(member.getType(), TypeOfGold.GOLD.name())){
            container.tvCount.setText(member.getNumber() + context.getResources().getString(R.string.gold));
        }else {
            container.tvCount.setText(member.getName());
        }
        // Decimals are all or nothing: a price of 990 prints "9.90" and 1000 prints "10", and the
        // currency decides which suffix string follows.
        boolean isDecimals = isDecimals(member.getPrice()/100F);
        if(TextUtils.equals(member.getCurrency(), TypeOfGold.CNY.name())){
            container.tvPrice.setText(String.format("%." + (isDecimals? "2" : "0") + "f", member.getPrice()/100F) + context.getResources().getString(R.string.cny));
        }else if(TextUtils.equals(member.getCurrency(), TypeOfGold.USD.name())){
            container.tvPrice.setText(String.format("%." + (isDecimals? "2" : "0") + "f", member.getPrice()/100F) + context.getResources().getString(R.string.usd));
        }else if(TextUtils.equals(member.getCurrency(), TypeOfGold.GOLD.name())){

            container.tvPrice.setText(String.format("%." + (isDecimals? "2" : "0") + "f", member.getPrice()/100F) + context.getResources().getString(R.string.gold));
        }else if(TextUtils.equals(member.getCurrency(), TypeOfGold.POINTS.name())){

            container.tvPrice.setText(String.format("%." + (isDecimals? "2" : "0") + "f", member.getPrice()/100F) + context.getResources().getString(R.string.points));
        }
        // The border marks the checked tile. Every tap redraws every tile, so only one tile shows
        // it at a time.
        if (member.isCheck()) {
            container.llVessel.setBackgroundResource(R.drawable.rectangle_round8_stroke_ff9800);
        } else {
            container.llVessel.setBackgroundResource(R.drawable.rectangle_round8_stroke_66666);
        }
        container.llVessel.setOnClickListener(view -> {
            setCheck(position);
        });
    }

    /**
     * Makes position the only checked item. A position outside the list, such as -1, clears every
     * check and skips the listener, but still redraws.
     */
    public void setCheck(int position) {
        for (int i = 0; i < memberList.size(); i++) {
            memberList.get(i).setCheck(position == i);
        }
        if (position >= 0 && position < memberList.size()) {
            listener.onItemClick(memberList.get(position));
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return memberList.size();
    }

    class DiscountHolder extends RecyclerView.ViewHolder {
        TextView tvCount;
        TextView tvPrice;
        LinearLayout llVessel;

        public DiscountHolder(@NonNull View itemView) {
            super(itemView);
            tvCount = itemView.findViewById(R.id.tvCount);
            tvPrice = itemView.findViewById(R.id.tvPrice);
            llVessel = itemView.findViewById(R.id.llVessel);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(Member member);
    }

}
