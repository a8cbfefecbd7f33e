/*
 * Abstract data-binding class for other_fragment_feedback_result. It exposes three views (ivIcon,
 * tvContent, tvSuccess) and holds two bindable variables: the FeedbackResultFragmentVM in mVmOfr
 * and the FeedbackResultFragment.ClickProxy in mFfrClick. The getters read those fields and the
 * concrete subclass provides the setters. Each static inflate or bind overload ends in
 * ViewDataBinding with this layout's id.
 */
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
import com.torritia.support.module.other.ui.page.FeedbackResultFragment;
import com.torritia.support.module.other.viewmodel.FeedbackResultFragmentVM;

public abstract class OtherFragmentFeedbackResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvSuccess;

  @Bindable
  protected FeedbackResultFragmentVM mVmOfr;

  /**
   * The subclass reads this field at click time rather than bind time, so a replaced proxy takes
   * effect on the next click without a rebind.
   */
  @Bindable
  protected FeedbackResultFragment.ClickProxy mFfrClick;

  /**
   * The subclass takes these views from its mapped array at indexes 2, 4 and 3 respectively, so
   * the argument order is not the index order.
   */
  protected OtherFragmentFeedbackResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, AppCompatTextView tvContent,
      AppCompatTextView tvSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvSuccess = tvSuccess;
  }

  public abstract void setVmOfr(@Nullable FeedbackResultFragmentVM vmOfr);

  @Nullable
  public FeedbackResultFragmentVM getVmOfr() {
    return mVmOfr;
  }

  /**
   * Null is accepted; a click then does nothing.
   */
  public abstract void setFfrClick(@Nullable FeedbackResultFragment.ClickProxy ffrClick);

  @Nullable
  public FeedbackResultFragment.ClickProxy getFfrClick() {
    return mFfrClick;
  }

  @NonNull
  public static OtherFragmentFeedbackResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtherFragmentFeedbackResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters, and attachToRoot decides whether the inflated view is also
    // added to it.
    return ViewDataBinding.<OtherFragmentFeedbackResultBinding>inflateInternal(inflater, R.layout.other_fragment_feedback_result, root, attachToRoot, component);
  }

  @NonNull
  public static OtherFragmentFeedbackResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtherFragmentFeedbackResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned view itself.
    return ViewDataBinding.<OtherFragmentFeedbackResultBinding>inflateInternal(inflater, R.layout.other_fragment_feedback_result, null, false, component);
  }

  public static OtherFragmentFeedbackResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtherFragmentFeedbackResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a view already inflated from this layout.
    return (OtherFragmentFeedbackResultBinding)bind(component, view, R.layout.other_fragment_feedback_result);
  }
}
