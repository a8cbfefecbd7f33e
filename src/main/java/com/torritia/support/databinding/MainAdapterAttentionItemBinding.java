/*
 * Declares the item binding for the main_adapter_attention_item layout: public references to the
 * icon image, the check image and an inner ConstraintLayout, plus a data slot holding a
 * CategoryBean. Static inflate and bind methods create or attach a binding for that layout; the
 * shorter forms pass the default binding component to the deprecated forms that take one. The
 * subclass supplies setData, which stores the bean and schedules the views' update.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritia.support.module.main.data.bean.CategoryBean;

public abstract  class MainAdapterAttentionItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView ivCheck;
    @NonNull
    public final ConstraintLayout ll1;
    /**
     * Written by setData; getData returns null until data is set.
     */
    @Bindable
    protected CategoryBean mData;

    protected MainAdapterAttentionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , ImageView ivCheck
        , ConstraintLayout ll1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.ivCheck = ivCheck;
        this.ll1 = ll1;
    }
    public abstract void setData(@Nullable CategoryBean Data);
    @Nullable
    public CategoryBean getData() {
        return mData;
    }
    /**
     * attachToRoot follows LayoutInflater: when true and root is non-null, the new view is added
     * to root.
     */
    @NonNull public static MainAdapterAttentionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
        @Deprecated
        public static MainAdapterAttentionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MainAdapterAttentionItemBinding>inflateInternal(inflater, com.torritia.support.R.layout.main_adapter_attention_item, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the view itself.
     */
    @NonNull public static MainAdapterAttentionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
        @Deprecated
        public static MainAdapterAttentionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MainAdapterAttentionItemBinding>inflateInternal(inflater, com.torritia.support.R.layout.main_adapter_attention_item, null, false, component);
    }
    /**
     * The view must be the root of a main_adapter_attention_item layout; the layout id passed
     * below selects which binding class is produced.
     */
    @NonNull public static MainAdapterAttentionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
        @Deprecated
        public static MainAdapterAttentionItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (MainAdapterAttentionItemBinding)bind(component, view, com.torritia.support.R.layout.main_adapter_attention_item);
    }
}
