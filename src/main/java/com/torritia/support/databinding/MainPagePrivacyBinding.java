/*
 * Declares the public face of the privacy page binding: the main_page_privacy views callers can
 * reach, three bindable inputs, and static factories that inflate the layout or wrap an existing
 * view. The setters are abstract, so a subclass supplies the dirty tracking. The getters just
 * return the protected fields that subclass writes.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.support.R;
import com.torritia.support.module.main.ui.page.ProtocolShowFragment;
import com.torritia.support.module.main.viewmodel.ProtocolShowFragmentVM;

public abstract class MainPagePrivacyBinding extends ViewDataBinding {

  @NonNull
  public final Guideline glVTextEnd;

  @NonNull
  public final Guideline glVTextStart;

  /**
   * This is the binding of the included title bar layout, not a plain view, so callers can set its
   * variables through it.
   */
  @NonNull
  public final IncludeTitlebarDatabindingBinding title;

  @NonNull
  public final View topMargin;

  @NonNull
  public final TextView tvProtocolDetailTop;

  @NonNull
  public final AppCompatTextView tvProtocolTitle;

  @NonNull
  public final TextView tvToLib;

  /**
   * Set through setVmMfps, which also schedules a rebind; writing the field directly would skip
   * that.
   */
  @Bindable
  protected ProtocolShowFragmentVM mVmMfps;

  @Bindable
  protected TitleBarClickProxy mTitleClick;

  /**
   * Click handler used for tvToLib taps. It is read at tap time, so it may be null, and a tap is
   * then ignored.
   */
  @Bindable
  protected ProtocolShowFragment.ClickProxy mFpsClick;

  protected MainPagePrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glVTextEnd, Guideline glVTextStart, IncludeTitlebarDatabindingBinding title,
      View topMargin, TextView tvProtocolDetailTop, AppCompatTextView tvProtocolTitle,
      TextView tvToLib) {
    // The local field count tells the base class how many observed fields the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.glVTextEnd = glVTextEnd;
    this.glVTextStart = glVTextStart;
    this.title = title;
    this.topMargin = topMargin;
    this.tvProtocolDetailTop = tvProtocolDetailTop;
    this.tvProtocolTitle = tvProtocolTitle;
    this.tvToLib = tvToLib;
  }

  public abstract void setVmMfps(@Nullable ProtocolShowFragmentVM vmMfps);

  @Nullable
  public ProtocolShowFragmentVM getVmMfps() {
    return mVmMfps;
  }

  public abstract void setTitleClick(@Nullable TitleBarClickProxy titleClick);

  @Nullable
  public TitleBarClickProxy getTitleClick() {
    return mTitleClick;
  }

  public abstract void setFpsClick(@Nullable ProtocolShowFragment.ClickProxy fpsClick);

  @Nullable
  public ProtocolShowFragment.ClickProxy getFpsClick() {
    return mFpsClick;
  }

  @NonNull
  public static MainPagePrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent. The Object-typed overload below does the
    // actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MainPagePrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates main_page_privacy and returns its binding. With attachToRoot false, the parent only
    // supplies layout params.
    return ViewDataBinding.<MainPagePrivacyBinding>inflateInternal(inflater, R.layout.main_page_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static MainPagePrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MainPagePrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root is detached and the caller must add it to a
    // container.
    return ViewDataBinding.<MainPagePrivacyBinding>inflateInternal(inflater, R.layout.main_page_privacy, null, false, component);
  }

  public static MainPagePrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static MainPagePrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from main_page_privacy instead of inflating a new one. The
    // cast assumes the view came from that layout.
    return (MainPagePrivacyBinding)bind(component, view, R.layout.main_page_privacy);
  }
}
