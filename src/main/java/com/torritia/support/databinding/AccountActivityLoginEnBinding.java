/*
 * Holds typed references to every view of the English login layout and the three variables that
 * layout binds, and offers static factories that inflate or bind that layout. Callers get an
 * instance from inflate or bind, which go through ViewDataBinding to the concrete subclass for
 * this layout. They then supply the title bar click handler, the login view model and the login
 * click proxy through the abstract setters. The view references are fixed at construction;
 * afterwards only the three variables change, and each setter in the subclass marks what changed
 * and schedules a rebind.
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
import com.torritia.support.module.account.ui.LoginActivityEN;
import com.torritia.support.module.account.viewmodel.LoginViewModel;

public abstract class AccountActivityLoginEnBinding extends ViewDataBinding {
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
   * This is a nested binding for the included title bar layout rather than a plain view, so the
   * title bar gets its own variables through it and rebinds alongside this binding.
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

  /**
   * Account and code inputs come in four numbered sets that pair with conContainer0 to
   * conContainer3. The binding only stores these fields and attaches no behaviour to them; clicks
   * are wired on the text views tvAccount1, tvAccount2, tvMsgCode0 and tvMsgCode1 instead.
   */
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

  /**
   * Only the concrete setters should write these variables, because they also set the dirty bits.
   * Assigning a field directly would leave the views showing the old value until something else
   * triggers a rebind.
   */
  @Bindable
  protected TitleBarClickProxy mTitleClick;

  @Bindable
  protected LoginViewModel mLoginVM;

  @Bindable
  protected LoginActivityEN.LoginClickProxy mLoginEnClick;

  /**
   * _localFieldCount tells ViewDataBinding how many observable sources the concrete binding
   * tracks. Every view argument comes from the layout's mapped view array and is stored unchanged.
   */
  protected AccountActivityLoginEnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, CheckBox checkbox, ConstraintLayout conContainer0, ConstraintLayout conContainer1,
      ConstraintLayout conContainer2, ConstraintLayout conContainer3, ConstraintLayout conOther,
      IncludeTitlebarDatabindingBinding conTopBar, TextView cutTvEmailAccount, View cutTvEmailAccountLine,
      View cutTvPhoneLine, TextView cutTvPhoneLogin, EditText etAccount0, EditText etAccount1, EditText etAccount2,
      EditText etAccount3, EditText etMsgCode0, EditText etMsgCode1, EditText etMsgCode2, EditText etMsgCode3,
      ImageView ivEye2, ImageView ivEye3, LinearLayout llAgreement, LinearLayout llContent, LinearLayout llCut,
      View topView, TextView tvAccount0, TextView tvAccount1, TextView tvAccount2, TextView tvAccount3,
      TextView tvCheckBoxHint, TextView tvCode0, TextView tvCode1, TextView tvCode2, TextView tvCode3,
      TextView tvEmailLoginCut, TextView tvForgetPwd, TextView tvMsgCode0, TextView tvMsgCode1, TextView tvOtherLogin,
      TextView tvTOS) {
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
   * Setters are abstract so the concrete binding can record which variable changed before
   * requesting a rebind. A null value is accepted, and the matching getter then returns null.
   */
  public abstract void setTitleClick(@Nullable TitleBarClickProxy titleClick);

  public TitleBarClickProxy getTitleClick() {
    return mTitleClick;
  }

  public abstract void setLoginVM(@Nullable LoginViewModel loginVM);

  public LoginViewModel getLoginVM() {
    return mLoginVM;
  }

  public abstract void setLoginEnClick(@Nullable LoginActivityEN.LoginClickProxy loginEnClick);

  public LoginActivityEN.LoginClickProxy getLoginEnClick() {
    return mLoginEnClick;
  }

  /**
   * With attachToRoot false, the root only supplies layout parameters and the new view is not
   * added to it.
   */
  @NonNull
  public static AccountActivityLoginEnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's id to inflateInternal, which inflates the view tree and returns the
   * concrete binding for it, cast to this type.
   */
  @NonNull
  @Deprecated
  public static AccountActivityLoginEnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountActivityLoginEnBinding>inflateInternal(inflater, R.layout.account_activity_login_en, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no layout parameters until a caller adds it to a
   * container.
   */
  @NonNull
  public static AccountActivityLoginEnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountActivityLoginEnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountActivityLoginEnBinding>inflateInternal(inflater, R.layout.account_activity_login_en, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from account_activity_login_en instead of inflating a
   * new one.
   */
  public static AccountActivityLoginEnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountActivityLoginEnBinding bind(@NonNull View view, @Nullable Object component) {
    return (AccountActivityLoginEnBinding)bind(component, view, R.layout.account_activity_login_en);
  }
}
