/*
 * Declares the binding for the support_activity_support layout. The layout includes a title bar
 * layout, exposed as the child binding titleBar, and carries two bindable variables, a
 * SupportActivityVM and a TitleBarClickProxy. Callers create the binding with inflate or attach it
 * with bind. The concrete subclass implements both setters and decides how their values reach
 * titleBar.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.support.R;
import com.torritia.support.module.support.viewmodel.SupportActivityVM;

public abstract class SupportActivitySupportBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitlebarDatabindingBinding titleBar;

  /**
   * Backing field for getVmSa; null is allowed.
   */
  @Bindable
  protected SupportActivityVM mVmSa;

  /**
   * Backing field for getClick, written by the subclass's setClick; null is allowed.
   */
  @Bindable
  protected TitleBarClickProxy mClick;

  protected SupportActivitySupportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeTitlebarDatabindingBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }

  public abstract void setVmSa(@Nullable SupportActivityVM vmSa);

  @Nullable
  public SupportActivityVM getVmSa() {
    return mVmSa;
  }

  public abstract void setClick(@Nullable TitleBarClickProxy click);

  @Nullable
  public TitleBarClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static SupportActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Gives the same result as the four-argument overload with the default component; attachToRoot
    // true adds the new root to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SupportActivitySupportBinding>inflateInternal(inflater, R.layout.support_activity_support, root, attachToRoot, component);
  }

  @NonNull
  public static SupportActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root has no container-derived layout params and must be
    // attached by the caller.
    return ViewDataBinding.<SupportActivitySupportBinding>inflateInternal(inflater, R.layout.support_activity_support, null, false, component);
  }

  public static SupportActivitySupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupportActivitySupportBinding bind(@NonNull View view, @Nullable Object component) {
    // Associates an existing view with support_activity_support; the cast assumes the view was
    // inflated from that layout.
    return (SupportActivitySupportBinding)bind(component, view, R.layout.support_activity_support);
  }
}
