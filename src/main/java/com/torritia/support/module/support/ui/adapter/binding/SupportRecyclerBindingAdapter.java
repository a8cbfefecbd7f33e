/*
 * Data-binding adapters that feed a LiveData list of MenuBean into a RecyclerView, one for each
 * layout attribute. Each installs its adapter the first time the view is bound, and every call
 * then submits the LiveData's current value. All four use the shared menu item callback from the
 * DiffUtils singleton. Three bindings use DefaultRecyclerAdapter and differ only in the int they
 * pass to it. The menu binding uses MenuListRecyclerAdapter and also installs a custom item
 * animator.
 */
package com.torritia.support.module.support.ui.adapter.binding;

import androidx.databinding.BindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.torritia.support.module.main.data.bean.MenuBean;
import com.torritia.support.module.main.ui.adapter.DiffUtils;
import com.torritia.support.module.main.ui.view.MenuListItemAnimation;
import com.torritia.support.module.support.ui.adapter.DefaultRecyclerAdapter;
import com.torritia.support.module.support.ui.adapter.MenuListRecyclerAdapter;

import java.util.List;

public class SupportRecyclerBindingAdapter {

    @BindingAdapter(value = {"bindData_search"})
    public static void bindData_search(RecyclerView rv, MutableLiveData<List<MenuBean>> list) {
        // On the first call the adapter is installed and the current list is submitted at once.
        // The same holds in the other bindings here. Any other
        // adapter type on this view makes the cast fail.
        DefaultRecyclerAdapter adapter = (DefaultRecyclerAdapter) rv.getAdapter();
        if (adapter == null) {
            // The int passed here is 1, against 2 for bindData_lower and 4 for bindData_video;
            // that value is the only difference between those three bindings.
            adapter = new DefaultRecyclerAdapter(DiffUtils.getInstance().getMenuItemCallback(), 1);
            rv.setAdapter(adapter);
            adapter.submitList(list.getValue());
        } else {
            adapter.submitList(list.getValue());
        }
    }

    @BindingAdapter(value = {"bindData_lower"})
    public static void bindData_lower(RecyclerView rv, MutableLiveData<List<MenuBean>> list) {
        DefaultRecyclerAdapter adapter = (DefaultRecyclerAdapter) rv.getAdapter();
        if (adapter == null) {
            adapter = new DefaultRecyclerAdapter(DiffUtils.getInstance().getMenuItemCallback(), 2);
            rv.setAdapter(adapter);
            adapter.submitList(list.getValue());
        } else {
            adapter.submitList(list.getValue());
        }
    }

    @BindingAdapter(value = {"bindData_menu"})
    public static void bindData_menu(RecyclerView rv, MutableLiveData<List<MenuBean>> list) {
        // The cast is to MenuListRecyclerAdapter, so this attribute cannot share a RecyclerView
        // with the other three bindings, which cast to DefaultRecyclerAdapter.
        MenuListRecyclerAdapter adapter = (MenuListRecyclerAdapter) rv.getAdapter();
        if (adapter == null) {
            adapter = new MenuListRecyclerAdapter(DiffUtils.getInstance().getMenuItemCallback());
            rv.setAdapter(adapter);
            // Animation
            MenuListItemAnimation animation = new MenuListItemAnimation();
            // The animator is set only on the first binding. Additions animate over 200 ms, while
            // a remove duration of 0 makes removed rows vanish at once.
            animation.setAddDuration(200);
            animation.setRemoveDuration(0);
            rv.setItemAnimator(animation);
            adapter.submitList(list.getValue());
        } else {
            adapter.submitList(list.getValue());
        }
    }

    @BindingAdapter(value = {"bindData_video"})
    public static void bindData_video(RecyclerView rv, MutableLiveData<List<MenuBean>> list) {
        DefaultRecyclerAdapter adapter = (DefaultRecyclerAdapter) rv.getAdapter();
        if (adapter == null) {
            adapter = new DefaultRecyclerAdapter(DiffUtils.getInstance().getMenuItemCallback(), 4);
            rv.setAdapter(adapter);
            adapter.submitList(list.getValue());
        } else {
            adapter.submitList(list.getValue());
        }
    }

}
