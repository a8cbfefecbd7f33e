/*
 * Declares the help centre row's typed view fields and its data accessor, plus static factories
 * that inflate or bind the layout. Each inflate variant without a component passes
 * DataBindingUtil's default component to the deprecated variant that takes one. That variant hands
 * R.layout.other_adapter_help_center_item to inflateInternal, which returns the binding built for
 * the layout. The subclass supplies setData and gives the constructor its views.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritia.common.data.ArticleDetailBean;
import com.torritia.support.R;

/**
 * Binding for one help centre question row (other_adapter_help_center_item): the title, the
 * arrow and the divider, with the ArticleDetailBean variable data. HelpCenterAdapter uses it as a
 * plain ViewDataBinding and sets data through setVariable(5, ...).
 */
public abstract class OtherAdapterHelpCenterItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Written only by the subclass's setData.
   */
  @Bindable
  protected ArticleDetailBean mData;

  /**
   * The views arrive already looked up; _localFieldCount is the number of observed fields, which
   * the subclass passes as 0.
   */
  protected OtherAdapterHelpCenterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArrow, AppCompatTextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  public abstract void setData(@Nullable ArticleDetailBean data);

  @Nullable
  public ArticleDetailBean getData() {
    // Returns what setData last stored, so null before any call or after setData(null).
    return mData;
  }

  @NonNull
  public static OtherAdapterHelpCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params, the usual choice inside an
    // adapter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtherAdapterHelpCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OtherAdapterHelpCenterItemBinding>inflateInternal(inflater, R.layout.other_adapter_help_center_item, root, attachToRoot, component);
  }

  @NonNull
  public static OtherAdapterHelpCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtherAdapterHelpCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false creates the row detached and without parent layout params.
    return ViewDataBinding.<OtherAdapterHelpCenterItemBinding>inflateInternal(inflater, R.layout.other_adapter_help_center_item, null, false, component);
  }

  public static OtherAdapterHelpCenterItemBinding bind(@NonNull View view) {
    // Reuses a view that already holds this layout, for example a recycled row.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtherAdapterHelpCenterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an other_adapter_help_center_item layout, or the cast fails.
    return (OtherAdapterHelpCenterItemBinding)bind(component, view, R.layout.other_adapter_help_center_item);
  }
}
