/*
 * Holds typed references to the views of the support_adapter_brand_select_item row: the icon
 * image, an inner ConstraintLayout and a text view. It also declares one bindable MenuBean, whose
 * setter is left to the subclass. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the ones that call ViewDataBinding.inflateInternal
 * with this layout id. bind casts the result of the base lookup for the same id.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritia.support.R;
import com.torritia.support.module.main.data.bean.MenuBean;

public abstract class SupportAdapterBrandSelectItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout ll1;

  @NonNull
  public final TextView tvWord;

  /**
   * The row's only data source; getData returns whatever was last passed to setData, including
   * null.
   */
  @Bindable
  protected MenuBean mData;

  /**
   * The subclass locates these views and passes them in; the references stay fixed for the
   * binding's lifetime.
   */
  protected SupportAdapterBrandSelectItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, ConstraintLayout ll1, TextView tvWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ll1 = ll1;
    this.tvWord = tvWord;
  }

  public abstract void setData(@Nullable MenuBean data);

  @Nullable
  public MenuBean getData() {
    return mData;
  }

  /**
   * For list rows, pass the parent with attachToRoot false: the row gets layout params from the
   * parent but is not added to it.
   */
  @NonNull
  public static SupportAdapterBrandSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportAdapterBrandSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SupportAdapterBrandSelectItemBinding>inflateInternal(inflater, R.layout.support_adapter_brand_select_item, root, attachToRoot, component);
  }

  @NonNull
  public static SupportAdapterBrandSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportAdapterBrandSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SupportAdapterBrandSelectItemBinding>inflateInternal(inflater, R.layout.support_adapter_brand_select_item, null, false, component);
  }

  public static SupportAdapterBrandSelectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupportAdapterBrandSelectItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SupportAdapterBrandSelectItemBinding)bind(component, view, R.layout.support_adapter_brand_select_item);
  }
}
