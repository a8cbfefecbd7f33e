/*
 * Abstract binding for the phone-editing layout. It exposes the confirm button, the phone and
 * message-code fields, three text views and the included title bar binding as final fields. It
 * also holds a bindable UserInfoViewModel and TitleBarClickProxy. Static inflate and bind methods
 * resolve through R.layout.account_fragment_edit_phone, and the overloads without a component use
 * DataBindingUtil's default one. The concrete subclass implements the setters and turns them into
 * dirty flags and rebind requests.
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

public abstract class AccountFragmentEditPhoneBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAffirm;

  /**
   * A nested binding for the included title bar. It receives the click proxy and the view model's
   * title bar data, not a plain view.
   */
  @NonNull
  public final IncludeTitlebarDatabindingBinding conTopBar;

  @NonNull
  public final EditText etMsgCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvMsgCode;

  @NonNull
  public final TextView tvPhone;

  /**
   * Set only via setUserInfoVm in the subclass; null leads the title bar to receive null data.
   */
  @Bindable
  protected UserInfoViewModel mUserInfoVm;

  /**
   * Forwarded to the title bar's setClick whenever it is replaced.
   */
  @Bindable
  protected TitleBarClickProxy mTitleClick;

  protected AccountFragmentEditPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAffirm, IncludeTitlebarDatabindingBinding conTopBar,
      EditText etMsgCode, EditText etPhone, TextView tvCode, TextView tvMsgCode, TextView tvPhone) {
    // The subclass passes 2 here, one slot for the title LiveData and one for conTopBar.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAffirm = btnAffirm;
    this.conTopBar = conTopBar;
    this.etMsgCode = etMsgCode;
    this.etPhone = etPhone;
    this.tvCode = tvCode;
    this.tvMsgCode = tvMsgCode;
    this.tvPhone = tvPhone;
  }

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
  public static AccountFragmentEditPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the inflated root is added to the
    // given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountFragmentEditPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate variants use this same layout id, which selects the concrete binding class.
    return ViewDataBinding.<AccountFragmentEditPhoneBinding>inflateInternal(inflater, R.layout.account_fragment_edit_phone, root, attachToRoot, component);
  }

  @NonNull
  public static AccountFragmentEditPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountFragmentEditPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Standalone inflation: no parent and no attach, so the caller attaches the returned root.
    return ViewDataBinding.<AccountFragmentEditPhoneBinding>inflateInternal(inflater, R.layout.account_fragment_edit_phone, null, false, component);
  }

  @NonNull
  public static AccountFragmentEditPhoneBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountFragmentEditPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id against the given view and casts it to the abstract
    // type.
    return (AccountFragmentEditPhoneBinding)bind(component, view, R.layout.account_fragment_edit_phone);
  }
}
