/*
 * Declares the typed binding for the language fragment layout. It exposes the guidelines, the list
 * and the included title binding as public final fields, and holds the two bindable variables
 * whose setters an implementing class supplies. Static inflate and bind factories route through
 * ViewDataBinding with the main_fragment_language layout and return this type.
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

import com.torritia.support.R;

public abstract class MainFragmentLanguageBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.Guideline gl004;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline gl096;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvLanguage;

  @NonNull
  public final com.torritia.support.databinding.IncludeTitlebarDatabindingBinding title;

  @Bindable
  protected com.torritia.support.module.main.viewmodel.LanguageFragmentVM mVmMfl;

  @Bindable
  protected com.torritia.common.data.TitleBarClickProxy mTitleClick;

  /**
   * The local field count goes straight to the base class, which sizes its observer slots from it.
   */
  protected MainFragmentLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.Guideline gl004,
      androidx.constraintlayout.widget.Guideline gl096,
      androidx.recyclerview.widget.RecyclerView rcvLanguage,
      com.torritia.support.databinding.IncludeTitlebarDatabindingBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gl004 = gl004;
    this.gl096 = gl096;
    this.rcvLanguage = rcvLanguage;
    this.title = title;
  }

  public abstract void setVmMfl(
      @Nullable com.torritia.support.module.main.viewmodel.LanguageFragmentVM vmMfl);

  @Nullable
  public com.torritia.support.module.main.viewmodel.LanguageFragmentVM getVmMfl() {
    // Returns whatever setVmMfl last stored, which may be null.
    return mVmMfl;
  }

  public abstract void setTitleClick(
      @Nullable com.torritia.common.data.TitleBarClickProxy titleClick);

  @Nullable
  public com.torritia.common.data.TitleBarClickProxy getTitleClick() {
    // Returns whatever setTitleClick last stored, which may be null.
    return mTitleClick;
  }

  @NonNull
  public static MainFragmentLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Overloads without a component fall back to the default data binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot false, the
    // parent only supplies layout params and the view is not added to it.
    return ViewDataBinding.<MainFragmentLanguageBinding>inflateInternal(inflater, R.layout.main_fragment_language, root, attachToRoot, component);
  }

  @NonNull
  public static MainFragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is not attached anywhere.
    return ViewDataBinding.<MainFragmentLanguageBinding>inflateInternal(inflater, R.layout.main_fragment_language, null, false, component);
  }

  public static MainFragmentLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view is expected to be the root of
    // main_fragment_language.
    return (MainFragmentLanguageBinding)bind(component, view, R.layout.main_fragment_language);
  }
}
