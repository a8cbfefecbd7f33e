/*
 * Declares the discount layout's view fields, a tab bar, a ViewPager2 and the included title bar,
 * together with two bindable variables. Static inflate and bind methods resolve
 * business_activity_discount through the data-binding library and cast the result to this type.
 * The setters are abstract; the getters return the stored fields.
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

public abstract class BusinessActivityDiscountBinding extends ViewDataBinding {
  /**
   * The title bar is an included binding, so it is driven through that binding's setters rather
   * than through views.
   */
  @NonNull
  public final IncludeTitlebarDatabindingBinding conTopBar;

  @NonNull
  public final TabLayout tblDiscount;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Holds the last value passed to setTitleClick; null until then.
   */
  @Bindable
  protected TitleBarClickProxy mTitleClick;

  @Bindable
  protected BusinessViewModel mBusinessVM;

  /**
   * The local field count goes to ViewDataBinding; the three references are stored exactly as
   * passed.
   */
  protected BusinessActivityDiscountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeTitlebarDatabindingBinding conTopBar, TabLayout tblDiscount,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conTopBar = conTopBar;
    this.tblDiscount = tblDiscount;
    this.viewPager = viewPager;
  }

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
  public static BusinessActivityDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot are passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessActivityDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the discount layout; when attachToRoot is true the view is added to root.
    return ViewDataBinding.<BusinessActivityDiscountBinding>inflateInternal(inflater, R.layout.business_activity_discount, root, attachToRoot, component);
  }

  @NonNull
  public static BusinessActivityDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessActivityDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the inflated view detached from any parent.
    return ViewDataBinding.<BusinessActivityDiscountBinding>inflateInternal(inflater, R.layout.business_activity_discount, null, false, component);
  }

  public static BusinessActivityDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessActivityDiscountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from business_activity_discount, since the result is cast to this binding
    // type.
    return (BusinessActivityDiscountBinding)bind(component, view, R.layout.business_activity_discount);
  }
}
