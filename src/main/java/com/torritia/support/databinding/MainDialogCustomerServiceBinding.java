/*
 * Binds the main_dialog_customer_service layout, rooted in a ConstraintLayout, and hands callers
 * typed references to its two guidelines, three image views, three ConstraintLayout containers and
 * two plain views. Every inflate path ends in bind, which resolves each id in a fixed order and
 * either returns a fully populated binding or throws. All fields are final and set once in the
 * private constructor, so a binding keeps pointing at the views of the root it was built from.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torritia.support.R;

public final class MainDialogCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glVItemEnd;

  @NonNull
  public final Guideline glVItemStart;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ConstraintLayout rlCall;

  /**
   * Typed only as View, as is viewTop, so callers get no widget-specific methods through these two
   * fields.
   */
  @NonNull
  public final View rlCancel;

  @NonNull
  public final ConstraintLayout rlUnicorn;

  @NonNull
  public final ConstraintLayout rlWX;

  @NonNull
  public final View viewTop;

  private MainDialogCustomerServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glVItemEnd, @NonNull Guideline glVItemStart, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ConstraintLayout rlCall,
      @NonNull View rlCancel, @NonNull ConstraintLayout rlUnicorn,
      @NonNull ConstraintLayout rlWX, @NonNull View viewTop) {
    this.rootView = rootView;
    this.glVItemEnd = glVItemEnd;
    this.glVItemStart = glVItemStart;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.rlCall = rlCall;
    this.rlCancel = rlCancel;
    this.rlUnicorn = rlUnicorn;
    this.rlWX = rlWX;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes from the XML are not turned into layout
    // params, and the result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDialogCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false regardless of attachToParent, because inflate with true would return the parent
    // rather than the layout root, and bind would then cast the parent.
    View root = inflater.inflate(R.layout.main_dialog_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogCustomerServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss: if both iv2 and rlWX are
      // absent, the exception names iv2 only, because id still holds R.id.iv2 at the break.
      id = R.id.gl_v_item_end;
      Guideline glVItemEnd = ViewBindings.findChildViewById(rootView, id);
      if (glVItemEnd == null) {
        break missingId;
      }

      id = R.id.gl_v_item_start;
      Guideline glVItemStart = ViewBindings.findChildViewById(rootView, id);
      if (glVItemStart == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.rlCall;
      ConstraintLayout rlCall = ViewBindings.findChildViewById(rootView, id);
      if (rlCall == null) {
        break missingId;
      }

      id = R.id.rlCancel;
      View rlCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlCancel == null) {
        break missingId;
      }

      id = R.id.rlUnicorn;
      ConstraintLayout rlUnicorn = ViewBindings.findChildViewById(rootView, id);
      if (rlUnicorn == null) {
        break missingId;
      }

      id = R.id.rlWX;
      ConstraintLayout rlWX = ViewBindings.findChildViewById(rootView, id);
      if (rlWX == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast needs rootView to be the layout's ConstraintLayout root; any other view type
      // throws ClassCastException here, after every child lookup has already succeeded.
      return new MainDialogCustomerServiceBinding((ConstraintLayout) rootView, glVItemEnd,
          glVItemStart, iv1, iv2, iv3, rlCall, rlCancel, rlUnicorn, rlWX, viewTop);
    }
    // Reached only through a break, so id always holds a looked-up id; getResourceName turns that
    // int back into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
