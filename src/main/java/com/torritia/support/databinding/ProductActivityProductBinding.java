/*
 * Declares the typed binding for the product_activity_product layout. It exposes the included
 * title bar's binding and two bindable variables, a ProductActivityVM and a TitleBarClickProxy,
 * with getters. The setters are left to the implementing subclass. The static inflate and bind
 * methods pass this layout id and a binding component to ViewDataBinding and cast the result to
 * this type.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.support.R;
import com.torritia.support.module.product.viewmodel.ProductActivityVM;

public abstract class ProductActivityProductBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitlebarDatabindingBinding titleBar;

  @Bindable
  protected ProductActivityVM mVmPa;

  @Bindable
  protected TitleBarClickProxy mClick;

  /**
   * _localFieldCount is how many observed fields the subclass tracks;
   * ProductActivityProductBindingImpl passes 2.
   */
  protected ProductActivityProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitlebarDatabindingBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }

  public abstract void setVmPa(@Nullable ProductActivityVM vmPa);

  @Nullable
  public ProductActivityVM getVmPa() {
    return mVmPa;
  }

  public abstract void setClick(@Nullable TitleBarClickProxy click);

  @Nullable
  public TitleBarClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ProductActivityProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductActivityProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductActivityProductBinding>inflateInternal(inflater, R.layout.product_activity_product, root, attachToRoot, component);
  }

  @NonNull
  public static ProductActivityProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductActivityProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached, so the caller must add the root
    // view to a container.
    return ViewDataBinding.<ProductActivityProductBinding>inflateInternal(inflater, R.layout.product_activity_product, null, false, component);
  }

  public static ProductActivityProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductActivityProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call resolves the binding for this layout id, and the cast fixes the return
    // type.
    return (ProductActivityProductBinding)bind(component, view, R.layout.product_activity_product);
  }
}
