/*
 * Wraps the product_mix_viedeo_image layout, a RelativeLayout holding an ImageView and a
 * SampleVideoView, as a view binding. inflate builds the layout and hands the root to bind. bind
 * resolves both children by id and throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torritia.support.R;
import com.torritia.support.module.product.ui.view.SampleVideoView;

public final class ProductMixViedeoImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final SampleVideoView videoPlayer;

  private ProductMixViedeoImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull SampleVideoView videoPlayer) {
    this.rootView = rootView;
    this.image = image;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductMixViedeoImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductMixViedeoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater derive layout params from it
    // without adding the view; addView below does the attaching, and it throws if attachToParent
    // is true while parent is null.
    View root = inflater.inflate(R.layout.product_mix_viedeo_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductMixViedeoImageBinding bind(@NonNull View rootView) {
    // Generated lookup: the first missing view's id is reported.
    int id;
    missingId: {
      id = R.id.image;
      // findChildViewById searches below rootView; a view with this id but a different type fails
      // the assignment with a ClassCastException.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.video_player;
      SampleVideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws.
      return new ProductMixViedeoImageBinding((RelativeLayout) rootView, image, videoPlayer);
    }
    // id still holds the id that failed, because each lookup assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
