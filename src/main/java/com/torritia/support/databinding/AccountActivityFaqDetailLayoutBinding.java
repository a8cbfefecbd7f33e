/*
 * Binds the FAQ detail layout to a title-bar click handler and a NewsActivityVM. It exposes the
 * included title bar binding and a plain view named toTop. Inflate and bind factories all route
 * through ViewDataBinding and return the concrete implementation. Values are applied to views only
 * through the abstract setters, which mark the binding dirty and schedule a rebind.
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

import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.support.R;
import com.torritia.support.module.news.viewmodel.NewsActivityVM;

public abstract class AccountActivityFaqDetailLayoutBinding extends ViewDataBinding {
  /**
   * Binding of the included title bar layout; title data and the click handler are forwarded to
   * it.
   */
  @NonNull
  public final IncludeTitlebarDatabindingBinding title;

  /**
   * Typed as a plain View because this layout gives the view an id but binds no expression to it.
   */
  @NonNull
  public final View toTop;

  /**
   * Changes only through setVmNa, so every new view model is flagged dirty and its titleBarBean is
   * observed again.
   */
  @Bindable
  protected NewsActivityVM mVmNa;

  @Bindable
  protected TitleBarClickProxy mTitleClick;

  protected AccountActivityFaqDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeTitlebarDatabindingBinding title, View toTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.toTop = toTop;
  }

  /**
   * The implementation stores the model, sets its dirty bit, notifies property 40 and requests a
   * rebind.
   */
  public abstract void setVmNa(@Nullable NewsActivityVM vmNa);

  @Nullable
  public NewsActivityVM getVmNa() {
    return mVmNa;
  }

  public abstract void setTitleClick(@Nullable TitleBarClickProxy titleClick);

  @Nullable
  public TitleBarClickProxy getTitleClick() {
    return mTitleClick;
  }

  @NonNull
  public static AccountActivityFaqDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so most callers can use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountActivityFaqDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the FAQ detail layout resource; root is only attached to when attachToRoot is true.
    return ViewDataBinding.<AccountActivityFaqDetailLayoutBinding>inflateInternal(inflater, R.layout.account_activity_faq_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AccountActivityFaqDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountActivityFaqDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<AccountActivityFaqDetailLayoutBinding>inflateInternal(inflater, R.layout.account_activity_faq_detail_layout, null, false, component);
  }

  @NonNull
  public static AccountActivityFaqDetailLayoutBinding bind(@NonNull View view) {
    // Binds an existing view from this layout by using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountActivityFaqDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Succeeds only for a view that carries this layout's binding tag; the result is cast to the
    // abstract type.
    return (AccountActivityFaqDetailLayoutBinding)bind(component, view, R.layout.account_activity_faq_detail_layout);
  }
}
