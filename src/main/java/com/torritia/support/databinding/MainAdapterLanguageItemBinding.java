/*
 * Binds one language list row to a LanguageBean. Only the two guidelines and the inner
 * ConstraintLayout are exposed as fields, while the concrete subclass keeps the text and radio
 * views to itself. The static factories inflate main_adapter_language_item or bind an existing
 * view through ViewDataBinding, and the short overloads add DataBindingUtil's default component.
 * setData is left to the subclass, which stores the bean that getData returns.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritia.support.R;
import com.torritia.support.module.main.data.bean.LanguageBean;

public abstract class MainAdapterLanguageItemBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glVTextEnd;

  @NonNull
  public final Guideline glVTextStart;

  @NonNull
  public final ConstraintLayout ll1;

  /**
   * Null until setData runs. The bean's code, name and checked state are read from it on each
   * rebind.
   */
  @Bindable
  protected LanguageBean mData;

  /**
   * Receives only the three public views. The other views of the row are captured by the subclass.
   */
  protected MainAdapterLanguageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline glVTextEnd, Guideline glVTextStart, ConstraintLayout ll1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glVTextEnd = glVTextEnd;
    this.glVTextStart = glVTextStart;
    this.ll1 = ll1;
  }

  /**
   * Implementations store the bean and request a rebind, so the row's texts and radio icon update
   * later.
   */
  public abstract void setData(@Nullable LanguageBean data);

  @Nullable
  public LanguageBean getData() {
    return mData;
  }

  @NonNull
  public static MainAdapterLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that this overload shares the deprecated path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MainAdapterLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates main_adapter_language_item and returns the binding created for that layout id, cast
    // to this type.
    return ViewDataBinding.<MainAdapterLanguageItemBinding>inflateInternal(inflater, R.layout.main_adapter_language_item, root, attachToRoot, component);
  }

  @NonNull
  public static MainAdapterLanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MainAdapterLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root itself.
    return ViewDataBinding.<MainAdapterLanguageItemBinding>inflateInternal(inflater, R.layout.main_adapter_language_item, null, false, component);
  }

  @NonNull
  public static MainAdapterLanguageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MainAdapterLanguageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of main_adapter_language_item.
    return (MainAdapterLanguageItemBinding)bind(component, view, R.layout.main_adapter_language_item);
  }
}
