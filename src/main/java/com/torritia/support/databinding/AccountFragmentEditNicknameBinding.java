/*
 * Abstract binding for the nickname-editing layout. It exposes the layout's confirm button, name
 * field, clear icon and the included title bar binding as final fields, and holds two bindable
 * variables: a UserInfoViewModel and a TitleBarClickProxy. Every static inflate and bind method
 * ends in ViewDataBinding's inflateInternal or bind with R.layout.account_fragment_edit_nickname.
 * The overloads without a component pass DataBindingUtil's default component. The setters are
 * abstract: the concrete subclass stores the value, marks it dirty and schedules a rebind, while
 * the getters only read the protected fields.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.support.R;
import com.torritia.support.module.account.viewmodel.UserInfoViewModel;

public abstract class AccountFragmentEditNicknameBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  /**
   * A nested binding for the included title bar rather than a plain view; the click proxy and
   * title data are pushed into it on each rebind.
   */
  @NonNull
  public final IncludeTitlebarDatabindingBinding conTopBar;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivClean;

  /**
   * Written only through the subclass setter. It may be null, in which case the title bar receives
   * null data on the next binding pass.
   */
  @Bindable
  protected UserInfoViewModel mUserInfoVm;

  @Bindable
  protected TitleBarClickProxy mTitleClick;

  protected AccountFragmentEditNicknameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSure, IncludeTitlebarDatabindingBinding conTopBar,
      EditText etName, ImageView ivClean) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 2, one
    // for the title LiveData and one for conTopBar.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.conTopBar = conTopBar;
    this.etName = etName;
    this.ivClean = ivClean;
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
  public static AccountFragmentEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountFragmentEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountFragmentEditNicknameBinding>inflateInternal(inflater, R.layout.account_fragment_edit_nickname, root, attachToRoot, component);
  }

  @NonNull
  public static AccountFragmentEditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountFragmentEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated standalone and the caller
    // must attach the returned root itself.
    return ViewDataBinding.<AccountFragmentEditNicknameBinding>inflateInternal(inflater, R.layout.account_fragment_edit_nickname, null, false, component);
  }

  @NonNull
  public static AccountFragmentEditNicknameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountFragmentEditNicknameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binder which binding class to build for an already inflated view;
    // the result is cast to this abstract type.
    return (AccountFragmentEditNicknameBinding)bind(component, view, R.layout.account_fragment_edit_nickname);
  }
}
