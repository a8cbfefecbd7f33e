/*
 * Declares the typed views and two bindable variables, fpClick and vmSfp, for the
 * support_fragment_pin_query layout, with static factories that inflate or bind it. The overloads
 * without a component use DataBindingUtil's default component and delegate to the deprecated ones.
 * Those call inflateInternal or bind with this layout id.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritia.support.R;
import com.torritia.support.module.main.ui.view.WebPageViewX5;
import com.torritia.support.module.support.ui.page.PinQueryFragment;
import com.torritia.support.module.support.viewmodel.PinQueryFragmentVM;

public abstract class SupportFragmentPinQueryBinding extends ViewDataBinding {
  /**
   * View fields are final and are set once by the constructor from the subclass's bindings array.
   */
  @NonNull
  public final Button btnOk;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final Guideline glVEnd;

  @NonNull
  public final Guideline glVStart;

  @NonNull
  public final View includeNull;

  @NonNull
  public final LinearLayout lvFields;

  @NonNull
  public final View vBottom;

  @NonNull
  public final WebPageViewX5 webPageView;

  /**
   * Null until the matching setter runs; the getters below return these fields as stored.
   */
  @Bindable
  protected PinQueryFragment.ClickProxy mFpClick;

  @Bindable
  protected PinQueryFragmentVM mVmSfp;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observed fields the subclass
   * tracks.
   */
  protected SupportFragmentPinQueryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOk, ConstraintLayout clContent, Guideline glVEnd,
      Guideline glVStart, View includeNull, LinearLayout lvFields, View vBottom,
      WebPageViewX5 webPageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.clContent = clContent;
    this.glVEnd = glVEnd;
    this.glVStart = glVStart;
    this.includeNull = includeNull;
    this.lvFields = lvFields;
    this.vBottom = vBottom;
    this.webPageView = webPageView;
  }

  public abstract void setFpClick(@Nullable PinQueryFragment.ClickProxy FpClick);

  @Nullable
  public PinQueryFragment.ClickProxy getFpClick() {
    return mFpClick;
  }

  public abstract void setVmSfp(@Nullable PinQueryFragmentVM VmSfp);

  @Nullable
  public PinQueryFragmentVM getVmSfp() {
    return mVmSfp;
  }

  @NonNull
  public static SupportFragmentPinQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SupportFragmentPinQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SupportFragmentPinQueryBinding>inflateInternal(inflater, R.layout.support_fragment_pin_query, root, attachToRoot, component);
  }

  @NonNull
  public static SupportFragmentPinQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SupportFragmentPinQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached; the caller places the returned root.
    return ViewDataBinding.<SupportFragmentPinQueryBinding>inflateInternal(inflater, R.layout.support_fragment_pin_query, null, false, component);
  }

  /**
   * view must be the root of an inflated support_fragment_pin_query layout.
   */
  public static SupportFragmentPinQueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupportFragmentPinQueryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SupportFragmentPinQueryBinding)bind(component, view, R.layout.support_fragment_pin_query);
  }
}
