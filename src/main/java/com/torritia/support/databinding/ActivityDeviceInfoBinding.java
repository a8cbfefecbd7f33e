/*
 * Declares the views and the two bindable variables, a title bar click proxy and a business view
 * model, of the device info activity layout. It also provides static factories that inflate or
 * bind that layout. The constructor stores view references resolved by a subclass, and the
 * variable setters are abstract, so change tracking and rebinding belong to the implementing
 * class. Each getter returns whatever the subclass last stored in its protected field, or null
 * before any set.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.support.R;
import com.torritia.support.module.business.viewmodel.BusinessViewModel;

public abstract class ActivityDeviceInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBindDevice;

  @NonNull
  public final ConstraintLayout conBottomV;

  /**
   * This is a nested binding for the included title bar layout, not a plain view.
   */
  @NonNull
  public final IncludeTitlebarDatabindingBinding conTopBar;

  @NonNull
  public final LinearLayout llDeviceInfo;

  @NonNull
  public final TextView tvExpirationtime;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvRegistertime;

  @NonNull
  public final TextView tvSerial;

  @NonNull
  public final WebView webview;

  /**
   * Read back by getTitleClick and written only through the subclass's implementation of
   * setTitleClick.
   */
  @Bindable
  protected TitleBarClickProxy mTitleClick;

  /**
   * Stays null until setBusinessVM is called; getBusinessVM returns it as stored.
   */
  @Bindable
  protected BusinessViewModel mBusinessVM;

  protected ActivityDeviceInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnBindDevice, ConstraintLayout conBottomV,
      IncludeTitlebarDatabindingBinding conTopBar, LinearLayout llDeviceInfo,
      TextView tvExpirationtime, TextView tvProduct, TextView tvRegistertime, TextView tvSerial,
      WebView webview) {
    // _localFieldCount tells the base class how many observable fields the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBindDevice = btnBindDevice;
    this.conBottomV = conBottomV;
    this.conTopBar = conTopBar;
    this.llDeviceInfo = llDeviceInfo;
    this.tvExpirationtime = tvExpirationtime;
    this.tvProduct = tvProduct;
    this.tvRegistertime = tvRegistertime;
    this.tvSerial = tvSerial;
    this.webview = webview;
  }

  public abstract void setTitleClick(@Nullable TitleBarClickProxy titleClick);

  @Nullable
  public TitleBarClickProxy getTitleClick() {
    return mTitleClick;
  }

  public abstract void setBusinessVM(@Nullable BusinessViewModel BusinessVM);

  @Nullable
  public BusinessViewModel getBusinessVM() {
    return mBusinessVM;
  }

  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which may be null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters and the caller must add the
    // view itself.
    return ViewDataBinding.<ActivityDeviceInfoBinding>inflateInternal(inflater, R.layout.activity_device_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<ActivityDeviceInfoBinding>inflateInternal(inflater, R.layout.activity_device_info, null, false, component);
  }

  public static ActivityDeviceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_device_info; the base class's result is cast to this type.
    return (ActivityDeviceInfoBinding)bind(component, view, R.layout.activity_device_info);
  }
}
