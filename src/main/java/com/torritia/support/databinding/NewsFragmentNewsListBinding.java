/*
 * Declares the typed binding for the news_fragment_news_list layout. It exposes a TabLayout, a
 * ViewPager2 and a plain View that a subclass passes in. It also holds a bindable
 * NewsListFragmentVM with an abstract setter and a getter. The static inflate and bind overloads
 * create or attach the binding for that layout, using DataBindingUtil's default component when
 * none is given.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torritia.support.R;
import com.torritia.support.module.news.viewmodel.NewsListFragmentVM;

public abstract class NewsFragmentNewsListBinding extends ViewDataBinding {
  /**
   * Returned by getVmNfnl; it holds whatever the subclass's setter last stored and is null before
   * that.
   */
  @Bindable
  protected NewsListFragmentVM mVmNfnl;

  @NonNull
  public final View gl;

  @NonNull
  public final TabLayout tlNewsTitle1;

  @NonNull
  public final ViewPager2 vpNews;

  /**
   * Views are stored as given; the subclass takes them from its mapped bindings array, so each
   * argument must be the view with the matching id.
   */
  protected NewsFragmentNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View gl, TabLayout tlNewsTitle1, ViewPager2 vpNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gl = gl;
    this.tlNewsTitle1 = tlNewsTitle1;
    this.vpNews = vpNews;
  }

  public abstract void setVmNfnl(@Nullable NewsListFragmentVM vmNfnl);

  public NewsListFragmentVM getVmNfnl() {
    return mVmNfnl;
  }

  /**
   * The view is added to root only when attachToRoot is true; otherwise root just supplies layout
   * parameters.
   */
  @NonNull
  public static NewsFragmentNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsFragmentNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsFragmentNewsListBinding>inflateInternal(inflater, R.layout.news_fragment_news_list, root, attachToRoot, component);
  }

  @NonNull
  public static NewsFragmentNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation with no parent and a caller-chosen component, always for
   * R.layout.news_fragment_news_list.
   */
  @NonNull
  @Deprecated
  public static NewsFragmentNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsFragmentNewsListBinding>inflateInternal(inflater, R.layout.news_fragment_news_list, null, false, component);
  }

  @NonNull
  public static NewsFragmentNewsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from news_fragment_news_list, since the
   * layout id decides which binding class bind creates.
   */
  @Deprecated
  public static NewsFragmentNewsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewsFragmentNewsListBinding)bind(component, view, R.layout.news_fragment_news_list);
  }
}
