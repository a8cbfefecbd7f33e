/*
 * Declares the data-binding class for the main_dialog_update layout: thirteen typed view fields
 * plus one bindable ApkBean variable whose setter a concrete subclass supplies. The static inflate
 * and bind methods pick the default or a given binding component and defer to ViewDataBinding,
 * which builds the concrete instance for R.layout.main_dialog_update. Views come in through the
 * protected constructor, so that subclass alone decides which view lands in which field.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritia.support.R;
import com.torritia.support.module.main.data.bean.ApkBean;

public abstract class MainDialogUpdateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnNo;

  @NonNull
  public final AppCompatTextView btnYes;

  @NonNull
  public final Guideline glHBtnBottom;

  @NonNull
  public final Guideline glHBtnTop;

  @NonNull
  public final Guideline glHContentBottom;

  @NonNull
  public final Guideline glHTitleTop;

  @NonNull
  public final Guideline glVTextEnd;

  @NonNull
  public final Guideline glVTextStart;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvContentType;

  @NonNull
  public final AppCompatTextView tvCurrentCode;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected ApkBean mData;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the view arguments
   * after it are matched to fields by position only, and the six Guidelines share a type, so
   * swapping two of them would still compile.
   */
  protected MainDialogUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnNo, AppCompatTextView btnYes, Guideline glHBtnBottom,
      Guideline glHBtnTop, Guideline glHContentBottom, Guideline glHTitleTop,
      Guideline glVTextEnd, Guideline glVTextStart, ProgressBar progress,
      AppCompatTextView tvContent, AppCompatTextView tvContentType,
      AppCompatTextView tvCurrentCode, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.glHBtnBottom = glHBtnBottom;
    this.glHBtnTop = glHBtnTop;
    this.glHContentBottom = glHContentBottom;
    this.glHTitleTop = glHTitleTop;
    this.glVTextEnd = glVTextEnd;
    this.glVTextStart = glVTextStart;
    this.progress = progress;
    this.tvContent = tvContent;
    this.tvContentType = tvContentType;
    this.tvCurrentCode = tvCurrentCode;
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable ApkBean data);

  @Nullable
  public ApkBean getData() {
    return mData;
  }

  @NonNull
  public static MainDialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which callers can change app-wide through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding ViewDataBinding creates for it,
    // adding the view to root only when attachToRoot is true.
    return ViewDataBinding.<MainDialogUpdateBinding>inflateInternal(inflater, R.layout.main_dialog_update, root, attachToRoot, component);
  }

  @NonNull
  public static MainDialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainDialogUpdateBinding>inflateInternal(inflater, R.layout.main_dialog_update, null, false, component);
  }

  public static MainDialogUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainDialogUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id; the cast relies on that layout id
    // producing an instance of this class.
    return (MainDialogUpdateBinding)bind(component, view, R.layout.main_dialog_update);
  }
}
