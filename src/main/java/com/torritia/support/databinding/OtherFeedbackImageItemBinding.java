package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritia.support.R;
import com.torritia.support.module.other.ui.page.FeedbackFragment;

/**
 * Binding for a picked feedback picture (other_feedback_image_item): the thumbnail ivContent and
 * the delete badge ivDelete, whose tap calls offClick.deletePic(ivDelete). FeedbackFragment sets
 * the bitmap and stores the picture index as ivDelete's tag.
 */
public abstract class OtherFeedbackImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivContent;

  /**
   * Its tag is free for the caller: the binding clears its lookup tag when it is created.
   */
  @NonNull
  public final ImageView ivDelete;

  @Bindable
  protected FeedbackFragment.ClickProxy mOffClick;

  protected OtherFeedbackImageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivContent, ImageView ivDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContent = ivContent;
    this.ivDelete = ivDelete;
  }

  public abstract void setOffClick(@Nullable FeedbackFragment.ClickProxy offClick);

  @Nullable
  public FeedbackFragment.ClickProxy getOffClick() {
    return mOffClick;
  }

  @NonNull
  public static OtherFeedbackImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtherFeedbackImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OtherFeedbackImageItemBinding>inflateInternal(inflater, R.layout.other_feedback_image_item, root, attachToRoot, component);
  }

  @NonNull
  public static OtherFeedbackImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtherFeedbackImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OtherFeedbackImageItemBinding>inflateInternal(inflater, R.layout.other_feedback_image_item, null, false, component);
  }

  public static OtherFeedbackImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtherFeedbackImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an other_feedback_image_item layout, or the cast fails.
    return (OtherFeedbackImageItemBinding)bind(component, view, R.layout.other_feedback_image_item);
  }
}
