/*
 * Shows a list of strings as RecyclerView rows, each a text line with a separator view under it.
 * Tapping a row routes through ARouter to "/app/commonproblemdetail", passing the row's string as
 * problemTitle and an empty problemContent. The adapter keeps a reference to the caller's list
 * rather than a copy.
 */
package com.torritia.common.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torritia.common.R;

import java.util.List;

public class SimpleAdapter extends RecyclerView.Adapter<SimpleAdapter.SimpleViewHolder> {
    private Context context;
    private List<String> list;

    public SimpleAdapter(Context context, List<String> list){
        this.context = context;
        this.list = list;
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mInflate = LayoutInflater.from(context).inflate(R.layout.adapter_simple_text, null);
        return new SimpleViewHolder(mInflate);
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder holder, int position) {
        if (list != null ){
            holder.tv_name.setText(list.get(position));
            // Holders are reused, so every bind must set the separator state again. The last row
            // hides it with INVISIBLE, so it still takes up space. With 3 items, only position 2
            // hides it.
            if (position == list.size()-1){
                holder.view_gl.setVisibility(View.INVISIBLE);
            }else {
                holder.view_gl.setVisibility(View.VISIBLE);
            }
            // The listener is set again on each bind, so a reused holder opens the title for the
            // position it now shows.
            holder.rl_group.setOnClickListener(view -> {
                ARouter.getInstance().build("/app/commonproblemdetail").withString("problemTitle",list.get(position)).withString("problemContent", "").navigation(context);
            });

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, matching the null check in onBindViewHolder.
        return list == null ? 0 : list.size();
    }

    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_name;
        public RelativeLayout rl_group;
        public View view_gl;

        public SimpleViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            rl_group = (RelativeLayout) itemView.findViewById(R.id.rl_group);
            view_gl = (View) itemView.findViewById(R.id.view_gl);
        }
    }
}
