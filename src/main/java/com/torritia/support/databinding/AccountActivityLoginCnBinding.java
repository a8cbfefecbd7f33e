/*
 * Holds typed references to every view of the account_activity_login_cn layout plus the included
 * title-bar binding, together with three bindable variables: a title-bar click proxy, a login view
 * model and a login click proxy. Storing a variable is left to a subclass through abstract
 * setters, while the getters return whatever the protected fields hold, which is null until a
 * setter runs. The static inflate and bind methods produce an instance through ViewDataBinding,
 * either by inflating the layout or by binding an already-inflated view, so callers never name the
 * concrete subclass.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.torritia.support.module.account.ui.LoginActivityCN;
import com.torritia.support.module.account.viewmodel.LoginViewModel;

/**
 * Abstract so that the subclass can own the dirty tracking and the rebinding; every view field is
 * final and assigned once in the constructor.
 */
public abstract class AccountActivityLoginCnBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ConstraintLayout conContainer0;

  @NonNull
  public final ConstraintLayout conContainer1;

  @NonNull
  public final ConstraintLayout conContainer2;

  @NonNull
  public final ConstraintLayout conContainer3;

  @NonNull
  public final ConstraintLayout conOther;

  /**
   * Nested binding for the included title bar rather than a plain view; the subclass forwards
   * invalidation, the lifecycle owner and pending-binding checks to it.
   */
  @NonNull
  public final IncludeTitlebarDatabindingBinding conTopBar;

  @NonNull
  public final TextView cutTvEmailAccount;

  @NonNull
  public final View cutTvEmailAccountLine;

  @NonNull
  public final View cutTvPhoneLine;

  @NonNull
  public final TextView cutTvPhoneLogin;

  @NonNull
  public final EditText etAccount0;

  @NonNull
  public final EditText etAccount1;

  @NonNull
  public final EditText etAccount2;

  @NonNull
  public final EditText etAccount3;

  @NonNull
  public final EditText etMsgCode0;

  @NonNull
  public final EditText etMsgCode1;

  @NonNull
  public final EditText etMsgCode2;

  @NonNull
  public final EditText etMsgCode3;

  @NonNull
  public final ImageView ivEye2;

  @NonNull
  public final ImageView ivEye3;

  @NonNull
  public final ImageView ivWxLogin;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llCut;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvAccount0;

  @NonNull
  public final TextView tvAccount1;

  @NonNull
  public final TextView tvAccount2;

  @NonNull
  public final TextView tvAccount3;

  @NonNull
  public final TextView tvCheckBoxHint;

  @NonNull
  public final TextView tvCode0;

  @NonNull
  public final TextView tvCode1;

  @NonNull
  public final TextView tvCode2;

  @NonNull
  public final TextView tvCode3;

  @NonNull
  public final TextView tvEmailLoginCut;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvMsgCode0;

  @NonNull
  public final TextView tvMsgCode1;

  @NonNull
  public final TextView tvOtherLogin;

  @NonNull
  public final TextView tvTOS;

  @Bindable
  protected TitleBarClickProxy mTitleClick;

  /**
   * Source of the title-bar data pushed into conTopBar; it is read only when the binding executes,
   * not when the setter runs.
   */
  @Bindable
  protected LoginViewModel mLoginVM;

  /**
   * Receiver for every click wired by the subclass; clicks read this field at the moment they
   * fire.
   */
  @Bindable
  protected LoginActivityCN.LoginClickProxy mLoginCnClick;

  /**
   * Each view argument is stored as given, so the argument order must match the field assignments
   * below; _localFieldCount sizes the table of observed fields in ViewDataBinding, and the
   * subclass passes 2, one for the view model's live data and one for the included binding.
   */
  protected AccountActivityLoginCnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, CheckBox checkbox, ConstraintLayout conContainer0,
      ConstraintLayout conContainer1, ConstraintLayout conContainer2,
      ConstraintLayout conContainer3, ConstraintLayout conOther,
      IncludeTitlebarDatabindingBinding conTopBar, TextView cutTvEmailAccount,
      View cutTvEmailAccountLine, View cutTvPhoneLine, TextView cutTvPhoneLogin, EditText etAccount0,
      EditText etAccount1, EditText etAccount2, EditText etAccount3, EditText etMsgCode0,
      EditText etMsgCode1, EditText etMsgCode2, EditText etMsgCode3, ImageView ivEye2,
      ImageView ivEye3, ImageView ivWxLogin, LinearLayout llAgreement, LinearLayout llContent,
      LinearLayout llCut, View topView, TextView tvAccount0, TextView tvAccount1, TextView tvAccount2,
      TextView tvAccount3, TextView tvCheckBoxHint, TextView tvCode0, TextView tvCode1,
      TextView tvCode2, TextView tvCode3, TextView tvEmailLoginCut, TextView tvForgetPwd,
      TextView tvMsgCode0, TextView tvMsgCode1, TextView tvOtherLogin, TextView tvTOS) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.checkbox = checkbox;
    this.conContainer0 = conContainer0;
    this.conContainer1 = conContainer1;
    this.conContainer2 = conContainer2;
    this.conContainer3 = conContainer3;
    this.conOther = conOther;
    this.conTopBar = conTopBar;
    this.cutTvEmailAccount = cutTvEmailAccount;
    this.cutTvEmailAccountLine = cutTvEmailAccountLine;
    this.cutTvPhoneLine = cutTvPhoneLine;
    this.cutTvPhoneLogin = cutTvPhoneLogin;
    this.etAccount0 = etAccount0;
    this.etAccount1 = etAccount1;
    this.etAccount2 = etAccount2;
    this.etAccount3 = etAccount3;
    this.etMsgCode0 = etMsgCode0;
    this.etMsgCode1 = etMsgCode1;
    this.etMsgCode2 = etMsgCode2;
    this.etMsgCode3 = etMsgCode3;
    this.ivEye2 = ivEye2;
    this.ivEye3 = ivEye3;
    this.ivWxLogin = ivWxLogin;
    this.llAgreement = llAgreement;
    this.llContent = llContent;
    this.llCut = llCut;
    this.topView = topView;
    this.tvAccount0 = tvAccount0;
    this.tvAccount1 = tvAccount1;
    this.tvAccount2 = tvAccount2;
    this.tvAccount3 = tvAccount3;
    this.tvCheckBoxHint = tvCheckBoxHint;
    this.tvCode0 = tvCode0;
    this.tvCode1 = tvCode1;
    this.tvCode2 = tvCode2;
    this.tvCode3 = tvCode3;
    this.tvEmailLoginCut = tvEmailLoginCut;
    this.tvForgetPwd = tvForgetPwd;
    this.tvMsgCode0 = tvMsgCode0;
    this.tvMsgCode1 = tvMsgCode1;
    this.tvOtherLogin = tvOtherLogin;
    this.tvTOS = tvTOS;
  }

  /**
   * The subclass stores the value, sets a dirty bit, notifies listeners of the property change and
   * schedules a rebind.
   */
  public abstract void setTitleClick(@Nullable TitleBarClickProxy titleClick);

  /**
   * Returns the last value passed to setTitleClick, or null if it has never been set.
   */
  @Nullable
  public TitleBarClickProxy getTitleClick() {
    return mTitleClick;
  }

  public abstract void setLoginVM(@Nullable LoginViewModel loginVM);

  @Nullable
  public LoginViewModel getLoginVM() {
    return mLoginVM;
  }

  public abstract void setLoginCnClick(
      @Nullable LoginActivityCN.LoginClickProxy loginCnClick);

  @Nullable
  public LoginActivityCN.LoginClickProxy getLoginCnClick() {
    return mLoginCnClick;
  }

  /**
   * Uses the default binding component from DataBindingUtil, so the deprecated four-argument form
   * below does the actual work.
   */
  @NonNull
  public static AccountActivityLoginCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as Object.
   * Use {@link #inflate(LayoutInflater)} or
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead to get the
   * current default DataBindingComponent passed in automatically.
   */
  @Deprecated
  @NonNull
  public static AccountActivityLoginCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.account_activity_login_cn into root, attaching it only when attachToRoot
    // is true, and returns the binding tied to the inflated views.
    return ViewDataBinding.<AccountActivityLoginCnBinding>inflateInternal(inflater, R.layout.account_activity_login_cn, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller must add the root view to a
   * hierarchy itself.
   */
  @NonNull
  public static AccountActivityLoginCnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountActivityLoginCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means LayoutInflater has no parent from which to build layout params for the
    // root view, so any layout_ attributes on it take no effect until the caller adds the view to
    // a parent.
    return ViewDataBinding.<AccountActivityLoginCnBinding>inflateInternal(inflater, R.layout.account_activity_login_cn, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout, for example one created by
   * setContentView.
   */
  @NonNull
  public static AccountActivityLoginCnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as Object.
   * Use {@link #bind(android.view.View)} instead to get the current default
   * DataBindingComponent passed in automatically.
   */
  @Deprecated
  @NonNull
  public static AccountActivityLoginCnBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given view under this layout id and casts it; the cast assumes
    // the view came from account_activity_login_cn.
    return (AccountActivityLoginCnBinding)bind(component, view, R.layout.account_activity_login_cn);
  }
}
