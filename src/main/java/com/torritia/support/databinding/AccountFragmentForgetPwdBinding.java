/*
 * Declares the views and bindable variables of the forget-password fragment layout, along with the
 * static ways to obtain a binding for it. The constructor only stores the view references it is
 * given, so a subclass must resolve the layout's views and pass them in. The two variables live in
 * protected fields, and each getter returns what a subclass setter last stored. The setters are
 * abstract, so change tracking and rebinding belong to the subclass. All inflate and bind
 * factories resolve against account_fragment_forget_pwd.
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

import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.support.R;
import com.torritia.support.module.account.viewmodel.LoginViewModel;

public abstract class AccountFragmentForgetPwdBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAffirm;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final ConstraintLayout con3;

  /**
   * This is a nested binding for the included title bar layout, not a plain view; its click and
   * data are pushed to it by the implementing class.
   */
  @NonNull
  public final IncludeTitlebarDatabindingBinding conTopBar;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etEmailCode;

  @NonNull
  public final EditText etMsgCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwdAgain;

  @NonNull
  public final TextView getEmailCode;

  @NonNull
  public final TextView getMsgCode;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView pwdAgain;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailCode;

  @NonNull
  public final TextView tvEmailVerification;

  @NonNull
  public final TextView tvHotPhone;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPwd;

  /**
   * Read back by getTitleClick and written by the subclass setter, which also marks it dirty.
   */
  @Bindable
  protected TitleBarClickProxy mTitleClick;

  @Bindable
  protected LoginViewModel mLoginVM;

  protected AccountFragmentForgetPwdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAffirm, ConstraintLayout con1, ConstraintLayout con2,
      ConstraintLayout con3, IncludeTitlebarDatabindingBinding conTopBar, EditText etEmail,
      EditText etEmailCode, EditText etMsgCode, EditText etPhone, EditText etPwd,
      EditText etPwdAgain, TextView getEmailCode, TextView getMsgCode, LinearLayout llContent,
      TextView pwdAgain, TextView tvCode, TextView tvEmail, TextView tvEmailCode,
      TextView tvEmailVerification, TextView tvHotPhone, TextView tvPhone, TextView tvPwd) {
    // _localFieldCount sizes the base class's table of observed fields; the implementing class
    // passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAffirm = btnAffirm;
    this.con1 = con1;
    this.con2 = con2;
    this.con3 = con3;
    this.conTopBar = conTopBar;
    this.etEmail = etEmail;
    this.etEmailCode = etEmailCode;
    this.etMsgCode = etMsgCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.etPwdAgain = etPwdAgain;
    this.getEmailCode = getEmailCode;
    this.getMsgCode = getMsgCode;
    this.llContent = llContent;
    this.pwdAgain = pwdAgain;
    this.tvCode = tvCode;
    this.tvEmail = tvEmail;
    this.tvEmailCode = tvEmailCode;
    this.tvEmailVerification = tvEmailVerification;
    this.tvHotPhone = tvHotPhone;
    this.tvPhone = tvPhone;
    this.tvPwd = tvPwd;
  }

  public abstract void setTitleClick(@Nullable TitleBarClickProxy titleClick);

  @Nullable
  public TitleBarClickProxy getTitleClick() {
    return mTitleClick;
  }

  public abstract void setLoginVM(@Nullable LoginViewModel LoginVM);

  @Nullable
  public LoginViewModel getLoginVM() {
    return mLoginVM;
  }

  @NonNull
  public static AccountFragmentForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which may be null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountFragmentForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters and the caller must add the
    // view itself.
    return ViewDataBinding.<AccountFragmentForgetPwdBinding>inflateInternal(inflater, R.layout.account_fragment_forget_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static AccountFragmentForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountFragmentForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and must be added to a hierarchy by the
    // caller.
    return ViewDataBinding.<AccountFragmentForgetPwdBinding>inflateInternal(inflater, R.layout.account_fragment_forget_pwd, null, false, component);
  }

  public static AccountFragmentForgetPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountFragmentForgetPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view inflated from account_fragment_forget_pwd; the result is
    // cast to this type.
    return (AccountFragmentForgetPwdBinding)bind(component, view, R.layout.account_fragment_forget_pwd);
  }
}
