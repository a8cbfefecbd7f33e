/*
 * Binds a member list item laid out in a ConstraintLayout and keeps final references to six
 * required children, including a Guideline and four text views. The inflate overloads create the
 * tree and pass it to bind, which checks each child in turn. A missing child ends the method with
 * an exception that names the first missing child; otherwise the private constructor stores all
 * six together with the root. Callers reach the views through the public fields and the container
 * through getRoot.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torritia.support.R;

public final class BusinessMemberListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conMember;

  /**
   * Guideline positions other views and is not drawn, but bind still requires it like any other
   * view.
   */
  @NonNull
  public final Guideline line1;

  @NonNull
  public final TextView tvCheckDetail;

  @NonNull
  public final TextView tvMotorbikeContent;

  @NonNull
  public final TextView tvMotorbikeTitle;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private, so each instance comes from bind, which has already null-checked every argument.
   */
  private BusinessMemberListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conMember, @NonNull Guideline line1,
      @NonNull TextView tvCheckDetail, @NonNull TextView tvMotorbikeContent,
      @NonNull TextView tvMotorbikeTitle, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.conMember = conMember;
    this.line1 = line1;
    this.tvCheckDetail = tvCheckDetail;
    this.tvMotorbikeContent = tvMotorbikeContent;
    this.tvMotorbikeTitle = tvMotorbikeTitle;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessMemberListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessMemberListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true, the explicit addView below
    // attaches the root, and parent must be non-null.
    View root = inflater.inflate(R.layout.business_member_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessMemberListItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it identifies the first child not
    // found.
    int id;
    // Success returns from inside this labelled block; any null lookup breaks out to the throw
    // below.
    missingId: {
      // Lookups run in a fixed order; if both conMember and tvPrice were missing, only conMember
      // would be reported.
      id = R.id.conMember;
      ConstraintLayout conMember = ViewBindings.findChildViewById(rootView, R.id.conMember);
      if (conMember == null) {
        break missingId;
      }

      id = R.id.line1;
      Guideline line1 = ViewBindings.findChildViewById(rootView, R.id.line1);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tvCheckDetail;
      TextView tvCheckDetail = ViewBindings.findChildViewById(rootView, R.id.tvCheckDetail);
      if (tvCheckDetail == null) {
        break missingId;
      }

      id = R.id.tvMotorbikeContent;
      TextView tvMotorbikeContent = ViewBindings.findChildViewById(rootView, R.id.tvMotorbikeContent);
      if (tvMotorbikeContent == null) {
        break missingId;
      }

      id = R.id.tvMotorbikeTitle;
      TextView tvMotorbikeTitle = ViewBindings.findChildViewById(rootView, R.id.tvMotorbikeTitle);
      if (tvMotorbikeTitle == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, R.id.tvPrice);
      if (tvPrice == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have succeeded.
      return new BusinessMemberListItemBinding((ConstraintLayout) rootView, conMember, line1,
          tvCheckDetail, tvMotorbikeContent, tvMotorbikeTitle, tvPrice);
    }
    // Converts the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
