/*
 * Declares the data-binding class for the layout support_fragment_video_play. It exposes that
 * layout's two views, includeNull and wv, as final fields, and holds one bindable view-model
 * variable whose setter a subclass supplies. Every static inflate and bind factory ends in
 * ViewDataBinding, passing this layout's resource id; the shorter overloads fill in the default
 * binding component.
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
import com.torritia.support.module.main.ui.view.WebPageView;
import com.torritia.support.module.support.viewmodel.VideoPlayFragmentVM;

public abstract class SupportFragmentVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final View includeNull;

  @NonNull
  public final WebPageView wv;

  /**
   * Backing field for the bindable vmSfvp variable; only the subclass setter writes it, and
   * getVmSfvp returns it as is, so it stays null until set.
   */
  @Bindable
  protected VideoPlayFragmentVM mVmSfvp;

  protected SupportFragmentVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View includeNull, WebPageView wv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeNull = includeNull;
    this.wv = wv;
  }

  /**
   * The implementation decides whether setting the view model marks the binding dirty.
   */
  public abstract void setVmSfvp(@Nullable VideoPlayFragmentVM vmSfvp);

  @Nullable
  public VideoPlayFragmentVM getVmSfvp() {
    return mVmSfvp;
  }

  @NonNull
  public static SupportFragmentVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportFragmentVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding in one step, using the root and
    // attach flag exactly as a LayoutInflater would.
    return ViewDataBinding.<SupportFragmentVideoPlayBinding>inflateInternal(inflater, R.layout.support_fragment_video_play, root, attachToRoot, component);
  }

  @NonNull
  public static SupportFragmentVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportFragmentVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<SupportFragmentVideoPlayBinding>inflateInternal(inflater, R.layout.support_fragment_video_play, null, false, component);
  }

  public static SupportFragmentVideoPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupportFragmentVideoPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only if the view came from this same
    // layout.
    return (SupportFragmentVideoPlayBinding)bind(component, view, R.layout.support_fragment_video_play);
  }
}
