/*
 * Resolves eighteen child views of the product_sample_video layout, rooted at a RelativeLayout,
 * into final typed fields so code can reach them without repeated lookups. inflate builds the
 * layout and hands the root to bind. bind looks every id up in a fixed order, then either
 * constructs the binding with all of them or throws a NullPointerException naming the first id it
 * did not find. No partial binding exists, because the constructor runs only after all eighteen
 * lookups succeed.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torritia.support.R;

import moe.codeest.enviews.ENDownloadView;

public final class ProductSampleVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  /**
   * This ProgressBar is separate from the SeekBar held in progress; both are required, so a layout
   * lacking either one fails bind.
   */
  @NonNull
  public final ProgressBar bottomProgressbar;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * ENDownloadView comes from the moe.codeest.enviews library, so the layout must declare that
   * exact type under R.id.loading.
   */
  @NonNull
  public final ENDownloadView loading;

  @NonNull
  public final ImageView lockScreen;

  @NonNull
  public final RelativeLayout previewLayout;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final ImageView smallClose;

  @NonNull
  public final ImageView start;

  /**
   * Like every field here, it is non-null once bind has returned, so callers need no null checks.
   */
  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final TextView switchSpeed;

  /**
   * thumb and previewLayout are both RelativeLayouts, so swapping their ids in the layout would
   * still bind without any error.
   */
  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  /**
   * Parameter order mirrors the lookup order in bind, which is alphabetical by id; keep the two in
   * step when adding a view, since neighbouring parameters of the same type would not be caught if
   * swapped.
   */
  private ProductSampleVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull ProgressBar bottomProgressbar,
      @NonNull TextView current, @NonNull ImageView fullscreen, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutTop, @NonNull ENDownloadView loading,
      @NonNull ImageView lockScreen, @NonNull RelativeLayout previewLayout,
      @NonNull SeekBar progress, @NonNull ImageView smallClose, @NonNull ImageView start,
      @NonNull FrameLayout surfaceContainer, @NonNull TextView switchSpeed,
      @NonNull RelativeLayout thumb, @NonNull TextView title, @NonNull TextView total) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.bottomProgressbar = bottomProgressbar;
    this.current = current;
    this.fullscreen = fullscreen;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.previewLayout = previewLayout;
    this.progress = progress;
    this.smallClose = smallClose;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.switchSpeed = switchSpeed;
    this.thumb = thumb;
    this.title = title;
    this.total = total;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSampleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the caller adds getRoot() to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSampleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attach is passed as false and addView below
    // does the attaching, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.product_sample_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSampleVideoBinding bind(@NonNull View rootView) {
    // Generated lookup: the first missing view's id is reported.
    int id;
    missingId: {
      id = R.id.back;
      // Every lookup below repeats the same three steps: record the id, search under rootView, and
      // break out of the block if nothing was found.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = ViewBindings.findChildViewById(rootView, id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loading;
      // If R.id.loading exists but holds a view other than ENDownloadView, the assignment throws a
      // ClassCastException rather than the NullPointerException below.
      ENDownloadView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = ViewBindings.findChildViewById(rootView, id);
      if (lockScreen == null) {
        break missingId;
      }

      id = R.id.preview_layout;
      RelativeLayout previewLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.small_close;
      ImageView smallClose = ViewBindings.findChildViewById(rootView, id);
      if (smallClose == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.switch_speed;
      TextView switchSpeed = ViewBindings.findChildViewById(rootView, id);
      if (switchSpeed == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned views; casting rootView to RelativeLayout
      // throws if bind is given a different root type.
      return new ProductSampleVideoBinding((RelativeLayout) rootView, back, backTiny,
          bottomProgressbar, current, fullscreen, layoutBottom, layoutTop, loading, lockScreen,
          previewLayout, progress, smallClose, start, surfaceContainer, switchSpeed, thumb, title,
          total);
    }
    // Example: a layout lacking both start and title breaks at start, the earlier lookup, so the
    // message reports start's resource name and never mentions title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
