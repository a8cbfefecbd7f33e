/*
 * Declares the typed view fields and the two bindable variables for the buy-member layout, plus
 * static entry points that inflate or bind that layout. Each entry point reaches the data-binding
 * library with this layout's resource id and casts the result to this type. Views arrive already
 * resolved through the constructor, and the variable setters are left abstract.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.common.ui.CircleImageView;
import com.torritia.support.R;
import com.torritia.support.module.business.viewmodel.BusinessViewModel;

public abstract class BusinessActivityBuyMemberBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAccount;

  @NonNull
  public final ConstraintLayout conEquity;

  @NonNull
  public final ConstraintLayout conInfo;

  /**
   * The included title bar comes as its own binding rather than a view, so the title bar is driven
   * through that binding's setters.
   */
  @NonNull
  public final IncludeTitlebarDatabindingBinding conTopBar;

  @NonNull
  public final ConstraintLayout conTotal;

  @NonNull
  public final CircleImageView ivHeadPic;

  /**
   * A plain View with no subtype; it is stored only as a reference.
   */
  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayout llEquity1;

  @NonNull
  public final LinearLayout llEquity2;

  @NonNull
  public final LinearLayout llEquity3;

  @NonNull
  public final LinearLayout llEquity4;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvEquity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final AppCompatTextView tvdetail;

  /**
   * Set only through setTitleClick; the getter returns whatever value was last stored, null until
   * then.
   */
  @Bindable
  protected TitleBarClickProxy mTitleClick;

  /**
   * Set only through setBusinessVM; it is null until a view model is supplied.
   */
  @Bindable
  protected BusinessViewModel mBusinessVM;

  /**
   * The local field count goes straight to ViewDataBinding; every view parameter is kept as given,
   * in this parameter order, which callers must match.
   */
  protected BusinessActivityBuyMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAccount, ConstraintLayout conEquity, ConstraintLayout conInfo,
      IncludeTitlebarDatabindingBinding conTopBar, ConstraintLayout conTotal,
      CircleImageView ivHeadPic, View line3, LinearLayout llEquity1, LinearLayout llEquity2,
      LinearLayout llEquity3, LinearLayout llEquity4, RecyclerView rvMember, TextView tvAgreement,
      TextView tvEquity, TextView tvName, TextView tvPhone, TextView tvTotal,
      AppCompatTextView tvdetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccount = btnAccount;
    this.conEquity = conEquity;
    this.conInfo = conInfo;
    this.conTopBar = conTopBar;
    this.conTotal = conTotal;
    this.ivHeadPic = ivHeadPic;
    this.line3 = line3;
    this.llEquity1 = llEquity1;
    this.llEquity2 = llEquity2;
    this.llEquity3 = llEquity3;
    this.llEquity4 = llEquity4;
    this.rvMember = rvMember;
    this.tvAgreement = tvAgreement;
    this.tvEquity = tvEquity;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTotal = tvTotal;
    this.tvdetail = tvdetail;
  }

  /**
   * Implementations store the proxy and schedule a rebind of the title bar.
   */
  public abstract void setTitleClick(@Nullable TitleBarClickProxy TitleClick);

  @Nullable
  public TitleBarClickProxy getTitleClick() {
    return mTitleClick;
  }

  public abstract void setBusinessVM(@Nullable BusinessViewModel BusinessVM);

  @Nullable
  public BusinessViewModel getBusinessVM() {
    return mBusinessVM;
  }

  @NonNull
  public static BusinessActivityBuyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and otherwise behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessActivityBuyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed on as given, and root may be null when the caller attaches the view
    // later.
    return ViewDataBinding.<BusinessActivityBuyMemberBinding>inflateInternal(inflater, R.layout.business_activity_buy_member, root, attachToRoot, component);
  }

  @NonNull
  public static BusinessActivityBuyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessActivityBuyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the inflated view is attached to no parent.
    return ViewDataBinding.<BusinessActivityBuyMemberBinding>inflateInternal(inflater, R.layout.business_activity_buy_member, null, false, component);
  }

  public static BusinessActivityBuyMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessActivityBuyMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind expects a view already inflated from business_activity_buy_member; the result is cast
    // to this type.
    return (BusinessActivityBuyMemberBinding)bind(component, view, R.layout.business_activity_buy_member);
  }
}
