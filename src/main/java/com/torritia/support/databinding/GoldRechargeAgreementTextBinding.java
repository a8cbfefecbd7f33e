/*
 * Abstract data binding for the gold recharge agreement layout, exposing its single TextView. The
 * overloads without a component argument fill in DataBindingUtil's default component. Every
 * inflate path ends in ViewDataBinding.inflateInternal and every bind path in
 * ViewDataBinding.bind, each with the same layout id, and the result is cast to this type.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritia.support.R;

public abstract class GoldRechargeAgreementTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvText;

  /**
   * Subclasses pass the view they found; _localFieldCount tells ViewDataBinding how many
   * observable fields to track.
   */
  protected GoldRechargeAgreementTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  @NonNull
  public static GoldRechargeAgreementTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoldRechargeAgreementTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; passing a component directly is deprecated
    // in favour of the default one.
    return ViewDataBinding.<GoldRechargeAgreementTextBinding>inflateInternal(inflater, R.layout.gold_recharge_agreement_text, root, attachToRoot, component);
  }

  @NonNull
  public static GoldRechargeAgreementTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoldRechargeAgreementTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root stands alone until the
    // caller adds it.
    return ViewDataBinding.<GoldRechargeAgreementTextBinding>inflateInternal(inflater, R.layout.gold_recharge_agreement_text, null, false, component);
  }

  public static GoldRechargeAgreementTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoldRechargeAgreementTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind works on the generic binding type, so the result is cast back here.
    return (GoldRechargeAgreementTextBinding)bind(component, view, R.layout.gold_recharge_agreement_text);
  }
}
