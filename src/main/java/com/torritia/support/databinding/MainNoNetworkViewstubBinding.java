/*
 * Declares the typed handle for the no-network layout: four non-null view fields for the reload
 * button, the container, the image and the text, plus one bindable click handler. Callers get an
 * instance from inflate or bind, then pass a handler to setMfClick. The concrete subclass decides
 * how that handler reaches the button, and getMfClick returns whatever was last stored.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritia.support.R;
import com.torritia.support.module.main.ui.page.MainFragment;

public abstract class MainNoNetworkViewstubBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReload;

  @NonNull
  public final ConstraintLayout clNoNetwork;

  @NonNull
  public final ImageView ivNoNetwork;

  @NonNull
  public final AppCompatTextView tvNoNetwork;

  /**
   * Written only through the subclass's setMfClick and null until then, so getMfClick may return
   * null.
   */
  @Bindable
  protected MainFragment.ClickProxy mMfClick;

  /**
   * Each view argument is stored once into a final field, and _localFieldCount is handed straight
   * to the base class.
   */
  protected MainNoNetworkViewstubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnReload, ConstraintLayout clNoNetwork, ImageView ivNoNetwork,
      AppCompatTextView tvNoNetwork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReload = btnReload;
    this.clNoNetwork = clNoNetwork;
    this.ivNoNetwork = ivNoNetwork;
    this.tvNoNetwork = tvNoNetwork;
  }

  public abstract void setMfClick(@Nullable MainFragment.ClickProxy mfClick);

  @Nullable
  public MainFragment.ClickProxy getMfClick() {
    return mMfClick;
  }

  @NonNull
  public static MainNoNetworkViewstubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both routes inflate
    // the same layout resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainNoNetworkViewstubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainNoNetworkViewstubBinding>inflateInternal(inflater, R.layout.main_no_network_viewstub, root, attachToRoot, component);
  }

  @NonNull
  public static MainNoNetworkViewstubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainNoNetworkViewstubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is detached and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<MainNoNetworkViewstubBinding>inflateInternal(inflater, R.layout.main_no_network_viewstub, null, false, component);
  }

  public static MainNoNetworkViewstubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainNoNetworkViewstubBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated instead of inflating a new one; the cast holds only
    // when the view came from main_no_network_viewstub.
    return (MainNoNetworkViewstubBinding)bind(component, view, R.layout.main_no_network_viewstub);
  }
}
