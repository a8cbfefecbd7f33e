/*
 * Declares the typed binding for the product_adapter_product_item layout. It exposes a background
 * view, eight guidelines, an icon and a title text as final fields. It also holds one bindable
 * ArticleDetailBean whose setter is left to the implementing subclass. The static inflate and bind
 * methods pass this layout id to ViewDataBinding and cast the result.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritia.common.data.ArticleDetailBean;
import com.torritia.support.R;

public abstract class ProductAdapterProductItemBinding extends ViewDataBinding {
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
  public final TextView tvBarTitle;

  /**
   * This holds whatever the subclass's setData last stored, and getData returns it unchanged,
   * including null.
   */
  @Bindable
  protected ArticleDetailBean mData;

  /**
   * The subclass passes its local field count and each view already cast from its bindings array.
   */
  protected ProductAdapterProductItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bg, Guideline glHIconBottom, Guideline glHIconTop,
      Guideline glHTextBottom, Guideline glHTextTop, Guideline glVIconEnd, Guideline glVIconStart,
      Guideline glVTextEnd, Guideline glVTextStart, ImageView ivIcon, TextView tvBarTitle) {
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
   * The implementation must store the bean in mData for getData to return it.
   */
  public abstract void setData(@Nullable ArticleDetailBean data);

  @Nullable
  public ArticleDetailBean getData() {
    return mData;
  }

  @NonNull
  public static ProductAdapterProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductAdapterProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to the given parent right away.
    return ViewDataBinding.<ProductAdapterProductItemBinding>inflateInternal(inflater, R.layout.product_adapter_product_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProductAdapterProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductAdapterProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached, so the caller must place the root
    // view.
    return ViewDataBinding.<ProductAdapterProductItemBinding>inflateInternal(inflater, R.layout.product_adapter_product_item, null, false, component);
  }

  public static ProductAdapterProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductAdapterProductItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call resolves the binding for this layout id, and the cast fixes the return
    // type.
    return (ProductAdapterProductItemBinding)bind(component, view, R.layout.product_adapter_product_item);
  }
}
