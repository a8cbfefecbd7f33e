/*
 * Holds typed references to the views of the device list item layout: the root ConstraintLayout,
 * one ImageView and four TextViews. inflate creates the view tree and hands it to bind, which
 * looks up every required child by id and fails with the missing id's resource name instead of
 * returning a partly filled object.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torritia.support.R;

public final class BusinessDeviceListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDevicePic;

  @NonNull
  public final TextView tvDeviceTitle;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvState;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private BusinessDeviceListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDevicePic, @NonNull TextView tvDeviceTitle, @NonNull TextView tvEndTime,
      @NonNull TextView tvSn, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ivDevicePic = ivDevicePic;
    this.tvDeviceTitle = tvDeviceTitle;
    this.tvEndTime = tvEndTime;
    this.tvSn = tvSn;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessDeviceListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and nothing attached; the caller adds the root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessDeviceListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the return value is always the item root, and adds it
    // by hand afterwards; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.business_device_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessDeviceListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id naming
    // the first view that was not found, in the order listed here.
    missingId: {
      id = R.id.ivDevicePic;
      ImageView ivDevicePic = ViewBindings.findChildViewById(rootView, id);
      if (ivDevicePic == null) {
        break missingId;
      }

      id = R.id.tvDeviceTitle;
      TextView tvDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTitle == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvSn;
      TextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout, or this cast throws ClassCastException.
      return new BusinessDeviceListItemLayoutBinding((ConstraintLayout) rootView, ivDevicePic,
          tvDeviceTitle, tvEndTime, tvSn, tvState);
    }
    // getResourceName returns the full name in the form package:type/entry, which makes the
    // exception message point at the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
