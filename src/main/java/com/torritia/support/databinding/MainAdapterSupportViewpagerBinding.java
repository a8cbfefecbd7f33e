/*
 * Wraps the main_adapter_support_viewpager layout, whose root is a RelativeLayout, and exposes its
 * one RecyclerView as a typed field. Both inflate overloads end in bind, which looks the
 * RecyclerView up by id and throws a NullPointerException naming the id if it is absent, so a
 * returned binding never holds a null view.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torritia.support.R;

public final class MainAdapterSupportViewpagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rcvVp;

  private MainAdapterSupportViewpagerBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rcvVp) {
    this.rootView = rootView;
    this.rcvVp = rcvVp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdapterSupportViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAdapterSupportViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflate with true would return the parent instead
    // of the layout root and bind would then cast the parent; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.main_adapter_support_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdapterSupportViewpagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If rcv_vp is absent, id still holds it after the break, so the message reads "Missing
      // required view with ID: " followed by the package:id/rcv_vp resource name.
      id = R.id.rcv_vp;
      RecyclerView rcvVp = ViewBindings.findChildViewById(rootView, id);
      if (rcvVp == null) {
        break missingId;
      }

      return new MainAdapterSupportViewpagerBinding((RelativeLayout) rootView, rcvVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
