/*
 * Splits a flat list of MenuBean items into pages of columns × rows entries, each shown as one
 * item holding its own grid RecyclerView driven by a VPSupportRecyclerAdapter. A page's grid
 * adapter is created on its first bind, and later binds only submit a fresh sublist. The click
 * listener is copied in only when an inner adapter is created, so setOnItemClickListener must be
 * called before pages are first bound.
 */
package com.torritia.support.module.main.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torritia.support.R;
import com.torritia.support.module.main.data.bean.MenuBean;

import java.util.ArrayList;
import java.util.List;

public  class SupportViewPagerAdapter extends RecyclerView.Adapter<SupportViewPagerAdapter.ViewHolder> {
    private final String TAG = "SupportViewPagerAdapter";
    private List<MenuBean> dataList ;
    private final int columns;
    /**
     * Items per page; columns and rows must both be positive, because getItemCount divides by this
     * value and takes the remainder.
     */
    private final int maxCount;
    private VPSupportRecyclerAdapter.OnItemClickListener mOnItemClickListener;

    public  SupportViewPagerAdapter(List<MenuBean> list, int columns, int rows) {
        this.dataList = list;
        this.columns = columns;
        this.maxCount = columns * rows;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_adapter_support_viewpager, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        RecyclerView recyclerView = viewHolder.recyclerView;
        VPSupportRecyclerAdapter adapter = (VPSupportRecyclerAdapter) recyclerView.getAdapter();
        List<MenuBean> childList = getPageData(i);
        // A recycled page holder already carries its grid and adapter, so setup runs only the
        // first time a holder is bound.
        if (adapter == null) {
            GridLayoutManager layoutManager = new GridLayoutManager(null, columns);
            recyclerView.setLayoutManager(layoutManager);

            adapter = new VPSupportRecyclerAdapter(DiffUtils.getInstance().getMenuItemCallback());
            adapter.setItemClickListener(mOnItemClickListener);
            recyclerView.setAdapter(adapter);
        }
        adapter.submitList(childList);
    }

    public void upDateData(List<MenuBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (dataList == null)
            return 0;
        // Rounds the page count up: with 10 items and 4 × 2 per page, 10 / 8 = 1 with remainder 2,
        // giving 2 pages.
        int number = dataList.size() / maxCount;
        int r = dataList.size() % maxCount;
        if (r != 0)
            number++;
        return number;
    }

    /**
     * Builds a new list on each call, so submitList always gets a different instance; ListAdapter
     * ignores a resubmitted identical instance.
     */
    private List<MenuBean> getPageData(int p) {
        List<MenuBean> list = new ArrayList<>();
        int min = p * maxCount;
        int max = (p + 1) * maxCount;
        int i = min;
        int lastIndex = dataList.size() - 1;
        // Stops at the end of the data, so the last page may be short: page 1 of 10 items at 8 per
        // page covers only indexes 8 and 9.
        while (i < max && i <= lastIndex) {
            list.add(dataList.get(i));
            i++;
        }
        return list;
    }

    static  class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;

        public ViewHolder(View view) {
            super(view);
            recyclerView = view.findViewById(R.id.rcv_vp);
        }

    }

    public VPSupportRecyclerAdapter.OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnItemClickListener(VPSupportRecyclerAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
