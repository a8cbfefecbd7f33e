/*
 * Declares the typed view handles for the support_fragment_flash_code layout, together with a
 * bindable click handler and a bindable flash code view model. The handles cover a query button,
 * an input field, a FlowLayout for history, a web page view, two guidelines and several images and
 * texts. All eleven view handles are final and set once in the constructor, in parameter order.
 * The two variables are stored in protected fields that subclass setters write and the public
 * getters return. Static inflate and bind overloads load or attach this layout. The overloads
 * without a component argument forward with DataBindingUtil.getDefaultComponent() to the ones that
 * take it.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritia.support.R;
import com.torritia.support.module.main.ui.view.WebPageViewX5;
import com.torritia.support.module.support.ui.page.FlashCodeFragment;
import com.torritia.support.module.support.viewmodel.FlashCodeFragmentVM;
import com.qiyukf.unicorn.widget.flowlayout.FlowLayout;

public abstract class SupportFragmentFlashCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnQuery;

  @NonNull
  public final ConstraintLayout clHistory;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final EditText etValue;

  /**
   * Typed as the FlowLayout class imported from the widget library, not an Android framework
   * layout.
   */
  @NonNull
  public final FlowLayout flHistory;

  @NonNull
  public final Guideline glVEnd;

  @NonNull
  public final Guideline glVStart;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final WebPageViewX5 webPageView;

  /**
   * Holds the click handler passed to setFcfClick; getFcfClick returns it, or null if none was
   * set.
   */
  @Bindable
  protected FlashCodeFragment.ClickProxy mFcfClick;

  /**
   * Holds the flash code view model; getVmSffc returns null until setVmSffc stores one.
   */
  @Bindable
  protected FlashCodeFragmentVM mVmSffc;

  protected SupportFragmentFlashCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnQuery, ConstraintLayout clHistory, ConstraintLayout clTop, EditText etValue,
      FlowLayout flHistory, Guideline glVEnd, Guideline glVStart, ImageView ivClock, ImageView ivShow,
      TextView tvHistory, WebPageViewX5 webPageView) {
    // Passes the observable-field count up first; the eleven view assignments that follow only
    // copy the arguments into final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQuery = btnQuery;
    this.clHistory = clHistory;
    this.clTop = clTop;
    this.etValue = etValue;
    this.flHistory = flHistory;
    this.glVEnd = glVEnd;
    this.glVStart = glVStart;
    this.ivClock = ivClock;
    this.ivShow = ivShow;
    this.tvHistory = tvHistory;
    this.webPageView = webPageView;
  }

  public abstract void setFcfClick(@Nullable FlashCodeFragment.ClickProxy fcfClick);

  @Nullable
  public FlashCodeFragment.ClickProxy getFcfClick() {
    return mFcfClick;
  }

  public abstract void setVmSffc(@Nullable FlashCodeFragmentVM vmSffc);

  @Nullable
  public FlashCodeFragmentVM getVmSffc() {
    return mVmSffc;
  }

  @NonNull
  public static SupportFragmentFlashCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards, so this overload and the deprecated one share
    // the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportFragmentFlashCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SupportFragmentFlashCodeBinding>inflateInternal(inflater, R.layout.support_fragment_flash_code, root, attachToRoot, component);
  }

  @NonNull
  public static SupportFragmentFlashCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportFragmentFlashCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment. The root's layout params from a container are not
    // applied, and the caller must insert getRoot() into a hierarchy.
    return ViewDataBinding.<SupportFragmentFlashCodeBinding>inflateInternal(inflater, R.layout.support_fragment_flash_code, null, false, component);
  }

  public static SupportFragmentFlashCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupportFragmentFlashCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this type, so the view must be the root of a
    // support_fragment_flash_code tree.
    return (SupportFragmentFlashCodeBinding)bind(component, view, R.layout.support_fragment_flash_code);
  }
}
