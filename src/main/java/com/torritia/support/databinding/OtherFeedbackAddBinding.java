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
import com.torritia.support.module.other.ui.page.FeedbackFragment;

/**
 * Binding for the add-picture cell of the feedback form (other_feedback_add). It has no view
 * fields; tapping the cell calls offClick.selectPic().
 */
public abstract class OtherFeedbackAddBinding extends ViewDataBinding {
  /**
   * Read at click time, so a proxy set after the first bind still takes effect.
   */
  @Bindable
  protected FeedbackFragment.ClickProxy mOffClick;

  protected OtherFeedbackAddBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOffClick(@Nullable FeedbackFragment.ClickProxy offClick);

  @Nullable
  public FeedbackFragment.ClickProxy getOffClick() {
    return mOffClick;
  }

  @NonNull
  public static OtherFeedbackAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtherFeedbackAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OtherFeedbackAddBinding>inflateInternal(inflater, R.layout.other_feedback_add, root, attachToRoot, component);
  }

  @NonNull
  public static OtherFeedbackAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtherFeedbackAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OtherFeedbackAddBinding>inflateInternal(inflater, R.layout.other_feedback_add, null, false, component);
  }

  public static OtherFeedbackAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtherFeedbackAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an other_feedback_add layout, or the cast fails.
    return (OtherFeedbackAddBinding)bind(component, view, R.layout.other_feedback_add);
  }
}
