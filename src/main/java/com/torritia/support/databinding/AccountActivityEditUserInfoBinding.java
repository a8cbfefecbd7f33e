/*
 * Holds direct references to the edit-user-info layout's root ConstraintLayout and its
 * FrameLayout, looked up once by id. Inflating always ends in bind, which either returns a binding
 * with both views present or throws with the missing id's resource name.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torritia.support.R;

public final class AccountActivityEditUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout framelayout;

  private AccountActivityEditUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout framelayout) {
    this.rootView = rootView;
    this.framelayout = framelayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is always the layout's own top view, which bind
    // then casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.account_activity_edit_user_info, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivityEditUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every lookup failure reach one shared throw that reports which id was
    // missing.
    missingId: {
      id = R.id.framelayout;
      FrameLayout framelayout = ViewBindings.findChildViewById(rootView, id);
      if (framelayout == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, for example the top view of this layout; any other
      // view type fails this cast with ClassCastException.
      return new AccountActivityEditUserInfoBinding((ConstraintLayout) rootView, framelayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The id is turned into its resource name so the error message names the view instead of a raw
    // number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
