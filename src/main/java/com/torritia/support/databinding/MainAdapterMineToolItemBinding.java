/*
 * Holds direct references to a tool row's root RelativeLayout, two image views and a name text
 * view, all found by id in main_adapter_mine_tool_item, without any data or rebind logic.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torritia.support.R;

public final class MainAdapterMineToolItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivR;

  @NonNull
  public final TextView name;

  private MainAdapterMineToolItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView ivR, @NonNull TextView name) {
    this.rootView = rootView;
    this.icon = icon;
    this.ivR = ivR;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdapterMineToolItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAdapterMineToolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the layout's own root is returned, then adds it by
    // hand. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.main_adapter_mine_tool_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdapterMineToolItemBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivR;
      ImageView ivR = ViewBindings.findChildViewById(rootView, id);
      if (ivR == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Reached only when all three views exist. The root must be a RelativeLayout for the cast to
      // succeed.
      return new MainAdapterMineToolItemBinding((RelativeLayout) rootView, icon, ivR, name);
    }
    // Turns the failing id into its resource name, so the NullPointerException message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
