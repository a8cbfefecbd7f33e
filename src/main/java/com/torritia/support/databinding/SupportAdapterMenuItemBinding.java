/*
 * Holds the view references and the bound MenuBean for the support_adapter_menu_item layout, with
 * static factories that inflate it or bind an existing view. The data-binding library creates the
 * concrete binding and passes eight located views to the protected constructor. setData is left to
 * the subclass, which in this document also drives ivIcon, ivGo and name from the bean.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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

public abstract class SupportAdapterMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glVTextEnd;

  @NonNull
  public final Guideline glVTextStart;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivGo;

  /**
   * In the implementation's executeBindings, its visibility and image come from the bean's
   * showIcon, iconUrl and iconIndex.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout ll1;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final TextView tvWord;

  @Bindable
  protected MenuBean mData;

  protected SupportAdapterMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glVTextEnd, Guideline glVTextStart, ImageView ivClock, ImageView ivGo,
      ImageView ivIcon, ConstraintLayout ll1, AppCompatTextView name, TextView tvWord) {
    // Java requires this call first. The view fields are then set once and, being final, never
    // change.
    super(_bindingComponent, _root, _localFieldCount);
    this.glVTextEnd = glVTextEnd;
    this.glVTextStart = glVTextStart;
    this.ivClock = ivClock;
    this.ivGo = ivGo;
    this.ivIcon = ivIcon;
    this.ll1 = ll1;
    this.name = name;
    this.tvWord = tvWord;
  }

  public abstract void setData(@Nullable MenuBean Data);

  @Nullable
  public MenuBean getData() {
    return mData;
  }

  @NonNull
  public static SupportAdapterMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overload that uses the default component. The inflated root view joins root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportAdapterMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SupportAdapterMenuItemBinding>inflateInternal(inflater, R.layout.support_adapter_menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static SupportAdapterMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller places the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportAdapterMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SupportAdapterMenuItemBinding>inflateInternal(inflater, R.layout.support_adapter_menu_item, null, false, component);
  }

  public static SupportAdapterMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupportAdapterMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view from support_adapter_menu_item. The cast relies on the library
    // returning this type for that layout id.
    return (SupportAdapterMenuItemBinding)bind(component, view, R.layout.support_adapter_menu_item);
  }
}
