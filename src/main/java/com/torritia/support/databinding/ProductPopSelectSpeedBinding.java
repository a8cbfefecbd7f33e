/*
 * Binds the product_pop_select_speed layout, a LinearLayout with five AppCompatTextViews whose ids
 * run from tv_speed_050 to tv_speed_200. inflate creates the tree and calls bind. bind fetches the
 * five views in a fixed order and stops at the first one that is missing. The resulting object
 * only holds references and adds no listeners or state of its own.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torritia.support.R;

public final class ProductPopSelectSpeedBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view callers add to their own container or window.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvSpeed050;

  @NonNull
  public final AppCompatTextView tvSpeed100;

  @NonNull
  public final AppCompatTextView tvSpeed125;

  @NonNull
  public final AppCompatTextView tvSpeed150;

  @NonNull
  public final AppCompatTextView tvSpeed200;

  private ProductPopSelectSpeedBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvSpeed050, @NonNull AppCompatTextView tvSpeed100,
      @NonNull AppCompatTextView tvSpeed125, @NonNull AppCompatTextView tvSpeed150,
      @NonNull AppCompatTextView tvSpeed200) {
    this.rootView = rootView;
    this.tvSpeed050 = tvSpeed050;
    this.tvSpeed100 = tvSpeed100;
    this.tvSpeed125 = tvSpeed125;
    this.tvSpeed150 = tvSpeed150;
    this.tvSpeed200 = tvSpeed200;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductPopSelectSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductPopSelectSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params here; attaching happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.product_pop_select_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductPopSelectSpeedBinding bind(@NonNull View rootView) {
    // Generated lookup: the first missing view's id is reported.
    int id;
    missingId: {
      // Lookups run in field order from 050 to 200. If tv_speed_100 and tv_speed_150 are both
      // absent, the break happens at tv_speed_100 and the message names only that id.
      id = R.id.tv_speed_050;
      AppCompatTextView tvSpeed050 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed050 == null) {
        break missingId;
      }

      id = R.id.tv_speed_100;
      AppCompatTextView tvSpeed100 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed100 == null) {
        break missingId;
      }

      id = R.id.tv_speed_125;
      AppCompatTextView tvSpeed125 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed125 == null) {
        break missingId;
      }

      id = R.id.tv_speed_150;
      AppCompatTextView tvSpeed150 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed150 == null) {
        break missingId;
      }

      id = R.id.tv_speed_200;
      AppCompatTextView tvSpeed200 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed200 == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws a ClassCastException if bind is handed a root of
      // another type.
      return new ProductPopSelectSpeedBinding((LinearLayout) rootView, tvSpeed050, tvSpeed100,
          tvSpeed125, tvSpeed150, tvSpeed200);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message;
    // an id unknown to the resources would make it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
