/*
 * Abstract data-binding base for the search layout. It exposes thirteen view fields, two bindable
 * variables (a click proxy and a view model) and static factories. Each factory passes this
 * layout's id to ViewDataBinding.inflateInternal or bind, which builds the concrete subclass for
 * it. The variable setters are abstract so the subclass can record what changed and schedule a
 * rebind, while the getters just return the stored fields.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import com.torritia.support.R;
import com.torritia.support.module.support.ui.page.SupportSearchFragment;
import com.torritia.support.module.support.viewmodel.SupportSearchFragmentVM;
import com.qiyukf.unicorn.widget.flowlayout.FlowLayout;

public abstract class SupportFragmentSupportSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHistory;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FlowLayout flHistory;

  @NonNull
  public final Guideline glVIvStart;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final ConstraintLayout rlSearch;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvClearHistory;

  @NonNull
  public final AppCompatTextView tvHistory;

  @NonNull
  public final AppCompatTextView tvNull;

  /**
   * Both bindable fields are written only by the subclass setters; the getters return the last
   * value set, or null before any set.
   */
  @Bindable
  protected SupportSearchFragment.ClickProxy mFssClick;

  @Bindable
  protected SupportSearchFragmentVM mVmSfss;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks; the
   * concrete class passes 3.
   */
  protected SupportFragmentSupportSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHistory, ConstraintLayout clTop, EditText etSearch,
      FlowLayout flHistory, Guideline glVIvStart, ImageView ivClean, ImageView ivSearch,
      RecyclerView rcvList, ConstraintLayout rlSearch, AppCompatTextView tvCancel,
      AppCompatTextView tvClearHistory, AppCompatTextView tvHistory, AppCompatTextView tvNull) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHistory = clHistory;
    this.clTop = clTop;
    this.etSearch = etSearch;
    this.flHistory = flHistory;
    this.glVIvStart = glVIvStart;
    this.ivClean = ivClean;
    this.ivSearch = ivSearch;
    this.rcvList = rcvList;
    this.rlSearch = rlSearch;
    this.tvCancel = tvCancel;
    this.tvClearHistory = tvClearHistory;
    this.tvHistory = tvHistory;
    this.tvNull = tvNull;
  }

  /**
   * Abstract so the concrete binding can mark its dirty bits and request a rebind whenever the
   * proxy changes.
   */
  public abstract void setFssClick(@Nullable SupportSearchFragment.ClickProxy fssClick);

  @Nullable
  public SupportSearchFragment.ClickProxy getFssClick() {
    return mFssClick;
  }

  public abstract void setVmSfss(@Nullable SupportSearchFragmentVM vmSfss);

  @Nullable
  public SupportSearchFragmentVM getVmSfss() {
    return mVmSfss;
  }

  @NonNull
  public static SupportFragmentSupportSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportFragmentSupportSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding; when attachToRoot is true the
    // new view is added to root.
    return ViewDataBinding.<SupportFragmentSupportSearchBinding>inflateInternal(inflater, R.layout.support_fragment_support_search, root, attachToRoot, component);
  }

  @NonNull
  public static SupportFragmentSupportSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportFragmentSupportSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to anything.
    return ViewDataBinding.<SupportFragmentSupportSearchBinding>inflateInternal(inflater, R.layout.support_fragment_support_search, null, false, component);
  }

  public static SupportFragmentSupportSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupportFragmentSupportSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the cast narrows bind's general binding type to
    // this class.
    return (SupportFragmentSupportSearchBinding)bind(component, view, R.layout.support_fragment_support_search);
  }
}
