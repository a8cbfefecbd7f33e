/*
 * Lists membership packages as cards that can be checked together and keeps a price total over the
 * checked ones. Card taps go through checkPosition, which changes the check flag on the Member
 * objects in the public list, then reports the index. The detail link reports the Member itself.
 * getTotal and getCheckCount read those same flags, so after checkPosition returns they reflect
 * the latest tap. Both listener calls are skipped while no OnClickListener is set.
 */
package com.torritia.support.module.business.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torritia.common.enums.TypeOfGold;
import com.torritia.common.utils.DoubleClickUtil;
import com.torritia.support.R;
import com.torritia.support.module.business.model.Member;

import java.util.ArrayList;
import java.util.List;

public class MemberListAdapter extends RecyclerView.Adapter<MemberListAdapter.ToolsHolder> {
    Context context;
    /**
     * Public so callers can read the items. notifyAdapter replaces its contents with the given
     * items.
     */
    public List<Member> list = new ArrayList<>();
    OnClickListener listener;


    public MemberListAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null arr is ignored and the old cards stay.
     */
    public void notifyAdapter(List<Member> arr) {
        if (arr != null) {
            list.clear();
            list.addAll(arr);
            notifyDataSetChanged();
        }
    }

    /**
     * Adds up the checked prices, each stored in hundredths and divided by 100F. Checked prices
     * 990 and 1500 give about 24.9, and no checks give 0.
     */
    public double getTotal() {
        double total = 0f;
        for(int i = 0; i < list.size(); i++) {
            if(list.get(i).isCheck()){
                total = total + list.get(i).getPrice() / 100F;
            }
        }
        return total;
    }
    @NonNull
    @Override
    public ToolsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ToolsHolder(LayoutInflater.from(context).inflate(R.layout.business_member_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ToolsHolder container, int position) {
        Member member = list.get(position);
        container.tvMotorbikeTitle.setText(member.getName());
        container.tvMotorbikeContent.setText(member.getDetails());
        if(TextUtils.equals(member.getCurrency(), TypeOfGold.CNY.name())){
            // Every currency shows the same leading sign and two decimals, then a slash and the
            // currency word. For example, 990 gives "¥9.90/" followed by that word.
            container.tvPrice.setText("¥" + String.format("%.2f",member.getPrice() / 100F) + "/" + context.getResources().getString(R.string.cny));
        }else if(TextUtils.equals(member.getCurrency(), TypeOfGold.USD.name())){
            container.tvPrice.setText("¥" + String.format("%.2f",member.getPrice() / 100F) + "/" + context.getResources().getString(R.string.usd));
        }else if(TextUtils.equals(member.getCurrency(), TypeOfGold.GOLD.name())){

            container.tvPrice.setText("¥" + String.format("%.2f",member.getPrice() / 100F) + "/" + context.getResources().getString(R.string.gold));
        }else if(TextUtils.equals(member.getCurrency(), TypeOfGold.POINTS.name())){

            container.tvPrice.setText("¥" + String.format("%.2f",member.getPrice() / 100F) + "/" + context.getResources().getString(R.string.points));

        }
        // The selected background marks each checked card; several cards can show it at once.
        if (member.isCheck()) {
            container.conMember.setBackgroundResource(R.mipmap.member_equity_bg_sel);
        } else {
            container.conMember.setBackgroundResource(R.mipmap.member_equity_bg);
        }
        container.conMember.setOnClickListener(view -> {
            checkPosition(position);
        });
        // A detail tap goes through only when DoubleClickUtil allows the click. It reads the item
        // at the position this holder was bound to.
        container.tvCheckDetail.setOnClickListener(view -> {
            if (DoubleClickUtil.getInstance().enableClick()) {
                if (listener != null) {
                    listener.onDetailClick(list.get(position));
                }
            }
        });
    }

    /**
     * While at most one item is checked, a tap can only check, so the last checked card cannot be
     * cleared; with two or more checked, a tap toggles. Example: with A checked, tapping A keeps
     * A, tapping B checks A and B, and tapping A again leaves only B. The listener gets the index
     * after the redraw is requested.
     */
    public void checkPosition(int position) {
        if (getCheckCount() <= 1) {
            list.get(position).setCheck(true);
        } else {
            list.get(position).setCheck(!list.get(position).isCheck());
        }
        notifyDataSetChanged();
        if (listener != null) {
            listener.onItemClick(position);
        }
    }
    /**
     * Counts checked items on every call by scanning the whole list.
     */
    public int getCheckCount() {
        int result = 0;
        for (Member member : list) {
            if (member.isCheck()) result++;
        }
        return result;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ToolsHolder extends RecyclerView.ViewHolder {
        TextView tvMotorbikeTitle;
        TextView tvMotorbikeContent;
        TextView tvCheckDetail;
        TextView tvPrice;
        ConstraintLayout conMember;

        public ToolsHolder(@NonNull View itemView) {
            super(itemView);
            tvMotorbikeTitle = itemView.findViewById(R.id.tvMotorbikeTitle);
            tvMotorbikeContent = itemView.findViewById(R.id.tvMotorbikeContent);
            tvCheckDetail = itemView.findViewById(R.id.tvCheckDetail);
            tvPrice = itemView.findViewById(R.id.tvPrice);
            conMember = itemView.findViewById(R.id.conMember);
        }
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener {
        void onDetailClick(Member member);
        void onItemClick(int index);
    }
}
