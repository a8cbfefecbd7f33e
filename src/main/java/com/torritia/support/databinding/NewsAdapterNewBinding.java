/*
 * Declares the typed binding for the news_adapter_new item layout. It exposes eight Guidelines,
 * two ImageViews and two AppCompatTextViews, all handed in by the subclass constructor. It also
 * holds a bindable ArticleDetailBean that callers set through the abstract setData. The static
 * factories either inflate news_adapter_new, with or without a parent, or attach to an existing
 * view. They use the default DataBindingComponent unless one is passed.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritia.common.data.ArticleDetailBean;
import com.torritia.support.R;

public abstract class NewsAdapterNewBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glVIconBottom;

  @NonNull
  public final Guideline glVIconEnd;

  @NonNull
  public final Guideline glVIconStart;

  @NonNull
  public final Guideline glVIconTop;

  @NonNull
  public final Guideline glVTextEnd;

  @NonNull
  public final Guideline glVTextStart;

  @NonNull
  public final Guideline glVTextTop;

  @NonNull
  public final Guideline glVTimeBottom;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivNewIcon;

  @NonNull
  public final AppCompatTextView tvNewTitle;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Read back by getData; it holds whatever setData last stored and is null before the first call.
   */
  @Bindable
  protected ArticleDetailBean mData;

  /**
   * Fields are assigned one-to-one from the arguments; the subclass picks each view out of its
   * mapped bindings array by position, so this argument order must match that mapping.
   */
  protected NewsAdapterNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glVIconBottom, Guideline glVIconEnd, Guideline glVIconStart, Guideline glVIconTop,
      Guideline glVTextEnd, Guideline glVTextStart, Guideline glVTextTop, Guideline glVTimeBottom,
      ImageView ivClock, ImageView ivNewIcon, AppCompatTextView tvNewTitle,
      AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glVIconBottom = glVIconBottom;
    this.glVIconEnd = glVIconEnd;
    this.glVIconStart = glVIconStart;
    this.glVIconTop = glVIconTop;
    this.glVTextEnd = glVTextEnd;
    this.glVTextStart = glVTextStart;
    this.glVTextTop = glVTextTop;
    this.glVTimeBottom = glVTimeBottom;
    this.ivClock = ivClock;
    this.ivNewIcon = ivNewIcon;
    this.tvNewTitle = tvNewTitle;
    this.tvTime = tvTime;
  }

  public abstract void setData(@Nullable ArticleDetailBean data);

  public ArticleDetailBean getData() {
    return mData;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * view itself.
   */
  @NonNull
  public static NewsAdapterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsAdapterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsAdapterNewBinding>inflateInternal(inflater, R.layout.news_adapter_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to resolve against.
   */
  @NonNull
  public static NewsAdapterNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsAdapterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsAdapterNewBinding>inflateInternal(inflater, R.layout.news_adapter_new, null, false, component);
  }

  /**
   * Wraps a view already inflated from news_adapter_new instead of inflating a new one.
   */
  @NonNull
  public static NewsAdapterNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsAdapterNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewsAdapterNewBinding)bind(component, view, R.layout.news_adapter_new);
  }
}
