/*
 * Gives callers a typed handle on a product page layout. The static inflate and bind methods
 * inflate or wrap product_fragment_product_detail_pager by its resource id and return the result
 * as this type. The overloads without a component pass DataBindingUtil's default component. The
 * constructor keeps the two views it is handed, and the view model reference lives in mVmPfpdp,
 * written only through the abstract setter.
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

import com.torritia.support.R;
import com.torritia.support.module.main.ui.view.WebPageView;
import com.torritia.support.module.product.viewmodel.ProductPageFragmentVM;

/**
 * Binding for one product page (product_fragment_product_detail_pager): the web view for "html"
 * pages and the download list llDownload for "downloads" pages, plus the view model variable
 * vmPfpdp. Nothing is bound from data; ProductPageFragment fills the views itself.
 */
public abstract class ProductFragmentProductDetailPagerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final WebPageView webPageView;

  @Bindable
  protected ProductPageFragmentVM mVmPfpdp;

  /**
   * Parameter order is llDownload then webPageView, and the implementing class passes its slots 2
   * and 1 in that order, so reordering one side means reordering the other.
   */
  protected ProductFragmentProductDetailPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llDownload, WebPageView webPageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDownload = llDownload;
    this.webPageView = webPageView;
  }

  /**
   * Whether setting triggers a rebind is up to the subclass; getVmPfpdp returns the last stored
   * reference, or null if none was set.
   */
  public abstract void setVmPfpdp(@Nullable ProductPageFragmentVM vmPfpdp);

  @Nullable
  public ProductPageFragmentVM getVmPfpdp() {
    return mVmPfpdp;
  }

  @NonNull
  public static ProductFragmentProductDetailPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductFragmentProductDetailPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ProductFragmentProductDetailPagerBinding>inflateInternal(inflater, R.layout.product_fragment_product_detail_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ProductFragmentProductDetailPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductFragmentProductDetailPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so parent layout params are not applied and the caller must attach the
    // root itself.
    return ViewDataBinding.<ProductFragmentProductDetailPagerBinding>inflateInternal(inflater, R.layout.product_fragment_product_detail_pager, null, false, component);
  }

  public static ProductFragmentProductDetailPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductFragmentProductDetailPagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a product_fragment_product_detail_pager layout, or the cast
    // fails.
    return (ProductFragmentProductDetailPagerBinding)bind(component, view, R.layout.product_fragment_product_detail_pager);
  }
}
