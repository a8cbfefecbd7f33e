/*
 * Binds an order list item whose root ConstraintLayout is also exposed as rlMember, next to one
 * LinearLayout and eight text views. The inflate overloads build the tree and pass it to bind.
 * bind looks up nine children in order and breaks out on the first one missing, so the exception
 * names that ID; otherwise it builds the binding through the private constructor. rlMember and
 * getRoot therefore return the same object, and every field is final once set.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torritia.support.R;

public final class BusinessOrderListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llPayState;

  /**
   * Not looked up as a child: bind assigns the root view here.
   */
  @NonNull
  public final ConstraintLayout rlMember;

  @NonNull
  public final TextView tvCancelPay;

  /**
   * Declared as AppCompatTextView, so the view with this ID must be one, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPayNow;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind with every view already found.
   */
  private BusinessOrderListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llPayState, @NonNull ConstraintLayout rlMember,
      @NonNull TextView tvCancelPay, @NonNull AppCompatTextView tvCount, @NonNull TextView tvDetail,
      @NonNull TextView tvOrderId, @NonNull TextView tvOrderTime, @NonNull TextView tvPayNow,
      @NonNull TextView tvState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llPayState = llPayState;
    this.rlMember = rlMember;
    this.tvCancelPay = tvCancelPay;
    this.tvCount = tvCount;
    this.tvDetail = tvDetail;
    this.tvOrderId = tvOrderId;
    this.tvOrderTime = tvOrderTime;
    this.tvPayNow = tvPayNow;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attaching is requested; the addView below attaches
    // instead, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.business_order_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessOrderListItemBinding bind(@NonNull View rootView) {
    // Records the ID being looked up so the error path can name it.
    int id;
    // Labelled block: a failed lookup breaks out to the throw, and success returns from inside.
    missingId: {
      id = R.id.llPayState;
      LinearLayout llPayState = ViewBindings.findChildViewById(rootView, R.id.llPayState);
      if (llPayState == null) {
        break missingId;
      }

      // The root carries this ID, so it is cast instead of searched for, and id is not updated
      // because this step has no null check.
      ConstraintLayout rlMember = (ConstraintLayout) rootView;

      id = R.id.tvCancelPay;
      TextView tvCancelPay = ViewBindings.findChildViewById(rootView, R.id.tvCancelPay);
      if (tvCancelPay == null) {
        break missingId;
      }

      id = R.id.tvCount;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, R.id.tvCount);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, R.id.tvDetail);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, R.id.tvOrderId);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, R.id.tvOrderTime);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tvPayNow;
      TextView tvPayNow = ViewBindings.findChildViewById(rootView, R.id.tvPayNow);
      if (tvPayNow == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, R.id.tvState);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root is cast again for the private
      // rootView field.
      return new BusinessOrderListItemBinding((ConstraintLayout) rootView, llPayState, rlMember,
          tvCancelPay, tvCount, tvDetail, tvOrderId, tvOrderTime, tvPayNow, tvState, tvTitle);
    }
    // Converts the failed ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
