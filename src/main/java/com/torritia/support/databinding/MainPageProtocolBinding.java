/*
 * Declares the public face of the protocol page binding: the main_page_protocol views callers use,
 * two bindable inputs with getters, and static factories that inflate the layout or wrap an
 * existing view. The setters are abstract, so a subclass stores the value and schedules the
 * rebind. Unlike the privacy binding it has no click proxy and no tvToLib view, only the
 * tvProtocolDetail text.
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
import com.torritia.support.module.main.viewmodel.ProtocolShowFragmentVM;

public abstract class MainPageProtocolBinding extends ViewDataBinding {

  @NonNull
  public final Guideline glVTextEnd;

  @NonNull
  public final Guideline glVTextStart;

  /**
   * The included title bar's own binding, so its variables can be set through this object.
   */
  @NonNull
  public final IncludeTitlebarDatabindingBinding title;

  @NonNull
  public final View topMargin;

  @NonNull
  public final TextView tvProtocolDetail;

  @NonNull
  public final AppCompatTextView tvProtocolTitle;

  /**
   * Within this class it is only read, by getVmMfps. Writes go through the subclass's setVmMfps,
   * so a rebind is scheduled.
   */
  @Bindable
  protected ProtocolShowFragmentVM mVmMfps;

  @Bindable
  protected TitleBarClickProxy mTitleClick;

  protected MainPageProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glVTextEnd, Guideline glVTextStart, IncludeTitlebarDatabindingBinding title,
      View topMargin, TextView tvProtocolDetail, AppCompatTextView tvProtocolTitle) {
    // _localFieldCount sizes the base class's table of observed fields for the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.glVTextEnd = glVTextEnd;
    this.glVTextStart = glVTextStart;
    this.title = title;
    this.topMargin = topMargin;
    this.tvProtocolDetail = tvProtocolDetail;
    this.tvProtocolTitle = tvProtocolTitle;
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

  @NonNull
  public static MainPageProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MainPageProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates main_page_protocol under the given parent. When attachToRoot is false, the parent
    // only provides layout params.
    return ViewDataBinding.<MainPageProtocolBinding>inflateInternal(inflater, R.layout.main_page_protocol, root, attachToRoot, component);
  }

  @NonNull
  public static MainPageProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MainPageProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent and no attach, so the caller places the root view.
    return ViewDataBinding.<MainPageProtocolBinding>inflateInternal(inflater, R.layout.main_page_protocol, null, false, component);
  }

  public static MainPageProtocolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static MainPageProtocolBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from main_page_protocol instead of creating a new one. The
    // cast assumes the view came from that layout.
    return (MainPageProtocolBinding)bind(component, view, R.layout.main_page_protocol);
  }
}
