/*
 * Typed holder for the common-problem layout, exposing a custom TitleBar view and a RecyclerView
 * as final fields. It declares no bindable variables. The static inflate and bind helpers create
 * or attach an instance for R.layout.account_activity_common_problem through ViewDataBinding. The
 * deprecated overloads take an explicit binding component, which the other overloads replace with
 * the default one.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritia.common.ui.TitleBar;
import com.torritia.support.R;

public abstract class AccountActivityCommonProblemBinding extends ViewDataBinding {
  /**
   * A plain TitleBar view here, unlike the included title-bar binding in the cancel-account
   * layout.
   */
  @NonNull
  public final TitleBar conTopBar;

  @NonNull
  public final RecyclerView rlContent;

  /**
   * The subclass passes 0 for _localFieldCount because it observes nothing.
   */
  protected AccountActivityCommonProblemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBar conTopBar, RecyclerView rlContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conTopBar = conTopBar;
    this.rlContent = rlContent;
  }

  /**
   * Returns a detached instance; the caller must attach its root view to a parent.
   */
  @NonNull
  public static AccountActivityCommonProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountActivityCommonProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountActivityCommonProblemBinding>inflateInternal(inflater, R.layout.account_activity_common_problem, null, false, component);
  }

  /**
   * With a parent, its layout params apply; attachToRoot true also adds the root view to it.
   */
  @NonNull
  public static AccountActivityCommonProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountActivityCommonProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountActivityCommonProblemBinding>inflateInternal(inflater, R.layout.account_activity_common_problem, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  @NonNull
  public static AccountActivityCommonProblemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view belongs to this layout id.
   */
  @Deprecated
  public static AccountActivityCommonProblemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AccountActivityCommonProblemBinding)bind(component, view, R.layout.account_activity_common_problem);
  }
}
