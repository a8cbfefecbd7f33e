/*
 * Declares the receive-coupon layout's binding surface: one included title bar handle, plus a
 * click proxy and a business view model as bindable variables. The static factories inflate or
 * bind that layout through ViewDataBinding, with the non-deprecated ones supplying the default
 * binding component. Storing the variables and rebinding are left to the concrete subclass.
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
import com.torritia.support.module.business.viewmodel.BusinessViewModel;

public abstract class BusinessActivityReceiveCouponBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitlebarDatabindingBinding conTopBar;

  /**
   * Exposed through getTitleClick; stays null until setTitleClick or setVariable assigns it.
   */
  @Bindable
  protected TitleBarClickProxy mTitleClick;

  @Bindable
  protected BusinessViewModel mBusinessVM;

  protected BusinessActivityReceiveCouponBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeTitlebarDatabindingBinding conTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    // conTopBar is typed as the included layout's own binding, so its variables are set through
    // that object rather than as plain views.
    this.conTopBar = conTopBar;
  }

  public abstract void setTitleClick(@Nullable TitleBarClickProxy titleClick);

  public abstract void setBusinessVM(@Nullable BusinessViewModel businessVM);

  @Nullable
  public TitleBarClickProxy getTitleClick() {
    return mTitleClick;
  }

  @Nullable
  public BusinessViewModel getBusinessVM() {
    return mBusinessVM;
  }

  @NonNull
  public static BusinessActivityReceiveCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessActivityReceiveCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root; with attachToRoot false, root only supplies layout params
    // and the view is returned unattached.
    return ViewDataBinding.<BusinessActivityReceiveCouponBinding>inflateInternal(inflater, R.layout.business_activity_receive_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static BusinessActivityReceiveCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessActivityReceiveCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<BusinessActivityReceiveCouponBinding>inflateInternal(inflater, R.layout.business_activity_receive_coupon, null, false, component);
  }

  @NonNull
  public static BusinessActivityReceiveCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessActivityReceiveCouponBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding the library returns for this view and layout id.
    return (BusinessActivityReceiveCouponBinding)bind(component, view, R.layout.business_activity_receive_coupon);
  }
}
