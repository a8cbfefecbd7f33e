package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritia.support.R;
import com.torritia.support.module.main.data.bean.MenuBean;

/**
 * Abstract binding for support_adapter_video_item, a video entry in a menu or video list: a play
 * mark, the title, and the description when there is one.
 */
public abstract class SupportAdapterVideoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView tvDescription;

  /**
   * Set only through the subclass's setData. It stays null until then, so getData can return null.
   */
  @Bindable
  protected MenuBean mData;

  /**
   * Parameters follow the field names in alphabetical order. The two text views share a type, so
   * swapping them compiles but binds the wrong view.
   */
  protected SupportAdapterVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlay, AppCompatTextView name, AppCompatTextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlay = ivPlay;
    this.name = name;
    this.tvDescription = tvDescription;
  }

  public abstract void setData(@Nullable MenuBean Data);

  @Nullable
  public MenuBean getData() {
    return mData;
  }

  @NonNull
  public static SupportAdapterVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportAdapterVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SupportAdapterVideoItemBinding>inflateInternal(inflater, R.layout.support_adapter_video_item, root, attachToRoot, component);
  }

  @NonNull
  public static SupportAdapterVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportAdapterVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are not resolved. The caller must attach the view.
    return ViewDataBinding.<SupportAdapterVideoItemBinding>inflateInternal(inflater, R.layout.support_adapter_video_item, null, false, component);
  }

  public static SupportAdapterVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupportAdapterVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from support_adapter_video_item.
    return (SupportAdapterVideoItemBinding)bind(component, view, R.layout.support_adapter_video_item);
  }
}
