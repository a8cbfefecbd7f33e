/*
 * Binds one grid product cell layout to an ArticleDetailBean. The class keeps final references to
 * the cell's views and a bindable data slot. Its static factories either inflate the layout or
 * attach to a view that is already inflated, and every path ends in ViewDataBinding, which builds
 * the concrete subclass registered for the layout id. The shorter overloads only add
 * DataBindingUtil's default component and delegate to the overloads that take the component as an
 * Object. The concrete subclass supplies setData, which stores the bean that getData returns.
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

import com.torritia.common.data.ArticleDetailBean;
import com.torritia.support.R;

/**
 * Each view field is assigned once, in the constructor, from views found in the inflated layout,
 * and is final after that.
 */
public abstract class MainAdapterGridProductBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final Guideline glHIconBottom;

  @NonNull
  public final Guideline glHIconTop;

  @NonNull
  public final Guideline glHTextBottom;

  @NonNull
  public final Guideline glHTextTop;

  @NonNull
  public final Guideline glVIconEnd;

  @NonNull
  public final Guideline glVIconStart;

  @NonNull
  public final Guideline glVTextEnd;

  @NonNull
  public final Guideline glVTextStart;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvBarTitle;

  @Bindable
  protected ArticleDetailBean mData;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The Impl passes 0 here, and its
   * onFieldChange always returns false.
   */
  protected MainAdapterGridProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bg, Guideline glHIconBottom, Guideline glHIconTop,
      Guideline glHTextBottom, Guideline glHTextTop, Guideline glVIconEnd, Guideline glVIconStart,
      Guideline glVTextEnd, Guideline glVTextStart, ImageView ivIcon, AppCompatTextView tvBarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.glHIconBottom = glHIconBottom;
    this.glHIconTop = glHIconTop;
    this.glHTextBottom = glHTextBottom;
    this.glHTextTop = glHTextTop;
    this.glVIconEnd = glVIconEnd;
    this.glVIconStart = glVIconStart;
    this.glVTextEnd = glVTextEnd;
    this.glVTextStart = glVTextStart;
    this.ivIcon = ivIcon;
    this.tvBarTitle = tvBarTitle;
  }

  /**
   * Implementations store the bean and mark it dirty, so the views update on the next rebind
   * rather than inside this call.
   */
  public abstract void setData(@Nullable ArticleDetailBean data);

  @Nullable
  public ArticleDetailBean getData() {
    return mData;
  }

  @NonNull
  public static MainAdapterGridProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so that this and the deprecated overload share one code path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MainAdapterGridProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates main_adapter_grid_product under the given parent and returns the
    // binding created for that layout, typed as this class.
    return ViewDataBinding.<MainAdapterGridProductBinding>inflateInternal(inflater, R.layout.main_adapter_grid_product, root, attachToRoot, component);
  }

  @NonNull
  public static MainAdapterGridProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MainAdapterGridProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must add the returned root to a parent
    // itself.
    return ViewDataBinding.<MainAdapterGridProductBinding>inflateInternal(inflater, R.layout.main_adapter_grid_product, null, false, component);
  }

  @NonNull
  public static MainAdapterGridProductBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, such as a recycled item view, instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MainAdapterGridProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is created, so view must be the root of
    // main_adapter_grid_product for the cast to hold.
    return (MainAdapterGridProductBinding)bind(component, view, R.layout.main_adapter_grid_product);
  }
}
