/*
 * Holds typed references to the views of the support_adapter_default_listview_item row: a
 * Guideline, an inner ConstraintLayout and the bar title text view. It also declares one bindable
 * DefaultBean, whose setter is abstract. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), and all of them end in ViewDataBinding.inflateInternal
 * with this layout id. bind casts the base lookup for the same id.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritia.support.R;
import com.torritia.support.module.support.data.bean.DefaultBean;

public abstract class SupportAdapterDefaultListviewItemBinding extends ViewDataBinding {
  /**
   * A Guideline is a ConstraintLayout helper that positions other views and draws nothing; holding
   * it lets code change its position at runtime.
   */
  @NonNull
  public final Guideline glVTextStart;

  @NonNull
  public final ConstraintLayout ll1;

  @NonNull
  public final AppCompatTextView tvBarTitle;

  /**
   * The row's only data source; getData returns the last value passed to setData, which may be
   * null.
   */
  @Bindable
  protected DefaultBean mData;

  /**
   * The subclass locates these views in the inflated tree and passes them in; they stay fixed for
   * the binding's lifetime.
   */
  protected SupportAdapterDefaultListviewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline glVTextStart, ConstraintLayout ll1,
      AppCompatTextView tvBarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glVTextStart = glVTextStart;
    this.ll1 = ll1;
    this.tvBarTitle = tvBarTitle;
  }

  public abstract void setData(@Nullable DefaultBean data);

  @Nullable
  public DefaultBean getData() {
    return mData;
  }

  /**
   * For list rows, pass the parent with attachToRoot false: the row gets layout params from the
   * parent without being added to it.
   */
  @NonNull
  public static SupportAdapterDefaultListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportAdapterDefaultListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SupportAdapterDefaultListviewItemBinding>inflateInternal(inflater, R.layout.support_adapter_default_listview_item, root, attachToRoot, component);
  }

  @NonNull
  public static SupportAdapterDefaultListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportAdapterDefaultListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SupportAdapterDefaultListviewItemBinding>inflateInternal(inflater, R.layout.support_adapter_default_listview_item, null, false, component);
  }

  public static SupportAdapterDefaultListviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from support_adapter_default_listview_item, since the base lookup uses
   * that layout id before the cast.
   */
  @Deprecated
  public static SupportAdapterDefaultListviewItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SupportAdapterDefaultListviewItemBinding)bind(component, view, R.layout.support_adapter_default_listview_item);
  }
}
