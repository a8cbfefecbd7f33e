/*
 * Declares the typed view references and the two bindable variables, fmlClick and vmSfml, for the
 * support_fragment_menu_list layout, plus static factories that inflate or bind that layout. Each
 * factory without a component argument passes DataBindingUtil's default component to its
 * deprecated counterpart. Those counterparts call inflateInternal or bind with this layout id.
 * Subclasses supply the setters and fill the views through the protected constructor.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritia.common.ui.LetterIndexView;
import com.torritia.support.R;
import com.torritia.support.module.support.ui.page.MenuListFragment;
import com.torritia.support.module.support.viewmodel.MenuListFragmentVM;

public abstract class SupportFragmentMenuListBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned once in the constructor from the subclass's bindings
   * array.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final Guideline glVIvStart;

  @NonNull
  public final HorizontalScrollView hsvPath;

  @NonNull
  public final View includeNull;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LetterIndexView letterIndexView;

  @NonNull
  public final ConstraintLayout llSearch;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final TextView tvInitial;

  @NonNull
  public final AppCompatTextView tvPathMinor;

  /**
   * Holds the value last given to setFmlClick; it stays null until that setter runs, and
   * getFmlClick returns it as stored.
   */
  @Bindable
  protected MenuListFragment.ClickProxy mFmlClick;

  @Bindable
  protected MenuListFragmentVM mVmSfml;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will track.
   */
  protected SupportFragmentMenuListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, Guideline glVIvStart, HorizontalScrollView hsvPath,
      View includeNull, ImageView ivSearch, LetterIndexView letterIndexView,
      ConstraintLayout llSearch, RecyclerView rcvList, TextView tvInitial,
      AppCompatTextView tvPathMinor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.glVIvStart = glVIvStart;
    this.hsvPath = hsvPath;
    this.includeNull = includeNull;
    this.ivSearch = ivSearch;
    this.letterIndexView = letterIndexView;
    this.llSearch = llSearch;
    this.rcvList = rcvList;
    this.tvInitial = tvInitial;
    this.tvPathMinor = tvPathMinor;
  }

  public abstract void setFmlClick(@Nullable MenuListFragment.ClickProxy FmlClick);

  @Nullable
  public MenuListFragment.ClickProxy getFmlClick() {
    return mFmlClick;
  }

  public abstract void setVmSfml(@Nullable MenuListFragmentVM VmSfml);

  @Nullable
  public MenuListFragmentVM getVmSfml() {
    return mVmSfml;
  }

  @NonNull
  public static SupportFragmentMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SupportFragmentMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SupportFragmentMenuListBinding>inflateInternal(inflater, R.layout.support_fragment_menu_list, root, attachToRoot, component);
  }

  @NonNull
  public static SupportFragmentMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SupportFragmentMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SupportFragmentMenuListBinding>inflateInternal(inflater, R.layout.support_fragment_menu_list, null, false, component);
  }

  /**
   * view must be the root of an already inflated support_fragment_menu_list layout.
   */
  public static SupportFragmentMenuListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupportFragmentMenuListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SupportFragmentMenuListBinding)bind(component, view, R.layout.support_fragment_menu_list);
  }
}
