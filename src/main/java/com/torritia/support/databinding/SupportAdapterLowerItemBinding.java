/*
 * Holds the view references and the bound MenuBean for the support_adapter_lower_item layout, plus
 * static factories that either inflate that layout or bind an already inflated view. Every factory
 * goes through the data-binding library, which creates the concrete binding and hands the located
 * views to the protected constructor. Callers then call setData and use the public view fields.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritia.support.R;
import com.torritia.support.module.main.data.bean.MenuBean;

public abstract class SupportAdapterLowerItemBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glVTextEnd;

  @NonNull
  public final Guideline glVTextStart;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final ConstraintLayout ll1;

  @NonNull
  public final AppCompatTextView name;

  @Bindable
  protected MenuBean mData;

  protected SupportAdapterLowerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glVTextEnd, Guideline glVTextStart, ImageView ivClock, ImageView ivGo,
      ConstraintLayout ll1, AppCompatTextView name) {
    // _localFieldCount tells the base class how many observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.glVTextEnd = glVTextEnd;
    this.glVTextStart = glVTextStart;
    this.ivClock = ivClock;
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
  public static SupportAdapterLowerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The new root view joins root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportAdapterLowerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SupportAdapterLowerItemBinding>inflateInternal(inflater, R.layout.support_adapter_lower_item, root, attachToRoot, component);
  }

  @NonNull
  public static SupportAdapterLowerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportAdapterLowerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SupportAdapterLowerItemBinding>inflateInternal(inflater, R.layout.support_adapter_lower_item, null, false, component);
  }

  public static SupportAdapterLowerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupportAdapterLowerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from support_adapter_lower_item. The cast relies on the
    // library returning this binding type for that layout id.
    return (SupportAdapterLowerItemBinding)bind(component, view, R.layout.support_adapter_lower_item);
  }
}
