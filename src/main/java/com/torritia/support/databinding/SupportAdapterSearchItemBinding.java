/*
 * Holds the three views of a search-result row and the MenuBean bound to it. Every inflate
 * overload ends in inflateInternal with R.layout.support_adapter_search_item and the given or
 * default component, and bind() wraps a view that already exists; the concrete subclass implements
 * setData.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritia.support.R;
import com.torritia.support.module.main.data.bean.MenuBean;

/**
 * Abstract binding for support_adapter_search_item, one row of the support search results. The
 * subclass passes every view in, so none of the fields is null after construction.
 */
public abstract class SupportAdapterSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final ConstraintLayout ll1;

  @NonNull
  public final AppCompatTextView name;

  /**
   * Written only by the subclass's setData; getData() returns null until setData has been called.
   */
  @Bindable
  protected MenuBean mData;

  /**
   * The subclass must pass the views in this order: ivGo, then ll1, then name.
   */
  protected SupportAdapterSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGo, ConstraintLayout ll1, AppCompatTextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGo = ivGo;
    this.ll1 = ll1;
    this.name = name;
  }

  public abstract void setData(@Nullable MenuBean Data);

  @Nullable
  public MenuBean getData() {
    return mData;
  }

  @NonNull
  public static SupportAdapterSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, as all the one-component-less overloads do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportAdapterSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies the layout
    // params.
    return ViewDataBinding.<SupportAdapterSearchItemBinding>inflateInternal(inflater, R.layout.support_adapter_search_item, root, attachToRoot, component);
  }

  @NonNull
  public static SupportAdapterSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportAdapterSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller has to attach the returned root itself.
    return ViewDataBinding.<SupportAdapterSearchItemBinding>inflateInternal(inflater, R.layout.support_adapter_search_item, null, false, component);
  }

  public static SupportAdapterSearchItemBinding bind(@NonNull View view) {
    // Passes the default component on to the two-argument overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupportAdapterSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from support_adapter_search_item.
    return (SupportAdapterSearchItemBinding)bind(component, view, R.layout.support_adapter_search_item);
  }
}
