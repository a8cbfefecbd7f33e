/*
 * Abstract data binding for the title bar layout. It holds four Guidelines, the back and expand
 * ImageViews, the title TextView and the expand AppCompatTextView, plus two bindable variables: a
 * TitleBarBean with what the bar shows and a TitleBarClickProxy that receives taps. Setters are
 * abstract so a subclass can track its own dirty state, and getters return the protected fields
 * the subclass fills. The inflate and bind overloads route through ViewDataBinding with the
 * include_titlebar_databinding layout id, using DataBindingUtil's default component when none is
 * given.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritia.common.data.TitleBarBean;
import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.support.R;

public abstract class IncludeTitlebarDatabindingBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glV;

  @NonNull
  public final Guideline glVBackStart;

  @NonNull
  public final Guideline glVTitleEnd;

  @NonNull
  public final Guideline glVTitleStart;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final TextView tvBarTitle;

  @NonNull
  public final AppCompatTextView tvExpand;

  /**
   * Set only through setData and may be null; the bar's title, expand text and icon are computed
   * from it.
   */
  @Bindable
  protected TitleBarBean mData;

  /**
   * Set only through setClick and may be null; read when a tap arrives rather than at bind time.
   */
  @Bindable
  protected TitleBarClickProxy mClick;

  /**
   * Subclasses pass the views in parameter order; this class only stores them.
   */
  protected IncludeTitlebarDatabindingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline glV, Guideline glVBackStart, Guideline glVTitleEnd,
      Guideline glVTitleStart, ImageView ivBack, ImageView ivExpand, TextView tvBarTitle,
      AppCompatTextView tvExpand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glV = glV;
    this.glVBackStart = glVBackStart;
    this.glVTitleEnd = glVTitleEnd;
    this.glVTitleStart = glVTitleStart;
    this.ivBack = ivBack;
    this.ivExpand = ivExpand;
    this.tvBarTitle = tvBarTitle;
    this.tvExpand = tvExpand;
  }

  /**
   * The shown implementation stores the value, marks it dirty and requests a rebind rather than
   * updating views at once.
   */
  public abstract void setData(@Nullable TitleBarBean data);

  @Nullable
  public TitleBarBean getData() {
    return mData;
  }

  public abstract void setClick(@Nullable TitleBarClickProxy click);

  @Nullable
  public TitleBarClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static IncludeTitlebarDatabindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTitlebarDatabindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; passing a component directly is deprecated
    // in favour of the default one.
    return ViewDataBinding.<IncludeTitlebarDatabindingBinding>inflateInternal(inflater, R.layout.include_titlebar_databinding, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeTitlebarDatabindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTitlebarDatabindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach.
    return ViewDataBinding.<IncludeTitlebarDatabindingBinding>inflateInternal(inflater, R.layout.include_titlebar_databinding, null, false, component);
  }

  public static IncludeTitlebarDatabindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTitlebarDatabindingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeTitlebarDatabindingBinding)bind(component, view, R.layout.include_titlebar_databinding);
  }
}
