/*
 * Holds a typed reference to the only named view of the support_adapter_connector_item layout, the
 * ivGo image; the layout declares no bindable variables. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and all of them reach ViewDataBinding.inflateInternal
 * with this layout id. bind casts the base lookup result for the same layout.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritia.support.R;

public abstract class SupportAdapterConnectorItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGo;

  /**
   * The subclass finds ivGo by its id and hands it over here; the reference is final.
   */
  protected SupportAdapterConnectorItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivGo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGo = ivGo;
  }

  @NonNull
  public static SupportAdapterConnectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportAdapterConnectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SupportAdapterConnectorItemBinding>inflateInternal(inflater, R.layout.support_adapter_connector_item, root, attachToRoot, component);
  }

  @NonNull
  public static SupportAdapterConnectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportAdapterConnectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SupportAdapterConnectorItemBinding>inflateInternal(inflater, R.layout.support_adapter_connector_item, null, false, component);
  }

  /**
   * Expects a view inflated from support_adapter_connector_item, since the base lookup is made
   * with that layout id.
   */
  public static SupportAdapterConnectorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupportAdapterConnectorItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SupportAdapterConnectorItemBinding)bind(component, view, R.layout.support_adapter_connector_item);
  }
}
