/*
 * Typed view holder for the account-cancellation layout. It exposes each view that has an id as a
 * final field, plus two bindable variables: a user-info view model and a title-bar click proxy.
 * The static inflate and bind methods create or attach an instance for
 * R.layout.account_activity_cancel_account through ViewDataBinding, which supplies the concrete
 * subclass. The setters are left abstract so that subclass can record the change and schedule a
 * rebind. Views are assigned once in the constructor, and the getters only read the current
 * variables.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.support.R;
import com.torritia.support.module.account.viewmodel.UserInfoViewModel;

public abstract class AccountActivityCancelAccountBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ConstraintLayout conNoticeOfCancelAccount;

  @NonNull
  public final ConstraintLayout conSecondStep;

  /**
   * The title bar is an included layout with its own binding, not a plain view. The subclass
   * pushes the click proxy and the title data into it.
   */
  @NonNull
  public final IncludeTitlebarDatabindingBinding conTopBar;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etMsgCode;

  @NonNull
  public final ImageView ivExclamationPoint;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final TextView noticeOfCancelAccount2;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final ScrollView svFirstStep;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvLine3;

  @NonNull
  public final TextView tvMsgCode;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPerpetualCancelAccount;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneText;

  @NonNull
  public final AppCompatTextView tvTOS;

  @NonNull
  public final TextView tvTipOne;

  @NonNull
  public final TextView tvTipOne2;

  @NonNull
  public final TextView tvTipOneText;

  @NonNull
  public final TextView tvTipOneText2;

  @NonNull
  public final TextView tvTipTwo;

  @NonNull
  public final TextView tvTipTwo2;

  /**
   * Backing field for the userInfoVM variable. It is written by the subclass setter and read by
   * getUserInfoVM and by the binding pass.
   */
  @Bindable
  protected UserInfoViewModel mUserInfoVM;

  /**
   * Backing field for the titleClick variable, which the binding pass forwards to the included
   * title bar.
   */
  @Bindable
  protected TitleBarClickProxy mTitleClick;

  /**
   * _localFieldCount is the number of observable sources the subclass tracks; it passes 2 (the
   * view model's title LiveData and the included title bar). The views must arrive in exactly this
   * order, which the subclass takes from its mapped bindings array.
   */
  protected AccountActivityCancelAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkbox, ConstraintLayout conNoticeOfCancelAccount,
      ConstraintLayout conSecondStep, IncludeTitlebarDatabindingBinding conTopBar,
      EditText etAccount, EditText etMsgCode, ImageView ivExclamationPoint,
      LinearLayout llAgreement, TextView noticeOfCancelAccount2, RelativeLayout rlBottom,
      ScrollView svFirstStep, TextView tvAccount, TextView tvCode, TextView tvLine, TextView tvLine2,
      TextView tvLine3, TextView tvMsgCode, TextView tvNext, TextView tvPerpetualCancelAccount,
      TextView tvPhone, TextView tvPhoneText, AppCompatTextView tvTOS, TextView tvTipOne,
      TextView tvTipOne2, TextView tvTipOneText, TextView tvTipOneText2, TextView tvTipTwo,
      TextView tvTipTwo2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.conNoticeOfCancelAccount = conNoticeOfCancelAccount;
    this.conSecondStep = conSecondStep;
    this.conTopBar = conTopBar;
    this.etAccount = etAccount;
    this.etMsgCode = etMsgCode;
    this.ivExclamationPoint = ivExclamationPoint;
    this.llAgreement = llAgreement;
    this.noticeOfCancelAccount2 = noticeOfCancelAccount2;
    this.rlBottom = rlBottom;
    this.svFirstStep = svFirstStep;
    this.tvAccount = tvAccount;
    this.tvCode = tvCode;
    this.tvLine = tvLine;
    this.tvLine2 = tvLine2;
    this.tvLine3 = tvLine3;
    this.tvMsgCode = tvMsgCode;
    this.tvNext = tvNext;
    this.tvPerpetualCancelAccount = tvPerpetualCancelAccount;
    this.tvPhone = tvPhone;
    this.tvPhoneText = tvPhoneText;
    this.tvTOS = tvTOS;
    this.tvTipOne = tvTipOne;
    this.tvTipOne2 = tvTipOne2;
    this.tvTipOneText = tvTipOneText;
    this.tvTipOneText2 = tvTipOneText2;
    this.tvTipTwo = tvTipTwo;
    this.tvTipTwo2 = tvTipTwo2;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind. Passing null is allowed
   * and leads to null title data being pushed to the title bar.
   */
  public abstract void setUserInfoVM(@Nullable UserInfoViewModel userInfoVM);

  @Nullable
  public UserInfoViewModel getUserInfoVM() {
    return mUserInfoVM;
  }

  /**
   * Same pattern as setUserInfoVM, tracked with its own dirty bit so that only the click proxy is
   * re-sent.
   */
  public abstract void setTitleClick(@Nullable TitleBarClickProxy titleClick);

  @Nullable
  public TitleBarClickProxy getTitleClick() {
    return mTitleClick;
  }

  /**
   * Inflates a detached instance with the default binding component; the caller must add the root
   * view to a parent itself.
   */
  @NonNull
  public static AccountActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so no parent layout params are applied to the
   * root.
   */
  @NonNull
  @Deprecated
  public static AccountActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountActivityCancelAccountBinding>inflateInternal(inflater, R.layout.account_activity_cancel_account, null, false, component);
  }

  /**
   * Inflates against a parent so its layout params apply. When attachToRoot is true, the root view
   * is also added to that parent.
   */
  @NonNull
  public static AccountActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountActivityCancelAccountBinding>inflateInternal(inflater, R.layout.account_activity_cancel_account, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static AccountActivityCancelAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from this layout, since the lookup is keyed on that layout id.
   */
  @Deprecated
  public static AccountActivityCancelAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AccountActivityCancelAccountBinding)bind(component, view, R.layout.account_activity_cancel_account);
  }
}
