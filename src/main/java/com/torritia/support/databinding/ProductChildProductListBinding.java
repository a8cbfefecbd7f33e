package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritia.support.R;
import com.torritia.support.module.main.data.bean.MenuBean;

/**
 * Binding for one sub-category section of the product catalogue (product_child_product_list):
 * the section title and the product grid rcv, both filled from the MenuBean variable data (its
 * title and its articles). ProductListFragment sets data and then reads the adapter that the
 * binding attached to rcv.
 */
public abstract class ProductChildProductListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected MenuBean mData;

  protected ProductChildProductListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcv, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcv = rcv;
    this.tvTitle = tvTitle;
  }

  /**
   * The views change on the next scheduled rebind, unless executePendingBindings is called right
   * after.
   */
  public abstract void setData(@Nullable MenuBean data);

  @Nullable
  public MenuBean getData() {
    return mData;
  }

  @NonNull
  public static ProductChildProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductChildProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductChildProductListBinding>inflateInternal(inflater, R.layout.product_child_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static ProductChildProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductChildProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductChildProductListBinding>inflateInternal(inflater, R.layout.product_child_product_list, null, false, component);
  }

  public static ProductChildProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductChildProductListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a product_child_product_list layout, or the cast fails.
    return (ProductChildProductListBinding)bind(component, view, R.layout.product_child_product_list);
  }
}
