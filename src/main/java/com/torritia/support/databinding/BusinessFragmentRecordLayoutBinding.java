/*
 * Declares typed references to the views of the record layout (linear layouts, a refresh layout, a
 * recycler view and text views) and the static entry points that create a binding for it. Every
 * inflate and bind overload ends in the data binding runtime and passes this layout's resource ID,
 * so the runtime can build the matching concrete subclass. The overloads without a component
 * argument fill in the default component from DataBindingUtil. The final fields are supplied by a
 * subclass constructor that has already located the views.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritia.support.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class BusinessFragmentRecordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View includeNull;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llScreen;

  @NonNull
  public final LinearLayout llScreenVessel;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final TextView tvConsume;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvScreenText;

  /**
   * Called by the concrete subclass. _bindingComponent, _root and _localFieldCount are passed
   * unchanged to ViewDataBinding, and the remaining arguments become the public fields.
   */
  protected BusinessFragmentRecordLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View includeNull, LinearLayout llEmpty, LinearLayout llScreen,
      LinearLayout llScreenVessel, SmartRefreshLayout refreshLayout, RecyclerView rvRecord,
      TextView tvConsume, TextView tvRecharge, TextView tvScreenText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeNull = includeNull;
    this.llEmpty = llEmpty;
    this.llScreen = llScreen;
    this.llScreenVessel = llScreenVessel;
    this.refreshLayout = refreshLayout;
    this.rvRecord = rvRecord;
    this.tvConsume = tvConsume;
    this.tvRecharge = tvRecharge;
    this.tvScreenText = tvScreenText;
  }

  @NonNull
  public static BusinessFragmentRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessFragmentRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through ViewDataBinding, which needs the layout ID to return the binding type
    // for this layout; root and attachToRoot keep their usual LayoutInflater meaning.
    return ViewDataBinding.<BusinessFragmentRecordLayoutBinding>inflateInternal(inflater, R.layout.business_fragment_record_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BusinessFragmentRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessFragmentRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with no parent and no attaching, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<BusinessFragmentRecordLayoutBinding>inflateInternal(inflater, R.layout.business_fragment_record_layout, null, false, component);
  }

  public static BusinessFragmentRecordLayoutBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads above.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessFragmentRecordLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's bind for this layout ID; the cast relies on the runtime
    // returning a binding of this type for that layout.
    return (BusinessFragmentRecordLayoutBinding)bind(component, view, R.layout.business_fragment_record_layout);
  }
}
