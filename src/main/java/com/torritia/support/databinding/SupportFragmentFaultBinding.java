/*
 * Declares nine typed view handles and one bindable fault view model for the
 * support_fragment_fault layout. It also offers static factories that inflate a new tree or bind
 * an existing one. The inflate overloads differ only in whether a parent and a component are
 * given; the ones without a component use DataBindingUtil.getDefaultComponent(). The constructor
 * assigns each final view field exactly once. The view model is read through getVmFf and written
 * only through the abstract setVmFf, which a subclass implements.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritia.support.R;
import com.torritia.support.module.main.ui.view.WebPageView;
import com.torritia.support.module.support.viewmodel.FaultFragmentVM;

public abstract class SupportFragmentFaultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGuide;

  @NonNull
  public final ConstraintLayout clHelp;

  /**
   * The handles come in pairs (clHelp/clGuide, iv1/iv2, tvTitleHelp/tvTitleGuide,
   * webViewHelp/webViewGuide), one set per section of the layout.
   */
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleGuide;

  @NonNull
  public final TextView tvTitleHelp;

  @NonNull
  public final WebPageView webViewGuide;

  @NonNull
  public final WebPageView webViewHelp;

  /**
   * Holds the fault view model; it is null until setVmFf stores a value.
   */
  @Bindable
  protected FaultFragmentVM mVmFf;

  protected SupportFragmentFaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGuide, ConstraintLayout clHelp, ImageView iv1, ImageView iv2, TextView tvTitle,
      TextView tvTitleGuide, TextView tvTitleHelp, WebPageView webViewGuide, WebPageView webViewHelp) {
    // Passes the observable-field count to the base class before the view fields are assigned; the
    // fault implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clGuide = clGuide;
    this.clHelp = clHelp;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.tvTitle = tvTitle;
    this.tvTitleGuide = tvTitleGuide;
    this.tvTitleHelp = tvTitleHelp;
    this.webViewGuide = webViewGuide;
    this.webViewHelp = webViewHelp;
  }

  public abstract void setVmFf(@Nullable FaultFragmentVM vmFf);

  @Nullable
  public FaultFragmentVM getVmFf() {
    return mVmFf;
  }

  @NonNull
  public static SupportFragmentFaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards, so there is one inflation path for the layout
    // resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportFragmentFaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SupportFragmentFaultBinding>inflateInternal(inflater, R.layout.support_fragment_fault, root, attachToRoot, component);
  }

  @NonNull
  public static SupportFragmentFaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportFragmentFaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the parent's layout params are ignored and the
    // caller must place getRoot() itself.
    return ViewDataBinding.<SupportFragmentFaultBinding>inflateInternal(inflater, R.layout.support_fragment_fault, null, false, component);
  }

  public static SupportFragmentFaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupportFragmentFaultBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this type, so the view given must be the root of a
    // support_fragment_fault tree.
    return (SupportFragmentFaultBinding)bind(component, view, R.layout.support_fragment_fault);
  }
}
