/*
 * Binds a small list item whose root is a LinearLayout holding two required text views, tvCount
 * and tvTitle. inflate builds the tree and passes it to bind. bind finds both views or throws an
 * exception naming the first one missing, and the private constructor stores them with the root in
 * final fields.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torritia.support.R;

public final class BusinessOrderTiltesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, reached only through bind after both views are found.
   */
  private BusinessOrderTiltesItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessOrderTiltesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessOrderTiltesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the parent only supplies layout params, and addView attaches it
    // when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.business_order_tiltes_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessOrderTiltesItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvCount is checked first, so if both views are missing the exception names tvCount.
      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, R.id.tvCount);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new BusinessOrderTiltesItemBinding((LinearLayout) rootView, tvCount, tvTitle);
    }
    // Converts the failed ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
