/*
 * Holds typed references to the views of the main_dialog_new_user_pack layout: a content
 * container, a dismiss image, a RecyclerView and three AppCompatTextViews under a ConstraintLayout
 * root. inflate builds the view tree detached, attaches it on request, and passes it to bind,
 * which resolves ids in declaration order and throws a NullPointerException naming the first id
 * not found.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torritia.support.R;

public final class MainDialogNewUserPackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivDismiss;

  /**
   * A RecyclerView; this binding sets no adapter or layout manager on it, so callers must.
   */
  @NonNull
  public final RecyclerView rlCoupon;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUse;

  private MainDialogNewUserPackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivDismiss,
      @NonNull RecyclerView rlCoupon, @NonNull AppCompatTextView tvTips,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvUse) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivDismiss = ivDismiss;
    this.rlCoupon = rlCoupon;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogNewUserPackBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false, so the result is detached and carries no layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDialogNewUserPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent, which
    // bind needs for the ConstraintLayout cast.
    View root = inflater.inflate(R.layout.main_dialog_new_user_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogNewUserPackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step overwrites id before its lookup, so after a break id names the missing view: a
      // missing tv_tips leaves id equal to R.id.tv_tips, and the checks for tv_title and tv_use
      // never run.
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_dismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.rl_coupon;
      RecyclerView rlCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rlCoupon == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_use;
      AppCompatTextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, which keeps the @NonNull promise on
      // the public fields.
      return new MainDialogNewUserPackBinding((ConstraintLayout) rootView, clContent, ivDismiss,
          rlCoupon, tvTips, tvTitle, tvUse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
