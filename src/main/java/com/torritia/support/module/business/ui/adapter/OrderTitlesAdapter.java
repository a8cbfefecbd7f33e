/*
 * Shows the name and a quantity label for each order line item; notify replaces the contents and
 * refreshes all rows.
 */
package com.torritia.support.module.business.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torritia.support.R;
import com.torritia.support.module.business.model.OrderItem;

import java.util.ArrayList;
import java.util.List;

public class OrderTitlesAdapter extends RecyclerView.Adapter<OrderTitlesAdapter.OrderTiltesHolder> {
    List<OrderItem> list=new ArrayList<>();
    Context context;
    public OrderTitlesAdapter(Context context){
        this.context=context;
    }
    /**
     * A null argument is ignored, keeping the current items and skipping the refresh; an empty
     * list does clear the adapter.
     */
    public void notify(List<OrderItem> orderItems){
        if(orderItems!=null){
            list.clear();
            list.addAll(orderItems);
            notifyDataSetChanged();
        }
    }
    @NonNull
    @Override
    public OrderTiltesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null root, so the item root's own layout_ attributes are not applied and
        // RecyclerView gives the row default layout params.
        return new OrderTiltesHolder(LayoutInflater.from(context).inflate(R.layout.business_order_tiltes_item,null));
    }

    @Override
    public void onBindViewHolder(@NonNull OrderTiltesHolder holder, int position) {
        holder.tvTitle.setText(list.get(position).getName());
        // The quantity prefix is a literal in the code rather than a string resource, so it is not
        // localized.
        holder.tvCount.setText("数量x"+list.get(position).getNumber());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class OrderTiltesHolder extends RecyclerView.ViewHolder{
        TextView tvTitle;
        TextView tvCount;
        public OrderTiltesHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle=itemView.findViewById(R.id.tvTitle);
            tvCount=itemView.findViewById(R.id.tvCount);
        }
    }
}
