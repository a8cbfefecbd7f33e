/*
 * Declares the data-binding class for one PIN field item, built from layout
 * support_pin_field_item. It keeps final references to the item's views: the field container, the
 * value EditText, two vertical guidelines, the scan icon and two text views. It also declares two
 * bindable variables: a FieldBean holding the field's data, and a PinQueryFragment.ClickProxy that
 * receives clicks. A subclass provides the setters and the view updates. The static inflate and
 * bind overloads all lead to ViewDataBinding with this layout's resource id.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.torritia.support.module.support.data.bean.FieldBean;
import com.torritia.support.module.support.ui.page.PinQueryFragment;

public abstract class SupportPinFieldItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clField;

  @NonNull
  public final EditText edValue;

  @NonNull
  public final Guideline glVEnd;

  @NonNull
  public final Guideline glVStart;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatTextView tvWord;

  /**
   * Current field data; the subclass reads it on each binding pass to choose whether the scan icon
   * is visible.
   */
  @Bindable
  protected FieldBean mData;

  /**
   * Click target for the item; the subclass reads it when a click fires, not when it is set.
   */
  @Bindable
  protected PinQueryFragment.ClickProxy mFpClick;

  /**
   * Views arrive already resolved from the inflated tree, in the order the subclass lists them
   * from its bindings array.
   */
  protected SupportPinFieldItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clField, EditText edValue, Guideline glVEnd, Guideline glVStart,
      ImageView ivScan, AppCompatTextView tvTips, AppCompatTextView tvWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clField = clField;
    this.edValue = edValue;
    this.glVEnd = glVEnd;
    this.glVStart = glVStart;
    this.ivScan = ivScan;
    this.tvTips = tvTips;
    this.tvWord = tvWord;
  }

  /**
   * The implementation marks the data flag dirty and schedules a rebind.
   */
  public abstract void setData(@Nullable FieldBean data);

  @Nullable
  public FieldBean getData() {
    return mData;
  }

  /**
   * The implementation marks this variable dirty but reads it only when a click happens.
   */
  public abstract void setFpClick(@Nullable PinQueryFragment.ClickProxy fpClick);

  @Nullable
  public PinQueryFragment.ClickProxy getFpClick() {
    return mFpClick;
  }

  @NonNull
  public static SupportPinFieldItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that any app-wide binding adapters take effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportPinFieldItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a non-null root with attachToRoot false still lets the layout params be set from
    // that parent.
    return ViewDataBinding.<SupportPinFieldItemBinding>inflateInternal(inflater, R.layout.support_pin_field_item, root, attachToRoot, component);
  }

  @NonNull
  public static SupportPinFieldItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportPinFieldItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent; the caller attaches binding.getRoot().
    return ViewDataBinding.<SupportPinFieldItemBinding>inflateInternal(inflater, R.layout.support_pin_field_item, null, false, component);
  }

  public static SupportPinFieldItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupportPinFieldItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from support_pin_field_item, or the cast fails.
    return (SupportPinFieldItemBinding)bind(component, view, R.layout.support_pin_field_item);
  }
}
