/*
 * Holds typed references to the discount dialog's views: the root ConstraintLayout, a confirm
 * button, a checkbox, a LinearLayout, a RecyclerView and a title TextView. Callers inflate through
 * inflate or pass an already inflated view to bind, which finds each required child by id and
 * throws, naming the id, when one is absent.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torritia.support.R;

public final class BusinessDialogDiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAffirm;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout llUnSel;

  @NonNull
  public final RecyclerView recycleDiscount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after confirming that every view reference is non-null.
   */
  private BusinessDialogDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAffirm, @NonNull CheckBox checkbox, @NonNull LinearLayout llUnSel,
      @NonNull RecyclerView recycleDiscount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAffirm = btnAffirm;
    this.checkbox = checkbox;
    this.llUnSel = llUnSel;
    this.recycleDiscount = recycleDiscount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessDialogDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching; the returned root has no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessDialogDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately keeps the return value the dialog root and not
    // the parent; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.business_dialog_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessDialogDiscountBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and each one writes id first, so the exception reports the first
    // absent view, for example llUnSel when both llUnSel and tvTitle are missing.
    missingId: {
      id = R.id.btnAffirm;
      Button btnAffirm = ViewBindings.findChildViewById(rootView, id);
      if (btnAffirm == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.llUnSel;
      LinearLayout llUnSel = ViewBindings.findChildViewById(rootView, id);
      if (llUnSel == null) {
        break missingId;
      }

      id = R.id.recycleDiscount;
      RecyclerView recycleDiscount = ViewBindings.findChildViewById(rootView, id);
      if (recycleDiscount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a ConstraintLayout; a different root
      // type throws ClassCastException here.
      return new BusinessDialogDiscountBinding((ConstraintLayout) rootView, btnAffirm, checkbox,
          llUnSel, recycleDiscount, tvTitle);
    }
    // The resource name, in the form package:type/entry, goes into the NullPointerException
    // message so the missing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
