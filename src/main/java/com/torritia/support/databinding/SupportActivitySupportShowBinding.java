/*
 * Holds typed references to the views of the support_activity_support_show layout: the rotation
 * button and the binding of the included title bar. It also declares three bindable variables (the
 * view model, the title bar click proxy and the button click proxy), whose setters are left
 * abstract for the concrete subclass. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this one layout id. The result is therefore typed
 * to this class whichever entry point the caller uses. Overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent().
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.support.R;
import com.torritia.support.module.support.SupportShowActivity;
import com.torritia.support.module.support.viewmodel.SupportShowActivityVM;

public abstract class SupportActivitySupportShowBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton ivRotation;

  /**
   * Holds the binding of the included title bar layout rather than a plain View, so the subclass
   * can pass it the click proxy and title data.
   */
  @NonNull
  public final IncludeTitlebarDatabindingBinding titleBar;

  @Bindable
  protected SupportShowActivityVM mVmSas;

  @Bindable
  protected TitleBarClickProxy mClick;

  @Bindable
  protected SupportShowActivity.ClickProxy mButtonClick;

  /**
   * The subclass finds these views in the inflated tree and passes them in. _localFieldCount tells
   * the base class how many observable sources it must track for change callbacks.
   */
  protected SupportActivitySupportShowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton ivRotation, IncludeTitlebarDatabindingBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRotation = ivRotation;
    this.titleBar = titleBar;
  }

  /**
   * Setters are abstract so the subclass can mark its dirty flags and request a rebind when it
   * stores the value; the getters only read the protected field.
   */
  public abstract void setVmSas(@Nullable SupportShowActivityVM vmSas);

  @Nullable
  public SupportShowActivityVM getVmSas() {
    return mVmSas;
  }

  public abstract void setClick(@Nullable TitleBarClickProxy click);

  @Nullable
  public TitleBarClickProxy getClick() {
    return mClick;
  }

  public abstract void setButtonClick(@Nullable SupportShowActivity.ClickProxy buttonClick);

  @Nullable
  public SupportShowActivity.ClickProxy getButtonClick() {
    return mButtonClick;
  }

  @NonNull
  public static SupportActivitySupportShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths end here or in the two-argument variant below, always naming
   * R.layout.support_activity_support_show, so the returned object matches this layout's views.
   */
  @NonNull
  @Deprecated
  public static SupportActivitySupportShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SupportActivitySupportShowBinding>inflateInternal(inflater, R.layout.support_activity_support_show, root, attachToRoot, component);
  }

  @NonNull
  public static SupportActivitySupportShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportActivitySupportShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SupportActivitySupportShowBinding>inflateInternal(inflater, R.layout.support_activity_support_show, null, false, component);
  }

  public static SupportActivitySupportShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from support_activity_support_show, since the base lookup is made with
   * that layout id before the cast.
   */
  @Deprecated
  public static SupportActivitySupportShowBinding bind(@NonNull View view, @Nullable Object component) {
    return (SupportActivitySupportShowBinding)bind(component, view, R.layout.support_activity_support_show);
  }
}
