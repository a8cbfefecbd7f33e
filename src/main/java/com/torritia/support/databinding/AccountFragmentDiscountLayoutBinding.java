/*
 * Exposes the views of the account_fragment_discount_layout layout with no bindable variables: a
 * refresh container, a RecyclerView, an empty-state RelativeLayout and an included view. Each
 * static inflate or bind method creates an instance through ViewDataBinding. The concrete subclass
 * passes the mapped views into the protected constructor, which fills the final fields.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritia.support.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class AccountFragmentDiscountLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout discountRefreshLayout;

  /**
   * Typed as a plain View, so no nested binding is offered for this include.
   */
  @NonNull
  public final View includeNull;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RecyclerView rvDiscount;

  protected AccountFragmentDiscountLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout discountRefreshLayout, View includeNull,
      RelativeLayout rlEmpty, RecyclerView rvDiscount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discountRefreshLayout = discountRefreshLayout;
    this.includeNull = includeNull;
    this.rlEmpty = rlEmpty;
    this.rvDiscount = rvDiscount;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static AccountFragmentDiscountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit component is passed through to inflateInternal along with this layout's resource
   * id.
   */
  @NonNull
  @Deprecated
  public static AccountFragmentDiscountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountFragmentDiscountLayoutBinding>inflateInternal(inflater, R.layout.account_fragment_discount_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the view detached, so the caller must add it to a
   * container.
   */
  @NonNull
  public static AccountFragmentDiscountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountFragmentDiscountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountFragmentDiscountLayoutBinding>inflateInternal(inflater, R.layout.account_fragment_discount_layout, null, false, component);
  }

  /**
   * The view must be the root of an inflated account_fragment_discount_layout. The base bind
   * call's result is cast to this type.
   */
  public static AccountFragmentDiscountLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountFragmentDiscountLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AccountFragmentDiscountLayoutBinding)bind(component, view, R.layout.account_fragment_discount_layout);
  }
}
