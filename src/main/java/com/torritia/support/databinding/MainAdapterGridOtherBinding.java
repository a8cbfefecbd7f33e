/*
 * Declares the item binding for the main_adapter_grid_other layout: public references to six
 * guidelines, an icon image and a title text view, plus a data slot holding a MenuBean. Static
 * inflate and bind methods create or attach a binding for that layout. The shorter forms pass the
 * default binding component to the deprecated forms that take one. The subclass supplies setData,
 * which stores the bean and schedules the icon and title update.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritia.support.module.main.data.bean.MenuBean;

public abstract  class MainAdapterGridOtherBinding extends ViewDataBinding {
    @NonNull
    public final Guideline glHIconBottom;
    @NonNull
    public final Guideline glHIconTop;
    @NonNull
    public final Guideline glVIconEnd;
    @NonNull
    public final Guideline glVIconStart;
    @NonNull
    public final Guideline glVTextEnd;
    @NonNull
    public final Guideline glVTextStart;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvBarTitle;
    /**
     * Written by setData; getData returns null until data is set.
     */
    @Bindable
    protected MenuBean mData;

    protected MainAdapterGridOtherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline glHIconBottom
        , Guideline glHIconTop
        , Guideline glVIconEnd
        , Guideline glVIconStart
        , Guideline glVTextEnd
        , Guideline glVTextStart
        , ImageView ivIcon
        , TextView tvBarTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.glHIconBottom = glHIconBottom;
        this.glHIconTop = glHIconTop;
        this.glVIconEnd = glVIconEnd;
        this.glVIconStart = glVIconStart;
        this.glVTextEnd = glVTextEnd;
        this.glVTextStart = glVTextStart;
        this.ivIcon = ivIcon;
        this.tvBarTitle = tvBarTitle;
    }
    public abstract void setData(@Nullable MenuBean Data);
    @Nullable
    public MenuBean getData() {
        return mData;
    }
    /**
     * When attachToRoot is true and root is non-null, the new view is added to root, as with
     * LayoutInflater.
     */
    @NonNull public static MainAdapterGridOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
        @Deprecated
        public static MainAdapterGridOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MainAdapterGridOtherBinding>inflateInternal(inflater, com.torritia.support.R.layout.main_adapter_grid_other, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the view itself.
     */
    @NonNull public static MainAdapterGridOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
        @Deprecated
        public static MainAdapterGridOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MainAdapterGridOtherBinding>inflateInternal(inflater, com.torritia.support.R.layout.main_adapter_grid_other, null, false, component);
    }
    /**
     * The view must be the root of a main_adapter_grid_other layout; the layout id passed below
     * selects which binding class is produced.
     */
    @NonNull public static MainAdapterGridOtherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
        @Deprecated
        public static MainAdapterGridOtherBinding bind(@NonNull View view, @Nullable Object component) {
        return (MainAdapterGridOtherBinding)bind(component, view, com.torritia.support.R.layout.main_adapter_grid_other);
    }
}
