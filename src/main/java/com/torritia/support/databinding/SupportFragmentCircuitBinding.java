package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritia.support.R;
import com.torritia.support.module.main.ui.view.WebPageViewX5;
import com.torritia.support.module.support.viewmodel.CircuitFragmentVM;

/**
 * Binding for R.layout.support_fragment_circuit. Its only view field is the X5 web page view that
 * shows the circuit content.
 */
public abstract class SupportFragmentCircuitBinding extends ViewDataBinding {
  @NonNull
  public final WebPageViewX5 webView;

  @Bindable
  protected CircuitFragmentVM mVmSfc;

  protected SupportFragmentCircuitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebPageViewX5 webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  /**
   * The implementation only stores the value; the layout has no expression that reads it.
   */
  public abstract void setVmSfc(@Nullable CircuitFragmentVM vmSfc);

  @Nullable
  public CircuitFragmentVM getVmSfc() {
    return mVmSfc;
  }

  @NonNull
  public static SupportFragmentCircuitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportFragmentCircuitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SupportFragmentCircuitBinding>inflateInternal(inflater, R.layout.support_fragment_circuit, root, attachToRoot, component);
  }

  @NonNull
  public static SupportFragmentCircuitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportFragmentCircuitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout params are not resolved until the caller attaches it.
    return ViewDataBinding.<SupportFragmentCircuitBinding>inflateInternal(inflater, R.layout.support_fragment_circuit, null, false, component);
  }

  public static SupportFragmentCircuitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupportFragmentCircuitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from support_fragment_circuit.
    return (SupportFragmentCircuitBinding)bind(component, view, R.layout.support_fragment_circuit);
  }
}
