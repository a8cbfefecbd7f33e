/*
 * Gives typed access to the views of the account_fragment_bind_email layout and holds the two
 * variables the layout reads: a UserInfoViewModel and a TitleBarClickProxy. Each static inflate or
 * bind method creates an instance through ViewDataBinding. The concrete subclass receives the
 * mapped views in its constructor and implements both setters, which store values in the protected
 * fields that the getters return.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.support.R;
import com.torritia.support.module.account.viewmodel.UserInfoViewModel;

public abstract class AccountFragmentBindEmailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAffirm;

  /**
   * The included title bar is exposed as its own binding rather than as a plain view, so its click
   * proxy and data are set on that binding.
   */
  @NonNull
  public final IncludeTitlebarDatabindingBinding conTopBar;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMsgCode;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvMsgCode;

  /**
   * The subclass setter stores the value here and also sets a dirty bit and requests a rebind.
   * Assigning the field directly skips both, so the views would not update.
   */
  @Bindable
  protected UserInfoViewModel mUserInfoVm;

  @Bindable
  protected TitleBarClickProxy mTitleClick;

  protected AccountFragmentBindEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAffirm, IncludeTitlebarDatabindingBinding conTopBar, EditText etEmail,
      EditText etMsgCode, TextView tvCode, TextView tvEmail, TextView tvMsgCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAffirm = btnAffirm;
    this.conTopBar = conTopBar;
    this.etEmail = etEmail;
    this.etMsgCode = etMsgCode;
    this.tvCode = tvCode;
    this.tvEmail = tvEmail;
    this.tvMsgCode = tvMsgCode;
  }

  /**
   * The implementation accepts null; the next binding pass then hands null title bar data to
   * conTopBar.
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

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static AccountFragmentBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountFragmentBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountFragmentBindEmailBinding>inflateInternal(inflater, R.layout.account_fragment_bind_email, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the view detached, so the caller must add it to a
   * container.
   */
  @NonNull
  public static AccountFragmentBindEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountFragmentBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountFragmentBindEmailBinding>inflateInternal(inflater, R.layout.account_fragment_bind_email, null, false, component);
  }

  /**
   * The view must be the root of an inflated account_fragment_bind_email layout. The base bind
   * call's result is cast to this type.
   */
  public static AccountFragmentBindEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountFragmentBindEmailBinding bind(@NonNull View view, @Nullable Object component) {
    return (AccountFragmentBindEmailBinding)bind(component, view, R.layout.account_fragment_bind_email);
  }
}
