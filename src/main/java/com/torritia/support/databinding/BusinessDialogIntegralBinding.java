/*
 * Holds typed references to the integral dialog's views: a RelativeLayout root, a button, two
 * checkboxes with their LinearLayout rows, a ConstraintLayout, two plain divider views and eight
 * TextViews. inflate builds the tree and passes it to bind, which resolves each view by id in a
 * fixed order and throws a NullPointerException naming the first id it cannot find. rlBg needs no
 * search because it is the root itself, so rlBg and the value returned by getRoot are the same
 * object.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torritia.support.R;

public final class BusinessDialogIntegralBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAffirm;

  @NonNull
  public final CheckBox checkBox1;

  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final ConstraintLayout conRule;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llCheckbox1;

  @NonNull
  public final LinearLayout llCheckbox2;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvAllIntegral;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvDeductionIntegral;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and called only from bind; rootView and rlBg receive the same RelativeLayout object.
   */
  private BusinessDialogIntegralBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAffirm, @NonNull CheckBox checkBox1, @NonNull CheckBox checkBox2,
      @NonNull ConstraintLayout conRule, @NonNull View line, @NonNull View line1,
      @NonNull LinearLayout llCheckbox1, @NonNull LinearLayout llCheckbox2,
      @NonNull RelativeLayout rlBg, @NonNull TextView tvAllIntegral, @NonNull TextView tvContent,
      @NonNull TextView tvCurrency, @NonNull TextView tvDeductionIntegral,
      @NonNull TextView tvDetail, @NonNull TextView tvRule, @NonNull TextView tvSure,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAffirm = btnAffirm;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.conRule = conRule;
    this.line = line;
    this.line1 = line1;
    this.llCheckbox1 = llCheckbox1;
    this.llCheckbox2 = llCheckbox2;
    this.rlBg = rlBg;
    this.tvAllIntegral = tvAllIntegral;
    this.tvContent = tvContent;
    this.tvCurrency = tvCurrency;
    this.tvDeductionIntegral = tvDeductionIntegral;
    this.tvDetail = tvDetail;
    this.tvRule = tvRule;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object as the public rlBg field.
    return rootView;
  }

  @NonNull
  public static BusinessDialogIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessDialogIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so the root is returned and not the parent;
    // when attachToParent is true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.business_dialog_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessDialogIntegralBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id before searching, so breaking out of the block leaves id on the first
    // missing view; the order below decides which one is reported when several are absent.
    missingId: {
      id = R.id.btnAffirm;
      Button btnAffirm = ViewBindings.findChildViewById(rootView, id);
      if (btnAffirm == null) {
        break missingId;
      }

      id = R.id.checkBox1;
      CheckBox checkBox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox1 == null) {
        break missingId;
      }

      id = R.id.checkBox2;
      CheckBox checkBox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox2 == null) {
        break missingId;
      }

      id = R.id.conRule;
      ConstraintLayout conRule = ViewBindings.findChildViewById(rootView, id);
      if (conRule == null) {
        break missingId;
      }

      // line and line1 are looked up as plain View, so any view type carrying these ids satisfies
      // the binding.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.llCheckbox1;
      LinearLayout llCheckbox1 = ViewBindings.findChildViewById(rootView, id);
      if (llCheckbox1 == null) {
        break missingId;
      }

      id = R.id.llCheckbox2;
      LinearLayout llCheckbox2 = ViewBindings.findChildViewById(rootView, id);
      if (llCheckbox2 == null) {
        break missingId;
      }

      // rlBg is not searched for: the root itself is the background view. If the root is not a
      // RelativeLayout, this cast throws ClassCastException before the remaining ids are checked.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      // Remaining lookups cover the TextViews; each one missing stops the block at that id.
      id = R.id.tvAllIntegral;
      TextView tvAllIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvAllIntegral == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvDeductionIntegral;
      TextView tvDeductionIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvDeductionIntegral == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The second cast of the same root cannot fail once the cast for rlBg above has succeeded.
      return new BusinessDialogIntegralBinding((RelativeLayout) rootView, btnAffirm, checkBox1,
          checkBox2, conRule, line, line1, llCheckbox1, llCheckbox2, rlBg, tvAllIntegral, tvContent,
          tvCurrency, tvDeductionIntegral, tvDetail, tvRule, tvSure, tvTitle);
    }
    // getResourceName gives package:type/entry, so the message names the exact missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
