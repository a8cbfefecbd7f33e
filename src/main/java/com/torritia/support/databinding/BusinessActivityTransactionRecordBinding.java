/*
 * Declares the transaction-record layout's binding: an included title bar, a TabLayout and a
 * ViewPager2 as typed handles, plus a click proxy and a business view model as bindable variables.
 * Static factories inflate or bind the layout through ViewDataBinding. The concrete subclass
 * implements the two setters that store those values and schedule a rebind.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.support.R;
import com.torritia.support.module.business.viewmodel.BusinessViewModel;

public abstract class BusinessActivityTransactionRecordBinding extends ViewDataBinding {
  /**
   * This is its own binding object, so the title bar's data and click proxy are set on it rather
   * than on views.
   */
  @NonNull
  public final IncludeTitlebarDatabindingBinding conTopBar;

  @NonNull
  public final TabLayout tblTrading;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected TitleBarClickProxy mTitleClick;

  /**
   * Returned by getBusinessVM; null until a subclass setter assigns it.
   */
  @Bindable
  protected BusinessViewModel mBusinessVM;

  protected BusinessActivityTransactionRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeTitlebarDatabindingBinding conTopBar, TabLayout tblTrading,
      ViewPager2 viewPager) {
    // Handles are final and assigned once here, so they keep pointing at the views found when the
    // binding was created.
    super(_bindingComponent, _root, _localFieldCount);
    this.conTopBar = conTopBar;
    this.tblTrading = tblTrading;
    this.viewPager = viewPager;
  }

  public abstract void setTitleClick(@Nullable TitleBarClickProxy titleClick);

  public abstract void setBusinessVM(@Nullable BusinessViewModel businessVM);

  @Nullable
  public TitleBarClickProxy getTitleClick() {
    return mTitleClick;
  }

  @Nullable
  public BusinessViewModel getBusinessVM() {
    return mBusinessVM;
  }

  @NonNull
  public static BusinessActivityTransactionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component, so both overloads inflate
    // the same layout resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessActivityTransactionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BusinessActivityTransactionRecordBinding>inflateInternal(inflater, R.layout.business_activity_transaction_record, root, attachToRoot, component);
  }

  @NonNull
  public static BusinessActivityTransactionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessActivityTransactionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller adds the returned root view to a container itself.
    return ViewDataBinding.<BusinessActivityTransactionRecordBinding>inflateInternal(inflater, R.layout.business_activity_transaction_record, null, false, component);
  }

  @NonNull
  public static BusinessActivityTransactionRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessActivityTransactionRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the library's bind for this layout id is cast to this type.
    return (BusinessActivityTransactionRecordBinding)bind(component, view, R.layout.business_activity_transaction_record);
  }
}
