/*
 * Declares the data-binding base for the user info screen. It exposes every view of the layout as
 * a final field, including an included title bar held as its own nested binding. It also holds
 * three bindable variables: a screen click proxy, a user info view model and a title bar click
 * proxy. Their setters are abstract and left to a concrete subclass; the getters just return the
 * stored fields. The static inflate and bind factories resolve the binding through ViewDataBinding
 * using this screen's layout id, and the overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.common.ui.CircleImageView;
import com.torritia.support.R;
import com.torritia.support.module.account.ui.UserInfoActivity;
import com.torritia.support.module.account.viewmodel.UserInfoViewModel;
import com.theartofdev.edmodo.cropper.CropImageView;

public abstract class AccountActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnCrop;

  @NonNull
  public final ConstraintLayout conCropView;

  /**
   * This is a binding for an included layout, not a plain view; its own views are reached through
   * it.
   */
  @NonNull
  public final IncludeTitlebarDatabindingBinding conTopBar;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final ImageView ivArrowMore;

  @NonNull
  public final ImageView ivBankCardRIcon;

  @NonNull
  public final ImageView ivCompanyRIcon;

  @NonNull
  public final ImageView ivGotoAuthentication;

  @NonNull
  public final CircleImageView ivHeadPic;

  @NonNull
  public final ImageView ivNameRIcon;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlAuthentication;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlEditPwd;

  @NonNull
  public final RelativeLayout rlEmail;

  @NonNull
  public final RelativeLayout rlHeadPic;

  @NonNull
  public final RelativeLayout rlNickName;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlUserId;

  @NonNull
  public final RelativeLayout rlWX;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressText;

  @NonNull
  public final TextView tvAuthentication;

  @NonNull
  public final TextView tvCancelAccount;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvID;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvWX;

  /**
   * Protected so a subclass setter can store the value; each getter below returns it, and it stays
   * null until set.
   */
  @Bindable
  protected UserInfoActivity.ClickProxy mUserinfoClick;

  /**
   * Holds the view model; it is null until setUserInfoVM is called.
   */
  @Bindable
  protected UserInfoViewModel mUserInfoVM;

  /**
   * Holds the title bar click proxy, stored apart from the screen's click proxy.
   */
  @Bindable
  protected TitleBarClickProxy mTitleClick;

  /**
   * Every view argument is stored as-is in a final field; _localFieldCount tells the base class
   * how many observable fields to track.
   */
  protected AccountActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBack, Button btnCrop, ConstraintLayout conCropView,
      IncludeTitlebarDatabindingBinding conTopBar, CropImageView cropImageView, ImageView ivArrowMore,
      ImageView ivBankCardRIcon, ImageView ivCompanyRIcon, ImageView ivGotoAuthentication,
      CircleImageView ivHeadPic, ImageView ivNameRIcon, RelativeLayout rlAddress,
      RelativeLayout rlAuthentication, RelativeLayout rlBottom, RelativeLayout rlEditPwd,
      RelativeLayout rlEmail, RelativeLayout rlHeadPic, RelativeLayout rlNickName,
      RelativeLayout rlPhone, RelativeLayout rlUserId, RelativeLayout rlWX, TextView tvAddress,
      TextView tvAddressText, TextView tvAuthentication, TextView tvCancelAccount, TextView tvEmail,
      TextView tvID, TextView tvLogout, TextView tvNickname, TextView tvPhone, TextView tvWX) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCrop = btnCrop;
    this.conCropView = conCropView;
    this.conTopBar = conTopBar;
    this.cropImageView = cropImageView;
    this.ivArrowMore = ivArrowMore;
    this.ivBankCardRIcon = ivBankCardRIcon;
    this.ivCompanyRIcon = ivCompanyRIcon;
    this.ivGotoAuthentication = ivGotoAuthentication;
    this.ivHeadPic = ivHeadPic;
    this.ivNameRIcon = ivNameRIcon;
    this.rlAddress = rlAddress;
    this.rlAuthentication = rlAuthentication;
    this.rlBottom = rlBottom;
    this.rlEditPwd = rlEditPwd;
    this.rlEmail = rlEmail;
    this.rlHeadPic = rlHeadPic;
    this.rlNickName = rlNickName;
    this.rlPhone = rlPhone;
    this.rlUserId = rlUserId;
    this.rlWX = rlWX;
    this.tvAddress = tvAddress;
    this.tvAddressText = tvAddressText;
    this.tvAuthentication = tvAuthentication;
    this.tvCancelAccount = tvCancelAccount;
    this.tvEmail = tvEmail;
    this.tvID = tvID;
    this.tvLogout = tvLogout;
    this.tvNickname = tvNickname;
    this.tvPhone = tvPhone;
    this.tvWX = tvWX;
  }

  /**
   * Left abstract; the concrete binding decides how a new proxy is stored and applied.
   */
  public abstract void setUserinfoClick(@Nullable UserInfoActivity.ClickProxy userinfoClick);

  @Nullable
  public UserInfoActivity.ClickProxy getUserinfoClick() {
    // Returns the last value set, or null before any call.
    return mUserinfoClick;
  }

  public abstract void setUserInfoVM(@Nullable UserInfoViewModel userInfoVM);

  @Nullable
  public UserInfoViewModel getUserInfoVM() {
    return mUserInfoVM;
  }

  public abstract void setTitleClick(@Nullable TitleBarClickProxy titleClick);

  @Nullable
  public TitleBarClickProxy getTitleClick() {
    return mTitleClick;
  }

  @NonNull
  public static AccountActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component when the caller does not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout and returns its binding, attaching to root only
    // when attachToRoot is true.
    return ViewDataBinding.<AccountActivityUserInfoBinding>inflateInternal(inflater, R.layout.account_activity_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static AccountActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places getRoot() itself.
    return ViewDataBinding.<AccountActivityUserInfoBinding>inflateInternal(inflater, R.layout.account_activity_user_info, null, false, component);
  }

  @NonNull
  public static AccountActivityUserInfoBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding to create for the view, and the result is cast to this
    // type.
    return (AccountActivityUserInfoBinding)bind(component, view, R.layout.account_activity_user_info);
  }
}
