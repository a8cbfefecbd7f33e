/*
 * Abstract data-binding class for the other_fragment_help_center layout. It holds fifteen view
 * references and two bindable variables: the HelpCenterFragmentVM in mVmOfhc and the
 * HelpCenterFragment.ClickProxy in mFhcClick. The constructor copies each view passed by a
 * subclass into a final field, the getters return the stored variables, and the subclass
 * implements setVmOfhc and setFhcClick. Every static inflate or bind overload resolves to
 * ViewDataBinding with R.layout.other_fragment_help_center, either inflating a fresh view tree or
 * binding one already inflated.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.torritia.support.R;
import com.torritia.support.module.other.ui.page.HelpCenterFragment;
import com.torritia.support.module.other.viewmodel.HelpCenterFragmentVM;

public abstract class OtherFragmentHelpCenterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottomLeft;

  @NonNull
  public final ConstraintLayout clBottomRight;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clSearch;

  /**
   * A Guideline only positions other views inside a ConstraintLayout and draws nothing itself.
   */
  @NonNull
  public final Guideline glVIvStart;

  /**
   * Typed as FloatingActionButton despite the iv prefix, as ivWechat is.
   */
  @NonNull
  public final FloatingActionButton ivCall;

  @NonNull
  public final ImageView ivCustomer;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final FloatingActionButton ivWechat;

  @NonNull
  public final RecyclerView rcvHelp;

  @NonNull
  public final TabLayout tblCategory;

  @NonNull
  public final AppCompatTextView tvCustomer;

  @NonNull
  public final AppCompatTextView tvFeedback;

  /**
   * Null until the subclass's setVmOfhc runs; getVmOfhc returns whatever was last stored,
   * including null.
   */
  @Bindable
  protected HelpCenterFragmentVM mVmOfhc;

  /**
   * Like mVmOfhc, this field is written only through the subclass's setter, here setFhcClick, and
   * may be null.
   */
  @Bindable
  protected HelpCenterFragment.ClickProxy mFhcClick;

  /**
   * Each view arrives as a constructor argument and is stored once. Because the fields are final,
   * the same view objects stay bound for the life of the binding.
   */
  protected OtherFragmentHelpCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBottomLeft, ConstraintLayout clBottomRight,
      ConstraintLayout clContent, ConstraintLayout clSearch, Guideline glVIvStart,
      FloatingActionButton ivCall, ImageView ivCustomer, ImageView ivDot, ImageView ivFeedback,
      ImageView ivSearch, FloatingActionButton ivWechat, RecyclerView rcvHelp,
      TabLayout tblCategory, AppCompatTextView tvCustomer, AppCompatTextView tvFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomLeft = clBottomLeft;
    this.clBottomRight = clBottomRight;
    this.clContent = clContent;
    this.clSearch = clSearch;
    this.glVIvStart = glVIvStart;
    this.ivCall = ivCall;
    this.ivCustomer = ivCustomer;
    this.ivDot = ivDot;
    this.ivFeedback = ivFeedback;
    this.ivSearch = ivSearch;
    this.ivWechat = ivWechat;
    this.rcvHelp = rcvHelp;
    this.tblCategory = tblCategory;
    this.tvCustomer = tvCustomer;
    this.tvFeedback = tvFeedback;
  }

  public abstract void setVmOfhc(@Nullable HelpCenterFragmentVM vmOfhc);

  @Nullable
  public HelpCenterFragmentVM getVmOfhc() {
    return mVmOfhc;
  }

  public abstract void setFhcClick(@Nullable HelpCenterFragment.ClickProxy fhcClick);

  @Nullable
  public HelpCenterFragment.ClickProxy getFhcClick() {
    return mFhcClick;
  }

  @NonNull
  public static OtherFragmentHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtherFragmentHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters, and attachToRoot decides whether the inflated tree is also
    // added to it.
    return ViewDataBinding.<OtherFragmentHelpCenterBinding>inflateInternal(inflater, R.layout.other_fragment_help_center, root, attachToRoot, component);
  }

  @NonNull
  public static OtherFragmentHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtherFragmentHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the view tree comes back detached and the
    // caller must add it.
    return ViewDataBinding.<OtherFragmentHelpCenterBinding>inflateInternal(inflater, R.layout.other_fragment_help_center, null, false, component);
  }

  public static OtherFragmentHelpCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtherFragmentHelpCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a view already inflated from this layout and casts the result to this abstract
    // type.
    return (OtherFragmentHelpCenterBinding)bind(component, view, R.layout.other_fragment_help_center);
  }
}
