/*
 * Holds typed references to a title bar and a RecyclerView in the common-problem activity layout,
 * whose root must be a ConstraintLayout. inflate creates the view tree, and bind looks up each
 * required child by id. If a child is absent, bind throws with that id's resource name.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torritia.common.ui.TitleBar;
import com.torritia.support.R;

public final class ActivityCommonProblemKtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar conTopBar;

  @NonNull
  public final RecyclerView rlContent;

  private ActivityCommonProblemKtBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar conTopBar, @NonNull RecyclerView rlContent) {
    this.rootView = rootView;
    this.conTopBar = conTopBar;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonProblemKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonProblemKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, then attached by addView below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_common_problem_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonProblemKtBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the lookup in progress, so breaking out of this block leaves it on the
    // first view that was not found.
    missingId: {
      id = R.id.conTopBar;
      TitleBar conTopBar = ViewBindings.findChildViewById(rootView, id);
      if (conTopBar == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RecyclerView rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new ActivityCommonProblemKtBinding((ConstraintLayout) rootView, conTopBar, rlContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
