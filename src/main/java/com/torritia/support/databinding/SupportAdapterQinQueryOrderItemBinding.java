/*
 * Holds references to the seventeen views of the support_adapter_qin_query_order_item layout
 * (seven guidelines, ll1 and nine text views) together with the bound PinQueryOrderBean. The
 * static inflate and bind factories hand the layout id to the data-binding library. The library
 * builds the concrete binding and passes the located views to the protected constructor in its
 * declared order. setData is abstract, so storing the bean and filling the text views is up to the
 * subclass.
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
import com.torritia.support.module.support.data.bean.PinQueryOrderBean;

public abstract class SupportAdapterQinQueryOrderItemBinding extends ViewDataBinding {
  /**
   * The seven Guideline fields are layout anchors held only as references, and no method here
   * reads or changes them.
   */
  @NonNull
  public final Guideline glHContentBottom;

  @NonNull
  public final Guideline glHContentTop;

  @NonNull
  public final Guideline glHTextBottom;

  @NonNull
  public final Guideline glHTitleBottom;

  @NonNull
  public final Guideline glHTitleTop;

  @NonNull
  public final Guideline glVTextEnd;

  @NonNull
  public final Guideline glVTextStart;

  @NonNull
  public final ConstraintLayout ll1;

  @NonNull
  public final AppCompatTextView tvDetail;

  @NonNull
  public final AppCompatTextView tvNamePrice;

  @NonNull
  public final AppCompatTextView tvNameTime;

  @NonNull
  public final AppCompatTextView tvNameVin;

  @NonNull
  public final AppCompatTextView tvQueryResult;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvValuePrice;

  @NonNull
  public final AppCompatTextView tvValueTime;

  @NonNull
  public final AppCompatTextView tvValueVin;

  /**
   * Only the subclass's setData writes this. getData returns it as is, and it is null until a bean
   * is set.
   */
  @Bindable
  protected PinQueryOrderBean mData;

  protected SupportAdapterQinQueryOrderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline glHContentBottom, Guideline glHContentTop,
      Guideline glHTextBottom, Guideline glHTitleBottom, Guideline glHTitleTop,
      Guideline glVTextEnd, Guideline glVTextStart, ConstraintLayout ll1, AppCompatTextView tvDetail,
      AppCompatTextView tvNamePrice, AppCompatTextView tvNameTime, AppCompatTextView tvNameVin,
      AppCompatTextView tvQueryResult, AppCompatTextView tvTitle, AppCompatTextView tvValuePrice,
      AppCompatTextView tvValueTime, AppCompatTextView tvValueVin) {
    // Each field is final and set once from the constructor arguments. Neighbouring parameters
    // share types, so a swapped argument would compile but bind the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.glHContentBottom = glHContentBottom;
    this.glHContentTop = glHContentTop;
    this.glHTextBottom = glHTextBottom;
    this.glHTitleBottom = glHTitleBottom;
    this.glHTitleTop = glHTitleTop;
    this.glVTextEnd = glVTextEnd;
    this.glVTextStart = glVTextStart;
    this.ll1 = ll1;
    this.tvDetail = tvDetail;
    this.tvNamePrice = tvNamePrice;
    this.tvNameTime = tvNameTime;
    this.tvNameVin = tvNameVin;
    this.tvQueryResult = tvQueryResult;
    this.tvTitle = tvTitle;
    this.tvValuePrice = tvValuePrice;
    this.tvValueTime = tvValueTime;
    this.tvValueVin = tvValueVin;
  }

  public abstract void setData(@Nullable PinQueryOrderBean Data);

  @Nullable
  public PinQueryOrderBean getData() {
    return mData;
  }

  @NonNull
  public static SupportAdapterQinQueryOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overload that uses the default component. The inflated root view joins root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportAdapterQinQueryOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SupportAdapterQinQueryOrderItemBinding>inflateInternal(inflater, R.layout.support_adapter_qin_query_order_item, root, attachToRoot, component);
  }

  @NonNull
  public static SupportAdapterQinQueryOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportAdapterQinQueryOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SupportAdapterQinQueryOrderItemBinding>inflateInternal(inflater, R.layout.support_adapter_qin_query_order_item, null, false, component);
  }

  public static SupportAdapterQinQueryOrderItemBinding bind(@NonNull View view) {
    // Uses the default component to bind a view that was inflated earlier from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupportAdapterQinQueryOrderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning this binding type for
    // R.layout.support_adapter_qin_query_order_item.
    return (SupportAdapterQinQueryOrderItemBinding)bind(component, view, R.layout.support_adapter_qin_query_order_item);
  }
}
