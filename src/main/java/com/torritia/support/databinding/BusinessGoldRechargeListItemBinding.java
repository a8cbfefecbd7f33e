/*
 * Holds typed references to three child views of a gold recharge list item whose root is a
 * RelativeLayout. Inflation creates the tree and passes it to bind. bind looks up the children in
 * order and either builds the binding with final fields or throws on the first child that is
 * missing.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torritia.support.R;

public final class BusinessGoldRechargeListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llVessel;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private, reached only from bind once each view is known to be non-null.
   */
  private BusinessGoldRechargeListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llVessel, @NonNull TextView tvCount, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.llVessel = llVessel;
    this.tvCount = tvCount;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessGoldRechargeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessGoldRechargeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false, so a given parent only supplies layout params. Attaching happens
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.business_gold_recharge_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessGoldRechargeListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id before the check, so the exception names the first missing
    // view. For example, it names R.id.tvCount when llVessel exists but tvCount does not.
    missingId: {
      id = R.id.llVessel;
      LinearLayout llVessel = ViewBindings.findChildViewById(rootView, R.id.llVessel);
      if (llVessel == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, R.id.tvCount);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, R.id.tvPrice);
      if (tvPrice == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a
      // RelativeLayout.
      return new BusinessGoldRechargeListItemBinding((RelativeLayout) rootView, llVessel, tvCount,
          tvPrice);
    }
    // Converts the failed ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
