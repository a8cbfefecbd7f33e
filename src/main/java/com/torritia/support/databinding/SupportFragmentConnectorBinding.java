/*
 * Declares the typed view handles and the two bindable variables for the
 * support_fragment_connector layout, and offers static factories that inflate or bind that layout.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with the same layout resource. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent(). The view
 * fields are final and set once in the constructor. The variables live in protected fields that
 * the abstract setters write, in a subclass, and that the getters read back.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.torritia.support.R;
import com.torritia.support.module.support.ui.page.ConnectorFragment;
import com.torritia.support.module.support.viewmodel.ConnectorFragmentVM;

public abstract class SupportFragmentConnectorBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glVEnd;

  @NonNull
  public final Guideline glVStart;

  /**
   * Typed only as a plain View, so only View methods are reachable through this handle.
   */
  @NonNull
  public final View includeNull;

  @NonNull
  public final RecyclerView rcvData;

  @NonNull
  public final TabLayout tblTitle;

  /**
   * Holds the click handler; it stays null until setFdClick runs, and getFdClick returns whatever
   * was stored.
   */
  @Bindable
  protected ConnectorFragment.ClickProxy mFdClick;

  @Bindable
  protected ConnectorFragmentVM mVmSfd;

  protected SupportFragmentConnectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glVEnd, Guideline glVStart, View includeNull, RecyclerView rcvData, TabLayout tblTitle) {
    // Tells the base class how many observable fields this binding tracks; the connector
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.glVEnd = glVEnd;
    this.glVStart = glVStart;
    this.includeNull = includeNull;
    this.rcvData = rcvData;
    this.tblTitle = tblTitle;
  }

  public abstract void setFdClick(@Nullable ConnectorFragment.ClickProxy fdClick);

  @Nullable
  public ConnectorFragment.ClickProxy getFdClick() {
    return mFdClick;
  }

  public abstract void setVmSfd(@Nullable ConnectorFragmentVM vmSfd);

  @Nullable
  public ConnectorFragmentVM getVmSfd() {
    return mVmSfd;
  }

  @NonNull
  public static SupportFragmentConnectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths share one
    // inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportFragmentConnectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SupportFragmentConnectorBinding>inflateInternal(inflater, R.layout.support_fragment_connector, root, attachToRoot, component);
  }

  @NonNull
  public static SupportFragmentConnectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportFragmentConnectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the parent's layout params are not
    // applied. The caller must add getRoot() to a container itself.
    return ViewDataBinding.<SupportFragmentConnectorBinding>inflateInternal(inflater, R.layout.support_fragment_connector, null, false, component);
  }

  public static SupportFragmentConnectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupportFragmentConnectorBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this type, so the view passed in must come from the
    // support_fragment_connector layout.
    return (SupportFragmentConnectorBinding)bind(component, view, R.layout.support_fragment_connector);
  }
}
