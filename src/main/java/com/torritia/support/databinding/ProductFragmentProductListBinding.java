/*
 * Declares the data-binding contract for the product_fragment_product_list layout, exposing its
 * tab layout and content container plus one bindable view-model slot. Callers get an instance from
 * inflate, which builds the layout, or from bind, which attaches to a view already inflated from
 * it. Both paths go through ViewDataBinding, which returns the concrete subclass registered for
 * the layout. Setting the view model goes through the abstract setVmPfpl, so what a change
 * triggers depends on that subclass.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.torritia.support.R;
import com.torritia.support.module.product.viewmodel.ProductListFragmentVM;

public abstract class ProductFragmentProductListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TabLayout tblTitle2;

  /**
   * Backing field for getVmPfpl, written by the subclass's setVmPfpl; null is allowed.
   */
  @Bindable
  protected ProductListFragmentVM mVmPfpl;

  /**
   * Views arrive already resolved from the layout, so these final fields are set once here and
   * never looked up again.
   */
  protected ProductFragmentProductListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContent, TabLayout tblTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.tblTitle2 = tblTitle2;
  }

  public abstract void setVmPfpl(@Nullable ProductListFragmentVM vmPfpl);

  @Nullable
  public ProductListFragmentVM getVmPfpl() {
    return mVmPfpl;
  }

  @NonNull
  public static ProductFragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Gives the same result as calling the four-argument overload with
    // DataBindingUtil.getDefaultComponent(); when attachToRoot is true the new root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductFragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductFragmentProductListBinding>inflateInternal(inflater, R.layout.product_fragment_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static ProductFragmentProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductFragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ProductFragmentProductListBinding>inflateInternal(inflater, R.layout.product_fragment_product_list, null, false, component);
  }

  public static ProductFragmentProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductFragmentProductListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type; it assumes the view
    // was inflated from product_fragment_product_list.
    return (ProductFragmentProductListBinding)bind(component, view, R.layout.product_fragment_product_list);
  }
}
