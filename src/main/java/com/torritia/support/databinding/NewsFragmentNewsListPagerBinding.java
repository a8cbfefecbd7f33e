/*
 * Declares the typed binding for the news_fragment_news_list_pager layout. A subclass hands in
 * five views: a SmartRefreshLayout, a RecyclerView, a ProgressBar, a TabLayout and a plain View.
 * The subclass also implements setVmNfnlp for the bindable NewsListPagerVM, which getVmNfnlp reads
 * back. The static inflate overloads create the layout with or without a parent, and the bind
 * overloads wrap a view already inflated from it. The shorter forms pass DataBindingUtil's default
 * component on to the longer ones.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.torritia.support.R;
import com.torritia.support.module.news.viewmodel.NewsListPagerVM;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class NewsFragmentNewsListPagerBinding extends ViewDataBinding {
  /**
   * Returned as-is by getVmNfnlp; it is null until a subclass setter stores a view model.
   */
  @Bindable
  protected NewsListPagerVM mVmNfnlp;

  @NonNull
  public final View includeNull;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rcyNews;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tblTitle2;

  /**
   * Each view is kept in a final field and never replaced, so the references stay fixed for the
   * life of the binding.
   */
  protected NewsFragmentNewsListPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View includeNull, ProgressBar pbLoading, RecyclerView rcyNews,
      SmartRefreshLayout refreshLayout, TabLayout tblTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeNull = includeNull;
    this.pbLoading = pbLoading;
    this.rcyNews = rcyNews;
    this.refreshLayout = refreshLayout;
    this.tblTitle2 = tblTitle2;
  }

  public abstract void setVmNfnlp(@Nullable NewsListPagerVM vmNfnlp);

  public NewsListPagerVM getVmNfnlp() {
    return mVmNfnlp;
  }

  /**
   * When attachToRoot is false, root is used only for layout parameters and the caller must add
   * the returned root view.
   */
  @NonNull
  public static NewsFragmentNewsListPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsFragmentNewsListPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsFragmentNewsListPagerBinding>inflateInternal(inflater, R.layout.news_fragment_news_list_pager, root, attachToRoot, component);
  }

  /**
   * No parent: the layout's root is created detached and is not added to any view group.
   */
  @NonNull
  public static NewsFragmentNewsListPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsFragmentNewsListPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsFragmentNewsListPagerBinding>inflateInternal(inflater, R.layout.news_fragment_news_list_pager, null, false, component);
  }

  @NonNull
  public static NewsFragmentNewsListPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses the views of an existing inflation; the layout id tells bind which binding class to
   * build, and the result is cast to this type.
   */
  @Deprecated
  public static NewsFragmentNewsListPagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewsFragmentNewsListPagerBinding)bind(component, view, R.layout.news_fragment_news_list_pager);
  }
}
