/*
 * Shows order rows whose state text, detail link and payment countdown depend on the order status
 * and pay status, and re-renders them once a second while unpaid orders count down. The
 * constructor starts a Handler loop: CountDownRunable calls notifyDataSetChanged on the UI thread
 * and reposts itself one second later, stopping only once the activity is finishing or destroyed.
 * Each rebind recomputes the remaining pay time from the system clock, and rows just past their
 * deadline ask the listener to refresh. Callers edit the public list, through getList or directly,
 * then call notifyData.
 */
package com.torritia.support.module.business.ui.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torritia.common.utils.TimeUtil;
import com.torritia.support.R;
import com.torritia.support.module.business.model.OrderData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.OrderListHolder> {
    public List<OrderData> list = new ArrayList<>();
    Activity context;
    OnItemClickListener listener;

    /**
     * Must run on a thread with a Looper, since the handler field is created with new Handler() on
     * that thread. Field initializers run before this body, so handler is already set when the
     * loop is posted here with zero delay.
     */
    public OrderListAdapter(Activity context, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        countDownRunable = new CountDownRunable();
        handler.postDelayed(countDownRunable, 0);
    }
    /**
     * Returns the live list, not a copy; changes show only after notifyData.
     */
    public List<OrderData> getList(){
        return list;
    }
    public void notifyData() {
        notifyDataSetChanged();
    }

    @NonNull
@Override
public OrderListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new OrderListHolder(LayoutInflater.from(context).inflate(R.layout.business_order_list_item, parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull OrderListHolder holder, int position) {
        final OrderData orderItem = list.get(position);
        holder.tvTitle.setText(orderItem.getTitle());
        holder.tvOrderId.setText(context.getString(R.string.transaction_number) + ": " + orderItem.getOrderNo());
        holder.tvOrderTime.setText(context.getString(R.string.submission_time) + ": " + sDateFormat.format(new Date(orderItem.getCreated())));
        // These resets run on every bind because holders are recycled. Without them, a row reused
        // from a canceled or expired order would keep a grey, struck-through detail text or a
        // visible countdown.
        holder.llPayState.setVisibility(View.GONE);
        holder.tvDetail.setText(context.getString(R.string.obligation) + ": ¥" + orderItem.getAmountPaying() / 100);
        holder.tvDetail.setTextColor(context.getResources().getColor(R.color.default_black));
        holder.tvDetail.setPaintFlags(holder.tvDetail.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        if (orderItem.getStatus() == 0) {
            holder.tvState.setText(context.getString(R.string.to_be_confirm));
            holder.tvDetail.setText(context.getString(R.string.more_detail));
            holder.tvDetail.setTextColor(context.getResources().getColor(R.color.indicator_on));
            holder.tvDetail.setPaintFlags(holder.tvDetail.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        } else if (orderItem.getStatus() == 1) {
            //0：待支付 1：订单支付中 2：支付失败 3：支付成功 4:待退款 5:已退款
            if (orderItem.getPayStatus() == 0 || orderItem.getPayStatus() == 1) {
                holder.tvState.setText(context.getString(R.string.pay_to_be));
                // Division truncates toward zero, so 1500 ms left gives 1 and shows a countdown.
                // Anything from 999 ms left to 999 ms overdue gives 0.
                int seconds = (int) ((orderItem.getExpirationTime() - System.currentTimeMillis()) / 1000);
                if (seconds > 0) {
                    holder.tvCount.setText(context.getString(R.string.remaining_time_to_pay) + " " +
                            TimeUtil.seconds2Time(seconds));
                    holder.llPayState.setVisibility(View.VISIBLE);
                } else {
                    // Because the loop rebinds every second, toRefresh fires only while seconds is
                    // 0 or -1, that is until the deadline is about two seconds past, typically on
                    // two or three ticks. At -2 or lower the row just shows the expired look
                    // without refreshing.
                    if(seconds>=-1){
                        listener.toRefresh();
                    }
                    holder.tvDetail.setPaintFlags(holder.tvDetail.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.tvDetail.setTextColor(context.getResources().getColor(R.color.default_grey));
                    holder.llPayState.setVisibility(View.GONE);
                }
            } else if (orderItem.getPayStatus() == 2) {
                holder.tvState.setText(context.getString(R.string.pay_fail));
            } else if (orderItem.getPayStatus() == 3) {
                holder.tvState.setText(context.getString(R.string.pay_success));
            } else if (orderItem.getPayStatus() == 4) {
                holder.tvState.setText(context.getString(R.string.wait_refund));
            } else if (orderItem.getPayStatus() == 5) {
                holder.tvState.setText(context.getString(R.string.refunded));
            }
        } else if (orderItem.getStatus() == 2) {
            holder.tvState.setText(context.getString(R.string.delivery_status));
        } else if (orderItem.getStatus() == 3) {
            holder.tvState.setText(context.getString(R.string.closed));
        } else if (orderItem.getStatus() == 4) {
            holder.tvState.setText(context.getString(R.string.canceled));
            holder.tvDetail.setPaintFlags(holder.tvDetail.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tvDetail.setTextColor(context.getResources().getColor(R.color.default_grey));
        } else if (orderItem.getStatus() == 5) {
            holder.tvState.setText(context.getString(R.string.done));
            holder.tvDetail.setText(context.getString(R.string.more_detail));
            holder.tvDetail.setTextColor(context.getResources().getColor(R.color.indicator_on));
            holder.tvDetail.setPaintFlags(holder.tvDetail.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
        // Only status 0 and status 5 rows navigate, to the order screen and the order detail
        // screen, passing the order id; clicks on other rows do nothing. The listener is set again
        // on every bind, so a recycled holder's click uses its current order.
        holder.tvDetail.setOnClickListener(v -> {
            if (orderItem.getStatus() == 0) {
                ARouter.getInstance().build("/app/order")
                        .withLong("orderId", orderItem.getId())
                        .navigation();
            }else if (orderItem.getStatus() == 5) {
                ARouter.getInstance().build("/app/orderdetail")
                        .withLong("orderId", orderItem.getId())
                        .navigation(context);
            }
        });
        // Cancel and pay actions are passed to the listener with the order itself rather than its
        // position.
        holder.tvCancelPay.setOnClickListener(v -> listener.onCancelPay(orderItem));
        holder.tvPayNow.setOnClickListener(v -> listener.payNow(orderItem));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    Handler handler = new Handler();
    CountDownRunable countDownRunable;
    /**
     * Uses the default locale and time zone; shared by all rows and used only from
     * onBindViewHolder.
     */
    SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

    class CountDownRunable implements Runnable {
        @Override
        public void run() {
            // Returning here without reposting ends the loop, so once the activity is finishing or
            // destroyed no more refreshes are scheduled.
            if (context.isFinishing() || context.isDestroyed()) {
                return;
            }
            context.runOnUiThread(() -> {
                notifyDataSetChanged();
                // Reposting inside the UI-thread block keeps a single chain of ticks, each one
                // second after the previous refresh.
                handler.postDelayed(countDownRunable, 1000);
            });
        }
    }

    class OrderListHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvState;
        TextView tvOrderId;
        TextView tvOrderTime;
        TextView tvDetail;
        TextView tvCancelPay;
        TextView tvPayNow;
        TextView tvCount;
        LinearLayout llPayState;
        public OrderListHolder(@NonNull View itemView) {
            super(itemView);
            llPayState = itemView.findViewById(R.id.llPayState);
            tvCount = itemView.findViewById(R.id.tvCount);
            tvCancelPay = itemView.findViewById(R.id.tvCancelPay);
            tvPayNow = itemView.findViewById(R.id.tvPayNow);

            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvState = itemView.findViewById(R.id.tvState);
            tvOrderId = itemView.findViewById(R.id.tvOrderId);
            tvOrderTime = itemView.findViewById(R.id.tvOrderTime);
            tvDetail = itemView.findViewById(R.id.tvDetail);
        }
    }

    /**
     * Row callbacks: onCancelPay and payNow come from the pay buttons, and toRefresh comes from
     * rows whose pay deadline has just passed.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);

        void onCancelPay(OrderData orderItem);

        void payNow(OrderData orderItem);
        void toRefresh();
    }
}
