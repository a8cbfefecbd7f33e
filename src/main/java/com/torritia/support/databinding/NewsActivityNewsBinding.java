/*
 * Declares the typed binding for the news_activity_news layout. A subclass supplies the included
 * title-bar binding through the constructor and implements the two abstract setters. The static
 * factories either inflate that layout or attach to an already inflated view, and return the
 * subclass instance. In this class the bindable view model and click proxy are only read back
 * through the getters. Writing them goes through the abstract setters, so the subclass can mark
 * them dirty and schedule a rebind.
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

import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.support.R;
import com.torritia.support.module.news.viewmodel.NewsActivityVM;

public abstract class NewsActivityNewsBinding extends ViewDataBinding {
  @Bindable
  protected NewsActivityVM mVmNa;

  @Bindable
  protected TitleBarClickProxy mClick;

  /**
   * Binding of the included title-bar layout; the subclass pushes the click proxy and title data
   * into it whenever those inputs change.
   */
  public final IncludeTitlebarDatabindingBinding titleBar;

  protected NewsActivityNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitlebarDatabindingBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }

  public abstract void setVmNa(@Nullable NewsActivityVM vmNa);

  public NewsActivityVM getVmNa() {
    return mVmNa;
  }

  public abstract void setClick(@Nullable TitleBarClickProxy click);

  public TitleBarClickProxy getClick() {
    return mClick;
  }

  /**
   * Uses the process-wide default DataBindingComponent; the four-argument overload is where
   * R.layout.news_activity_news is actually inflated.
   */
  @NonNull
  public static NewsActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsActivityNewsBinding>inflateInternal(inflater, R.layout.news_activity_news, root, attachToRoot, component);
  }

  @NonNull
  public static NewsActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsActivityNewsBinding>inflateInternal(inflater, R.layout.news_activity_news, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one; the cast in the
   * two-argument form relies on the layout id picking this binding class.
   */
  @NonNull
  public static NewsActivityNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsActivityNewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewsActivityNewsBinding)bind(component, view, R.layout.news_activity_news);
  }
}
