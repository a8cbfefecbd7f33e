/*
 * Declares the typed handle for the information page layout: seven row containers, a title row, a
 * spacer view, a tips text and a nested binding for an included title bar. It also holds two
 * bindable inputs, a ProtocolShowFragmentVM and a TitleBarClickProxy. Callers create it through
 * inflate or bind, then supply both inputs through the abstract setters, which the concrete
 * subclass implements to push them into the views.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.support.R;
import com.torritia.support.module.main.viewmodel.ProtocolShowFragmentVM;

public abstract class MainPageInformationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat ll1;

  @NonNull
  public final LinearLayoutCompat ll2;

  @NonNull
  public final LinearLayoutCompat ll3;

  @NonNull
  public final LinearLayoutCompat ll4;

  @NonNull
  public final LinearLayoutCompat ll5;

  @NonNull
  public final LinearLayoutCompat ll6;

  @NonNull
  public final LinearLayoutCompat ll7;

  @NonNull
  public final LinearLayoutCompat llTitle;

  /**
   * This is a full binding of its own for the included title bar, not a plain view, so the
   * subclass can forward data and clicks into it.
   */
  @NonNull
  public final IncludeTitlebarDatabindingBinding title;

  @NonNull
  public final TextView titleTips;

  @NonNull
  public final View topMargin;

  /**
   * Both bindable inputs are written only by the subclass setters and returned unchanged by the
   * getters below; each is null until it is set.
   */
  @Bindable
  protected ProtocolShowFragmentVM mVmMfps;

  @Bindable
  protected TitleBarClickProxy mTitleClick;

  /**
   * All eleven view arguments are stored once into final fields; _localFieldCount tells the base
   * class how many observables the subclass may watch.
   */
  protected MainPageInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat ll1, LinearLayoutCompat ll2, LinearLayoutCompat ll3,
      LinearLayoutCompat ll4, LinearLayoutCompat ll5, LinearLayoutCompat ll6,
      LinearLayoutCompat ll7, LinearLayoutCompat llTitle, IncludeTitlebarDatabindingBinding title,
      TextView titleTips, View topMargin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.ll6 = ll6;
    this.ll7 = ll7;
    this.llTitle = llTitle;
    this.title = title;
    this.titleTips = titleTips;
    this.topMargin = topMargin;
  }

  public abstract void setVmMfps(@Nullable ProtocolShowFragmentVM vmMfps);

  public abstract void setTitleClick(@Nullable TitleBarClickProxy titleClick);

  @Nullable
  public ProtocolShowFragmentVM getVmMfps() {
    return mVmMfps;
  }

  @Nullable
  public TitleBarClickProxy getTitleClick() {
    return mTitleClick;
  }

  @NonNull
  public static MainPageInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated tree is added to root
    // or root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainPageInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainPageInformationBinding>inflateInternal(inflater, R.layout.main_page_information, root, attachToRoot, component);
  }

  @NonNull
  public static MainPageInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainPageInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached and without parent layout params.
    return ViewDataBinding.<MainPageInformationBinding>inflateInternal(inflater, R.layout.main_page_information, null, false, component);
  }

  public static MainPageInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainPageInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast holds only when the view came from
    // main_page_information.
    return (MainPageInformationBinding)bind(component, view, R.layout.main_page_information);
  }
}
