/*
 * Wraps an inflated discount list item and keeps typed references to sixteen of its views, so
 * callers do not look them up by ID. Both inflate overloads create the view tree and pass it to
 * bind. bind finds each required child in a fixed order, stops at the first one missing, and
 * otherwise passes every reference to the private constructor. The root must be a
 * ConstraintLayout, and it is also stored as rlMember, so that field and getRoot return one
 * object. All fields are final and set once.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torritia.support.R;

public final class BusinessDiscountListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ConstraintLayout conContainer;

  @NonNull
  public final ConstraintLayout conDiscount;

  @NonNull
  public final ConstraintLayout conTitle;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivCouponType;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final ImageView ivGoldSymbol;

  /**
   * This view is not searched for as a child: bind assigns the root view itself here, so it is the
   * same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rlMember;

  @NonNull
  public final AppCompatTextView tvBotton;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvRmbSymbol;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZhe;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private BusinessDiscountListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull ConstraintLayout conContainer,
      @NonNull ConstraintLayout conDiscount, @NonNull ConstraintLayout conTitle,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ImageView ivCouponType, @NonNull ImageView ivDetail,
      @NonNull ImageView ivGoldSymbol, @NonNull ConstraintLayout rlMember,
      @NonNull AppCompatTextView tvBotton, @NonNull TextView tvDiscount, @NonNull TextView tvInfo,
      @NonNull TextView tvRmbSymbol, @NonNull TextView tvTitle, @NonNull TextView tvZhe) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.conContainer = conContainer;
    this.conDiscount = conDiscount;
    this.conTitle = conTitle;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivCouponType = ivCouponType;
    this.ivDetail = ivDetail;
    this.ivGoldSymbol = ivGoldSymbol;
    this.rlMember = rlMember;
    this.tvBotton = tvBotton;
    this.tvDiscount = tvDiscount;
    this.tvInfo = tvInfo;
    this.tvRmbSymbol = tvRmbSymbol;
    this.tvTitle = tvTitle;
    this.tvZhe = tvZhe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container. Use the
   * three-argument overload when the item goes into a list or other ViewGroup.
   */
  @NonNull
  public static BusinessDiscountListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessDiscountListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false here, so the parent only supplies layout params and the
    // addView below does any attaching. Because of that call, parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.business_discount_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required view not found under rootView. Throws
   * ClassCastException if rootView is not a ConstraintLayout or a found view has a different type
   * than its field.
   */
  @NonNull
  public static BusinessDiscountListItemBinding bind(@NonNull View rootView) {
    // Set to each ID just before its lookup, so after a break it holds the ID that failed. For
    // example, if tvInfo is absent, every check through tvDiscount passes and id ends as
    // R.id.tvInfo.
    int id;
    // Labelled block: any failed lookup breaks out to the error path below, and success returns
    // from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, R.id.checkbox);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.conContainer;
      ConstraintLayout conContainer = ViewBindings.findChildViewById(rootView, R.id.conContainer);
      if (conContainer == null) {
        break missingId;
      }

      id = R.id.conDiscount;
      ConstraintLayout conDiscount = ViewBindings.findChildViewById(rootView, R.id.conDiscount);
      if (conDiscount == null) {
        break missingId;
      }

      id = R.id.conTitle;
      ConstraintLayout conTitle = ViewBindings.findChildViewById(rootView, R.id.conTitle);
      if (conTitle == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, R.id.guideline_end);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, R.id.guideline_start);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.ivCouponType;
      ImageView ivCouponType = ViewBindings.findChildViewById(rootView, R.id.ivCouponType);
      if (ivCouponType == null) {
        break missingId;
      }

      id = R.id.ivDetail;
      ImageView ivDetail = ViewBindings.findChildViewById(rootView, R.id.ivDetail);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.ivGoldSymbol;
      ImageView ivGoldSymbol = ViewBindings.findChildViewById(rootView, R.id.ivGoldSymbol);
      if (ivGoldSymbol == null) {
        break missingId;
      }

      // The root carries this ID itself, so it is cast instead of searched for. id is left
      // unchanged because this step has no null check.
      ConstraintLayout rlMember = (ConstraintLayout) rootView;

      id = R.id.tvBotton;
      AppCompatTextView tvBotton = ViewBindings.findChildViewById(rootView, R.id.tvBotton);
      if (tvBotton == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, R.id.tvDiscount);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, R.id.tvInfo);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvRmbSymbol;
      TextView tvRmbSymbol = ViewBindings.findChildViewById(rootView, R.id.tvRmbSymbol);
      if (tvRmbSymbol == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvZhe;
      TextView tvZhe = ViewBindings.findChildViewById(rootView, R.id.tvZhe);
      if (tvZhe == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view; the root is cast once more for the
      // rootView field.
      return new BusinessDiscountListItemBinding((ConstraintLayout) rootView, checkbox,
          conContainer, conDiscount, conTitle, guidelineEnd, guidelineStart, ivCouponType, ivDetail,
          ivGoldSymbol, rlMember, tvBotton, tvDiscount, tvInfo, tvRmbSymbol, tvTitle, tvZhe);
    }
    // Converts the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
