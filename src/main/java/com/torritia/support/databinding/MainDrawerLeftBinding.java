/*
 * Declares the data-binding class for the main_drawer_left layout, giving typed access to its
 * account container, four numbered row containers, guidelines, numbered image views and text
 * views. Two bindable variables, an Account and a MainActivity.ClickProxy, live in protected
 * fields; the concrete subclass supplies the setters, and the getters read the fields back.
 * Inflation and binding go through ViewDataBinding with R.layout.main_drawer_left, using either
 * the default or a caller-supplied binding component.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.torritia.common.ui.CircleImageView;
import com.torritia.support.R;
import com.torritia.support.module.account.model.bean.Account;
import com.torritia.support.module.main.MainActivity;

public abstract class MainDrawerLeftBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAccountInfo;

  @NonNull
  public final ConstraintLayout clT1;

  @NonNull
  public final ConstraintLayout clT2;

  @NonNull
  public final ConstraintLayout clT3;

  @NonNull
  public final ConstraintLayout clT4;

  @NonNull
  public final Guideline glV032;

  @NonNull
  public final Guideline glV090;

  @NonNull
  public final Guideline glVItemEnd;

  @NonNull
  public final Guideline glVItemStart;

  /**
   * A CircleImageView from the common ui package rather than a plain ImageView, so callers get
   * that class's API on this field.
   */
  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final ImageView ivIl1;

  @NonNull
  public final ImageView ivIl2;

  @NonNull
  public final ImageView ivIl3;

  @NonNull
  public final ImageView ivIl4;

  @NonNull
  public final ImageView ivIr1;

  @NonNull
  public final ImageView ivIr2;

  @NonNull
  public final ImageView ivIr3;

  @NonNull
  public final ImageView ivIr4;

  @NonNull
  public final ImageView ivVip;

  /**
   * tvCurrentCode and tvReserved are plain TextViews while the other text fields are
   * AppCompatTextView, so a change of widget in the layout must be mirrored in these field types.
   */
  @NonNull
  public final TextView tvCurrentCode;

  @NonNull
  public final AppCompatTextView tvIntegral;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvReserved;

  @NonNull
  public final AppCompatTextView tvSignIn;

  @NonNull
  public final AppCompatTextView tvT1;

  @NonNull
  public final AppCompatTextView tvT2;

  @NonNull
  public final AppCompatTextView tvT3;

  @NonNull
  public final AppCompatTextView tvT4;

  /**
   * getAccount returns this field as is, so it reflects whatever the subclass's setAccount stored;
   * it stays null until something assigns it.
   */
  @Bindable
  protected Account mAccount;

  /**
   * Holds the MainActivity.ClickProxy instance; getClick returns it unchanged, null until
   * assigned.
   */
  @Bindable
  protected MainActivity.ClickProxy mClick;

  /**
   * The 28 view arguments follow field order and are assigned by position; five ConstraintLayouts,
   * four Guidelines and nine ImageViews share types, so swapping two arguments of one type still
   * compiles.
   */
  protected MainDrawerLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAccountInfo, ConstraintLayout clT1, ConstraintLayout clT2,
      ConstraintLayout clT3, ConstraintLayout clT4, Guideline glV032, Guideline glV090,
      Guideline glVItemEnd, Guideline glVItemStart, CircleImageView ivIcon, ImageView ivIl1,
      ImageView ivIl2, ImageView ivIl3, ImageView ivIl4, ImageView ivIr1, ImageView ivIr2,
      ImageView ivIr3, ImageView ivIr4, ImageView ivVip, TextView tvCurrentCode,
      AppCompatTextView tvIntegral, AppCompatTextView tvName, TextView tvReserved,
      AppCompatTextView tvSignIn, AppCompatTextView tvT1, AppCompatTextView tvT2,
      AppCompatTextView tvT3, AppCompatTextView tvT4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAccountInfo = clAccountInfo;
    this.clT1 = clT1;
    this.clT2 = clT2;
    this.clT3 = clT3;
    this.clT4 = clT4;
    this.glV032 = glV032;
    this.glV090 = glV090;
    this.glVItemEnd = glVItemEnd;
    this.glVItemStart = glVItemStart;
    this.ivIcon = ivIcon;
    this.ivIl1 = ivIl1;
    this.ivIl2 = ivIl2;
    this.ivIl3 = ivIl3;
    this.ivIl4 = ivIl4;
    this.ivIr1 = ivIr1;
    this.ivIr2 = ivIr2;
    this.ivIr3 = ivIr3;
    this.ivIr4 = ivIr4;
    this.ivVip = ivVip;
    this.tvCurrentCode = tvCurrentCode;
    this.tvIntegral = tvIntegral;
    this.tvName = tvName;
    this.tvReserved = tvReserved;
    this.tvSignIn = tvSignIn;
    this.tvT1 = tvT1;
    this.tvT2 = tvT2;
    this.tvT3 = tvT3;
    this.tvT4 = tvT4;
  }

  /**
   * Implemented by the concrete binding; callers may pass null, for instance to clear a previous
   * Account.
   */
  public abstract void setAccount(@Nullable Account account);

  @Nullable
  public Account getAccount() {
    return mAccount;
  }

  public abstract void setClick(@Nullable MainActivity.ClickProxy click);

  @Nullable
  public MainActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static MainDrawerLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the deprecated overload below does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDrawerLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates main_drawer_left and returns the matching binding, attaching it to
    // root only when attachToRoot is true.
    return ViewDataBinding.<MainDrawerLeftBinding>inflateInternal(inflater, R.layout.main_drawer_left, root, attachToRoot, component);
  }

  @NonNull
  public static MainDrawerLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDrawerLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached, with a null parent and attachToRoot false, so the caller adds getRoot() to
    // a container itself.
    return ViewDataBinding.<MainDrawerLeftBinding>inflateInternal(inflater, R.layout.main_drawer_left, null, false, component);
  }

  public static MainDrawerLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainDrawerLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding built for main_drawer_left is of this type.
    return (MainDrawerLeftBinding)bind(component, view, R.layout.main_drawer_left);
  }
}
