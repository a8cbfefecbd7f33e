/*
 * Feeds an AdapterView with DefaultBean rows bound through data binding. It reuses recycled row
 * views and forwards row clicks to an optional listener.
 */
package com.torritia.support.module.support.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.torritia.support.R;
import com.torritia.support.databinding.SupportAdapterDefaultListviewItemBinding;
import com.torritia.support.module.support.data.bean.DefaultBean;

import java.util.List;

public class DefaultListViewAdapter extends BaseAdapter {

    private final List<DefaultBean> list;

    public DefaultListViewAdapter(Context context, List<DefaultBean> list) {
        // The caller's list is kept by reference and later edited in place by setListAnNotify; the
        // context argument is not used.
        this.list = list;
    }

    /**
     * Copies the new items into the stored list and redraws. Passing the same list object the
     * adapter holds would clear it before copying, leaving it empty.
     */
    public void setListAnNotify(List<DefaultBean> list){
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not follow an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SupportAdapterDefaultListviewItemBinding dataBinding;
        View view;
        if (convertView == null) {
            dataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.support_adapter_default_listview_item, parent, false);
            view = dataBinding.getRoot();
        } else {
            // A recycled row already carries its binding, so the binding is fetched instead of
            // inflating a new one.
            dataBinding = DataBindingUtil.getBinding(convertView);
            view = convertView;
        }
        dataBinding.setData(list.get(position));
        // Set again on every call so the lambda captures this call's position, not the one the
        // recycled view showed before.
        view.setOnClickListener((v) -> {
            if (itemClickListener != null)
                itemClickListener.onItemClick(list.get(position), position);
        });
        return view;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    private OnItemClickListener itemClickListener;
    public interface OnItemClickListener {
        void onItemClick(DefaultBean bean, int position);
    }
}
