/*
 * Binds the common-problem detail layout to a title-bar click handler and a user-info view model.
 * It exposes the included title bar binding and a content text view. Static factories either
 * inflate the layout or bind an existing view, and all of them return the concrete implementation.
 * Variables reach the views only through the abstract setters, which the implementation turns into
 * dirty flags and a rebind request.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.support.R;
import com.torritia.support.module.account.viewmodel.UserInfoViewModel;

public abstract class AccountActivityCommonProblemDetailBinding extends ViewDataBinding {
  /**
   * Binding of the included title bar, set once in the constructor; the implementation forwards
   * the click handler and title data to it.
   */
  @NonNull
  public final IncludeTitlebarDatabindingBinding conTopBar;

  @NonNull
  public final TextView tvContent;

  /**
   * Read back by getUserInfoVm; it changes only through setUserInfoVm, so the implementation can
   * mark the binding dirty on every assignment.
   */
  @Bindable
  protected UserInfoViewModel mUserInfoVm;

  @Bindable
  protected TitleBarClickProxy mTitleClick;

  protected AccountActivityCommonProblemDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeTitlebarDatabindingBinding conTopBar, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conTopBar = conTopBar;
    this.tvContent = tvContent;
  }

  /**
   * Implemented by the concrete binding, which stores the value, flags it dirty, notifies property
   * 28 and schedules a rebind.
   */
  public abstract void setUserInfoVm(@Nullable UserInfoViewModel userInfoVm);

  @Nullable
  public UserInfoViewModel getUserInfoVm() {
    return mUserInfoVm;
  }

  public abstract void setTitleClick(@Nullable TitleBarClickProxy titleClick);

  @Nullable
  public TitleBarClickProxy getTitleClick() {
    return mTitleClick;
  }

  @NonNull
  public static AccountActivityCommonProblemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers that need no custom component
    // take this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountActivityCommonProblemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource; when attachToRoot is true the inflated tree is added to
    // root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<AccountActivityCommonProblemDetailBinding>inflateInternal(inflater, R.layout.account_activity_common_problem_detail, root, attachToRoot, component);
  }

  @NonNull
  public static AccountActivityCommonProblemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountActivityCommonProblemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountActivityCommonProblemDetailBinding>inflateInternal(inflater, R.layout.account_activity_common_problem_detail, null, false, component);
  }

  @NonNull
  public static AccountActivityCommonProblemDetailBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, for example one found in an
    // activity's content.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountActivityCommonProblemDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view's tag identifies this layout; a view from another layout
    // cannot yield this binding type.
    return (AccountActivityCommonProblemDetailBinding)bind(component, view, R.layout.account_activity_common_problem_detail);
  }
}
