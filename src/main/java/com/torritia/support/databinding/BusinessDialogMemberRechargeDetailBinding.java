/*
 * Holds typed references to the member recharge detail dialog: a RelativeLayout root, a confirm
 * button and a detail TextView. inflate builds the views and bind finds each child by id, throwing
 * a NullPointerException that names the first id not found.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torritia.support.R;

public final class BusinessDialogMemberRechargeDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAffirm;

  @NonNull
  public final TextView tvDetail;

  /**
   * Reached only through bind, once both child views have been found.
   */
  private BusinessDialogMemberRechargeDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAffirm, @NonNull TextView tvDetail) {
    this.rootView = rootView;
    this.btnAffirm = btnAffirm;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessDialogMemberRechargeDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessDialogMemberRechargeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the dialog root itself; a later addView attaches it,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.business_dialog_member_recharge_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessDialogMemberRechargeDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so if btnAffirm is missing it is reported even when tvDetail
    // is missing too.
    missingId: {
      id = R.id.btnAffirm;
      Button btnAffirm = ViewBindings.findChildViewById(rootView, id);
      if (btnAffirm == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout or this cast throws ClassCastException.
      return new BusinessDialogMemberRechargeDetailBinding((RelativeLayout) rootView, btnAffirm,
          tvDetail);
    }
    // The resource name, in package:type/entry form, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
