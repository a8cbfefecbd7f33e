/*
 * Declares the typed handle for the permission page layout: six row containers, a title row, a
 * title text, a spacer view, a tips text and a nested binding for an included title bar. It also
 * holds two bindable inputs, a ProtocolShowFragmentVM and a TitleBarClickProxy. An instance comes
 * from inflate or bind, and the abstract setters, which a concrete subclass must implement, carry
 * the inputs into the views.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.support.R;
import com.torritia.support.module.main.viewmodel.ProtocolShowFragmentVM;

public abstract class MainPagePermissionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat ll1;

  @NonNull
  public final LinearLayoutCompat ll2;

  @NonNull
  public final LinearLayoutCompat ll3;

  @NonNull
  public final LinearLayoutCompat ll4;

  @NonNull
  public final LinearLayoutCompat ll5;

  @NonNull
  public final LinearLayoutCompat ll6;

  @NonNull
  public final LinearLayoutCompat llTitle;

  /**
   * The included title bar arrives as a whole nested binding, so a subclass can pass it data and a
   * click handler.
   */
  @NonNull
  public final IncludeTitlebarDatabindingBinding title;

  @NonNull
  public final TextView titleTips;

  @NonNull
  public final View topMargin;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set only through the abstract setters and returned unchanged by the getters; null until set.
   */
  @Bindable
  protected ProtocolShowFragmentVM mVmMfps;

  @Bindable
  protected TitleBarClickProxy mTitleClick;

  /**
   * The eleven view arguments go into final fields, and _localFieldCount is handed to the base
   * class unchanged.
   */
  protected MainPagePermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat ll1, LinearLayoutCompat ll2, LinearLayoutCompat ll3,
      LinearLayoutCompat ll4, LinearLayoutCompat ll5, LinearLayoutCompat ll6,
      LinearLayoutCompat llTitle, IncludeTitlebarDatabindingBinding title, TextView titleTips,
      View topMargin, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.ll6 = ll6;
    this.llTitle = llTitle;
    this.title = title;
    this.titleTips = titleTips;
    this.topMargin = topMargin;
    this.tvTitle = tvTitle;
  }

  public abstract void setVmMfps(@Nullable ProtocolShowFragmentVM vmMfps);

  public abstract void setTitleClick(@Nullable TitleBarClickProxy titleClick);

  @Nullable
  public ProtocolShowFragmentVM getVmMfps() {
    return mVmMfps;
  }

  @Nullable
  public TitleBarClickProxy getTitleClick() {
    return mTitleClick;
  }

  @NonNull
  public static MainPagePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; passing attachToRoot true adds the inflated tree to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainPagePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainPagePermissionBinding>inflateInternal(inflater, R.layout.main_page_permission, root, attachToRoot, component);
  }

  @NonNull
  public static MainPagePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainPagePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attach, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<MainPagePermissionBinding>inflateInternal(inflater, R.layout.main_page_permission, null, false, component);
  }

  public static MainPagePermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainPagePermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view tree; the cast holds only if the tree was inflated from
    // main_page_permission.
    return (MainPagePermissionBinding)bind(component, view, R.layout.main_page_permission);
  }
}
