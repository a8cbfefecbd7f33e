/*
 * Gives typed access to the views of the account_fragment_edit_address layout: a save button, an
 * address field and the included title bar binding. It also holds the UserInfoViewModel and
 * TitleBarClickProxy variables the layout reads. Each static inflate or bind method creates an
 * instance through ViewDataBinding. The concrete subclass implements both setters, storing values
 * in the protected fields that the getters return.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.support.R;
import com.torritia.support.module.account.viewmodel.UserInfoViewModel;

public abstract class AccountFragmentEditAddressBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  /**
   * Exposed as the included layout's binding, so the title bar click proxy and data are set on it
   * rather than on raw views.
   */
  @NonNull
  public final IncludeTitlebarDatabindingBinding conTopBar;

  @NonNull
  public final EditText etAddress;

  /**
   * The subclass setter writes this field and also sets a dirty bit and requests a rebind. A
   * direct assignment would leave the views unchanged.
   */
  @Bindable
  protected UserInfoViewModel mUserInfoVm;

  @Bindable
  protected TitleBarClickProxy mTitleClick;

  protected AccountFragmentEditAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, IncludeTitlebarDatabindingBinding conTopBar,
      EditText etAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.conTopBar = conTopBar;
    this.etAddress = etAddress;
  }

  public abstract void setUserInfoVm(@Nullable UserInfoViewModel userInfoVm);

  @Nullable
  public UserInfoViewModel getUserInfoVm() {
    return mUserInfoVm;
  }

  /**
   * The implementation accepts null; the next pass then passes a null click proxy to conTopBar.
   */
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
  public static AccountFragmentEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountFragmentEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountFragmentEditAddressBinding>inflateInternal(inflater, R.layout.account_fragment_edit_address, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the view detached, so the caller must add it to a
   * container.
   */
  @NonNull
  public static AccountFragmentEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountFragmentEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountFragmentEditAddressBinding>inflateInternal(inflater, R.layout.account_fragment_edit_address, null, false, component);
  }

  /**
   * The view must be the root of an inflated account_fragment_edit_address layout. The base bind
   * call's result is cast to this type.
   */
  public static AccountFragmentEditAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountFragmentEditAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AccountFragmentEditAddressBinding)bind(component, view, R.layout.account_fragment_edit_address);
  }
}
