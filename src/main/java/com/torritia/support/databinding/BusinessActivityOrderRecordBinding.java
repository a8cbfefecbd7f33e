/*
 * Declares the handles and bindable variables for the order-record layout: an included title bar
 * binding, an empty-state LinearLayout, a refresh container and the order list. The static inflate
 * and bind factories all resolve to the same layout resource through ViewDataBinding. The concrete
 * subclass supplies the two setters that store a click proxy and the business view model and
 * schedule a rebind.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.support.R;
import com.torritia.support.module.business.viewmodel.BusinessViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class BusinessActivityOrderRecordBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitlebarDatabindingBinding conTopBar;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvOrderList;

  /**
   * Read back by getTitleClick and, in the concrete subclass, pushed into the title bar on a
   * binding pass that sees it changed.
   */
  @Bindable
  protected TitleBarClickProxy mTitleClick;

  @Bindable
  protected BusinessViewModel mBusinessVM;

  protected BusinessActivityOrderRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeTitlebarDatabindingBinding conTopBar, LinearLayout llEmpty,
      SmartRefreshLayout refreshLayout, RecyclerView rvOrderList) {
    // _localFieldCount tells the base class how many observed values the subclass tracks; the
    // subclass passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.conTopBar = conTopBar;
    this.llEmpty = llEmpty;
    this.refreshLayout = refreshLayout;
    this.rvOrderList = rvOrderList;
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
  public static BusinessActivityOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; when attachToRoot is true the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessActivityOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BusinessActivityOrderRecordBinding>inflateInternal(inflater, R.layout.business_activity_order_record, root, attachToRoot, component);
  }

  @NonNull
  public static BusinessActivityOrderRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessActivityOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated without a container's layout params
    // and left unattached.
    return ViewDataBinding.<BusinessActivityOrderRecordBinding>inflateInternal(inflater, R.layout.business_activity_order_record, null, false, component);
  }

  @NonNull
  public static BusinessActivityOrderRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessActivityOrderRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the library's bind for this layout id and casts the result.
    return (BusinessActivityOrderRecordBinding)bind(component, view, R.layout.business_activity_order_record);
  }
}
