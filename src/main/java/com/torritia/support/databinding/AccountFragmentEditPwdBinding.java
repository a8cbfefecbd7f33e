/*
 * Abstract binding for the password-editing layout. It exposes the confirm button, three password
 * fields (old, new, again), their three text views and the included title bar binding as final
 * fields. It also keeps a bindable UserInfoViewModel and TitleBarClickProxy. Every static inflate
 * and bind method resolves through R.layout.account_fragment_edit_pwd, and the overloads without a
 * component use DataBindingUtil's default component. The setters are abstract; a concrete subclass
 * turns them into rebinds, while the getters just read the protected fields.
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

public abstract class AccountFragmentEditPwdBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAffirm;

  /**
   * A nested binding for the included title bar; it takes the click proxy and title data rather
   * than being a plain view.
   */
  @NonNull
  public final IncludeTitlebarDatabindingBinding conTopBar;

  @NonNull
  public final EditText etPwdAgain;

  @NonNull
  public final EditText etPwdNew;

  @NonNull
  public final EditText etPwdOld;

  @NonNull
  public final TextView tvPwdAgain;

  @NonNull
  public final TextView tvPwdNew;

  @NonNull
  public final TextView tvPwdOld;

  /**
   * May be null; the subclass setter stores it and requests a rebind.
   */
  @Bindable
  protected UserInfoViewModel mUserInfoVm;

  /**
   * Read back through getTitleClick; the subclass setter is the only writer.
   */
  @Bindable
  protected TitleBarClickProxy mTitleClick;

  protected AccountFragmentEditPwdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAffirm, IncludeTitlebarDatabindingBinding conTopBar,
      EditText etPwdAgain, EditText etPwdNew, EditText etPwdOld, TextView tvPwdAgain,
      TextView tvPwdNew, TextView tvPwdOld) {
    // The local field count is handed to the base class to size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAffirm = btnAffirm;
    this.conTopBar = conTopBar;
    this.etPwdAgain = etPwdAgain;
    this.etPwdNew = etPwdNew;
    this.etPwdOld = etPwdOld;
    this.tvPwdAgain = tvPwdAgain;
    this.tvPwdNew = tvPwdNew;
    this.tvPwdOld = tvPwdOld;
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
  public static AccountFragmentEditPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the root is added to the
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountFragmentEditPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here selects which concrete binding class is built.
    return ViewDataBinding.<AccountFragmentEditPwdBinding>inflateInternal(inflater, R.layout.account_fragment_edit_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static AccountFragmentEditPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountFragmentEditPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attach, so the caller must add the returned root itself.
    return ViewDataBinding.<AccountFragmentEditPwdBinding>inflateInternal(inflater, R.layout.account_fragment_edit_pwd, null, false, component);
  }

  @NonNull
  public static AccountFragmentEditPwdBinding bind(@NonNull View view) {
    // Binds an existing view from this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountFragmentEditPwdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding for this layout id against the given view and casts it to the abstract
    // type.
    return (AccountFragmentEditPwdBinding)bind(component, view, R.layout.account_fragment_edit_pwd);
  }
}
