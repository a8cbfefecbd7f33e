/*
 * Abstract data-binding class for the other_fragment_feedback_history layout. It exposes the
 * layout's RecyclerView as rcvContent and holds the bindable FeedbackHistoryFragmentVM in mVmOfh.
 * Every static inflate or bind overload ends in ViewDataBinding.inflateInternal or bind with this
 * layout's id. The concrete subclass supplies setVmOfh and the actual view updates.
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
import com.torritia.support.module.other.viewmodel.FeedbackHistoryFragmentVM;

public abstract class OtherFragmentFeedbackHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvContent;

  /**
   * Only the subclass's setVmOfh writes this field, and getVmOfh returns null before the first
   * call.
   */
  @Bindable
  protected FeedbackHistoryFragmentVM mVmOfh;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the subclass passes 1, for
   * the view model's list.
   */
  protected OtherFragmentFeedbackHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvContent = rcvContent;
  }

  public abstract void setVmOfh(@Nullable FeedbackHistoryFragmentVM vmOfh);

  @Nullable
  public FeedbackHistoryFragmentVM getVmOfh() {
    return mVmOfh;
  }

  @NonNull
  public static OtherFragmentFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtherFragmentFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OtherFragmentFeedbackHistoryBinding>inflateInternal(inflater, R.layout.other_fragment_feedback_history, root, attachToRoot, component);
  }

  @NonNull
  public static OtherFragmentFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtherFragmentFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view comes back detached, and its root
    // layout parameters are not generated until a parent is involved.
    return ViewDataBinding.<OtherFragmentFeedbackHistoryBinding>inflateInternal(inflater, R.layout.other_fragment_feedback_history, null, false, component);
  }

  public static OtherFragmentFeedbackHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtherFragmentFeedbackHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (OtherFragmentFeedbackHistoryBinding)bind(component, view, R.layout.other_fragment_feedback_history);
  }
}
