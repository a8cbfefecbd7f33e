/*
 * Declares the help-detail layout's binding: one view model variable, the webPageView field, and
 * static helpers that inflate or bind other_fragment_help_detail. The inflate and bind overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads, which do the work through ViewDataBinding. The setter is abstract, so the concrete
 * binding decides how setting the view model refreshes the views.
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
import com.torritia.support.module.other.viewmodel.HelpDetailFragmentVM;

public abstract class OtherFragmentHelpDetailBinding extends ViewDataBinding {
  @Bindable
  protected HelpDetailFragmentVM mVmOfhd;

  public final WebPageView webPageView;

  protected OtherFragmentHelpDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebPageView webPageView) {
    // _localFieldCount is the number of observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.webPageView = webPageView;
  }

  public abstract void setVmOfhd(@Nullable HelpDetailFragmentVM vmOfhd);

  @Nullable
  public HelpDetailFragmentVM getVmOfhd() {
    return mVmOfhd;
  }

  @NonNull
  public static OtherFragmentHelpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtherFragmentHelpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<OtherFragmentHelpDetailBinding>inflateInternal(inflater, R.layout.other_fragment_help_detail, root, attachToRoot, component);
  }

  @NonNull
  public static OtherFragmentHelpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtherFragmentHelpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OtherFragmentHelpDetailBinding>inflateInternal(inflater, R.layout.other_fragment_help_detail, null, false, component);
  }

  @NonNull
  public static OtherFragmentHelpDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtherFragmentHelpDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an other_fragment_help_detail layout.
    return (OtherFragmentHelpDetailBinding)bind(component, view, R.layout.other_fragment_help_detail);
  }
}
