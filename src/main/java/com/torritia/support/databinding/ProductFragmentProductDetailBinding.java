package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.stx.xhb.androidx.XBanner;
import com.torritia.support.R;
import com.torritia.support.module.product.viewmodel.ProductDetailFragmentVM;

/**
 * Binding for the product detail layout (product_fragment_product_detail): the scrolling content
 * nvContent with the media banner xbanner, title and subtitle (bound to vmPfpd.detailData), the
 * page area clPage (tabs tlPage over the page frame flPage, or the unused pager vpPage) and the
 * empty view includeNull. ProductDetailFragment drives the visibilities and the pages.
 */
public abstract class ProductFragmentProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPage;

  @NonNull
  public final FrameLayout flPage;

  @NonNull
  public final View includeNull;

  @NonNull
  public final NestedScrollView nvContent;

  @NonNull
  public final TabLayout tlPage;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager2 vpPage;

  @NonNull
  public final XBanner xbanner;

  @Bindable
  protected ProductDetailFragmentVM mVmPfpd;

  /**
   * Fields are assigned in parameter order (alphabetical); the implementing class must pass the
   * views in exactly this order.
   */
  protected ProductFragmentProductDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clPage, FrameLayout flPage, View includeNull,
      NestedScrollView nvContent, TabLayout tlPage, AppCompatTextView tvSubtitle,
      AppCompatTextView tvTitle, ViewPager2 vpPage, XBanner xbanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPage = clPage;
    this.flPage = flPage;
    this.includeNull = includeNull;
    this.nvContent = nvContent;
    this.tlPage = tlPage;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.vpPage = vpPage;
    this.xbanner = xbanner;
  }

  public abstract void setVmPfpd(@Nullable ProductDetailFragmentVM vmPfpd);

  @Nullable
  public ProductDetailFragmentVM getVmPfpd() {
    return mVmPfpd;
  }

  @NonNull
  public static ProductFragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductFragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductFragmentProductDetailBinding>inflateInternal(inflater, R.layout.product_fragment_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ProductFragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductFragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductFragmentProductDetailBinding>inflateInternal(inflater, R.layout.product_fragment_product_detail, null, false, component);
  }

  public static ProductFragmentProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductFragmentProductDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a product_fragment_product_detail layout, or the cast fails.
    return (ProductFragmentProductDetailBinding)bind(component, view, R.layout.product_fragment_product_detail);
  }
}
