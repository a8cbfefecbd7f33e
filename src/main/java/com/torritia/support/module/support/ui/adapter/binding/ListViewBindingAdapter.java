/*
 * Data-binding adapter that fills a ListView from a LiveData list of DefaultBean. The first
 * binding creates a DefaultListViewAdapter, and later bindings hand each new list to that same
 * adapter.
 */
package com.torritia.support.module.support.ui.adapter.binding;

import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.databinding.BindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.torritia.support.module.support.data.bean.DefaultBean;
import com.torritia.support.module.support.ui.adapter.DefaultListViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class ListViewBindingAdapter {

    @BindingAdapter(value = {"bindData_lv"})
    public static void bindData_lv(ListView lv, MutableLiveData<List<DefaultBean>> data) {
        ListAdapter adapter = lv.getAdapter();
        List<DefaultBean> value = data.getValue();
        // A null list is replaced by an empty ArrayList only when the adapter is first created.
        // Later calls pass the value through unchanged and cast the existing adapter, so the view
        // must not hold another adapter type.
        if (adapter == null) {
            if (value == null) {
                value = new ArrayList<>();
            }
            lv.setAdapter(new DefaultListViewAdapter(lv.getContext(), value));
        } else {
            ((DefaultListViewAdapter) lv.getAdapter()).setListAnNotify(value);
        }

    }

}
