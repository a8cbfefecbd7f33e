/*
 * Holds typed references to the registration layout's views, including the phone field, the code
 * field, two password fields and the confirm button, plus its single bound variable, the register
 * click proxy. Instances come from the static inflate and bind factories, which resolve the layout
 * through ViewDataBinding. The proxy is supplied afterwards through the abstract setter, which the
 * concrete binding implements.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritia.common.ui.TitleBar;
import com.torritia.support.R;
import com.torritia.support.module.account.ui.RegisterActivity;

public abstract class AccountActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAffirm;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final ConstraintLayout con2;

  /**
   * Unlike the login layout, the top bar here is a TitleBar view placed directly in the layout
   * rather than an included binding, so it is held as a plain view.
   */
  @NonNull
  public final TitleBar conTopBar;

  @NonNull
  public final EditText etMsgCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwdAgain;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView pwdAgain;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvMsgCode;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPwd;

  /**
   * Only the concrete setter should write this field. The getter returns the last value set, which
   * may be null.
   */
  @Bindable
  protected RegisterActivity.RegisterClickProxy mRegisterActClick;

  /**
   * Views are passed in once and stored unchanged. _localFieldCount is forwarded for the concrete
   * binding's observed sources.
   */
  protected AccountActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAffirm, ConstraintLayout con1, ConstraintLayout con2, TitleBar conTopBar, EditText etMsgCode,
      EditText etPhone, EditText etPwd, EditText etPwdAgain, LinearLayout llContent, TextView pwdAgain, TextView tvCode,
      TextView tvMsgCode, TextView tvPhone, TextView tvPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAffirm = btnAffirm;
    this.con1 = con1;
    this.con2 = con2;
    this.conTopBar = conTopBar;
    this.etMsgCode = etMsgCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.etPwdAgain = etPwdAgain;
    this.llContent = llContent;
    this.pwdAgain = pwdAgain;
    this.tvCode = tvCode;
    this.tvMsgCode = tvMsgCode;
    this.tvPhone = tvPhone;
    this.tvPwd = tvPwd;
  }

  public abstract void setRegisterActClick(@Nullable RegisterActivity.RegisterClickProxy registerActClick);

  public RegisterActivity.RegisterClickProxy getRegisterActClick() {
    return mRegisterActClick;
  }

  /**
   * With attachToRoot false, the root only supplies layout parameters and the new view is not
   * added to it.
   */
  @NonNull
  public static AccountActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the account_activity_register layout id to inflateInternal, which inflates the tree and
   * returns the matching concrete binding.
   */
  @NonNull
  @Deprecated
  public static AccountActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountActivityRegisterBinding>inflateInternal(inflater, R.layout.account_activity_register, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no layout parameters until a caller adds it to a
   * container.
   */
  @NonNull
  public static AccountActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountActivityRegisterBinding>inflateInternal(inflater, R.layout.account_activity_register, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from account_activity_register instead of inflating a
   * new one.
   */
  public static AccountActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (AccountActivityRegisterBinding)bind(component, view, R.layout.account_activity_register);
  }
}
