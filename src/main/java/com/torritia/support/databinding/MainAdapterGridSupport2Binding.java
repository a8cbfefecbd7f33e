/*
 * Binds one menu grid cell layout to a MenuBean. The class holds final references to thirteen
 * views: ten guidelines, a background image, the icon image and a title text. Its static factories
 * inflate main_adapter_grid_support2 or attach to an existing view, and each one ends in
 * ViewDataBinding, which creates the concrete subclass for that layout id. The overloads without a
 * component fill in DataBindingUtil's default component. The concrete subclass implements setData
 * to store the bean that getData returns.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritia.support.R;
import com.torritia.support.module.main.data.bean.MenuBean;

/**
 * The view fields are set once in the constructor. Unlike the product cell, the background here is
 * an ImageView rather than a plain View.
 */
public abstract class MainAdapterGridSupport2Binding extends ViewDataBinding {
  @NonNull
  public final Guideline glHBottom;

  @NonNull
  public final Guideline glHIconBottom;

  @NonNull
  public final Guideline glHIconTop;

  @NonNull
  public final Guideline glHTop;

  @NonNull
  public final Guideline glVEnd;

  @NonNull
  public final Guideline glVIconEnd;

  @NonNull
  public final Guideline glVIconStart;

  @NonNull
  public final Guideline glVStart;

  @NonNull
  public final Guideline glVTextEnd;

  @NonNull
  public final Guideline glVTextStart;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvBarTitle;

  /**
   * Stays null until setData is called, and remains null afterwards if setData receives null. The
   * binding code tolerates both cases.
   */
  @Bindable
  protected MenuBean mData;

  /**
   * The constructor keeps the views in the order the subclass passes them and forwards
   * _localFieldCount, which the Impl sets to 0.
   */
  protected MainAdapterGridSupport2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline glHBottom, Guideline glHIconBottom, Guideline glHIconTop,
      Guideline glHTop, Guideline glVEnd, Guideline glVIconEnd, Guideline glVIconStart,
      Guideline glVStart, Guideline glVTextEnd, Guideline glVTextStart, ImageView ivBg,
      ImageView ivIcon, AppCompatTextView tvBarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glHBottom = glHBottom;
    this.glHIconBottom = glHIconBottom;
    this.glHIconTop = glHIconTop;
    this.glHTop = glHTop;
    this.glVEnd = glVEnd;
    this.glVIconEnd = glVIconEnd;
    this.glVIconStart = glVIconStart;
    this.glVStart = glVStart;
    this.glVTextEnd = glVTextEnd;
    this.glVTextStart = glVTextStart;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.tvBarTitle = tvBarTitle;
  }

  /**
   * Implementations record the new bean as dirty and request a rebind, so the view changes appear
   * later rather than inside this call.
   */
  public abstract void setData(@Nullable MenuBean data);

  @Nullable
  public MenuBean getData() {
    return mData;
  }

  @NonNull
  public static MainAdapterGridSupport2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so both public inflate paths run the same code.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MainAdapterGridSupport2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates main_adapter_grid_support2 through ViewDataBinding.inflateInternal, which returns
    // the binding instance created for that layout id.
    return ViewDataBinding.<MainAdapterGridSupport2Binding>inflateInternal(inflater, R.layout.main_adapter_grid_support2, root, attachToRoot, component);
  }

  @NonNull
  public static MainAdapterGridSupport2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The caller is responsible for attaching the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MainAdapterGridSupport2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent layout parameters are applied during
    // inflation.
    return ViewDataBinding.<MainAdapterGridSupport2Binding>inflateInternal(inflater, R.layout.main_adapter_grid_support2, null, false, component);
  }

  @NonNull
  public static MainAdapterGridSupport2Binding bind(@NonNull View view) {
    // Attaches to a view that is already inflated, which is useful when an item view is reused.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MainAdapterGridSupport2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up by layout id, so view must be the root of
    // main_adapter_grid_support2 for the cast to succeed.
    return (MainAdapterGridSupport2Binding)bind(component, view, R.layout.main_adapter_grid_support2);
  }
}
