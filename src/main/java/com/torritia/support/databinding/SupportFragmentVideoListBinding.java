/*
 * Abstract data-binding base for the video list layout, holding the includeNull view, the
 * RecyclerView and one bindable view model. Its inflate and bind factories pass this layout's id
 * to ViewDataBinding, which creates the concrete subclass, while setVmSfvl stays abstract so the
 * subclass can mark dirty state and request a rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.torritia.support.R;
import com.torritia.support.module.support.viewmodel.VideoListFragmentVM;

public abstract class SupportFragmentVideoListBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers get no layout-specific accessors for it.
   */
  @NonNull
  public final View includeNull;

  @NonNull
  public final RecyclerView rcvVideoList;

  /**
   * Written only by the subclass setter; getVmSfvl returns it, or null before any set.
   */
  @Bindable
  protected VideoListFragmentVM mVmSfvl;

  protected SupportFragmentVideoListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View includeNull, RecyclerView rcvVideoList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeNull = includeNull;
    this.rcvVideoList = rcvVideoList;
  }

  public abstract void setVmSfvl(@Nullable VideoListFragmentVM vmSfvl);

  @Nullable
  public VideoListFragmentVM getVmSfvl() {
    return mVmSfvl;
  }

  @NonNull
  public static SupportFragmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportFragmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SupportFragmentVideoListBinding>inflateInternal(inflater, R.layout.support_fragment_video_list, root, attachToRoot, component);
  }

  @NonNull
  public static SupportFragmentVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportFragmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root is returned unattached.
    return ViewDataBinding.<SupportFragmentVideoListBinding>inflateInternal(inflater, R.layout.support_fragment_video_list, null, false, component);
  }

  public static SupportFragmentVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupportFragmentVideoListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the cast narrows bind's general result.
    return (SupportFragmentVideoListBinding)bind(component, view, R.layout.support_fragment_video_list);
  }
}
