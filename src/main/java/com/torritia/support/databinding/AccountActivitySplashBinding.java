/*
 * Holds typed references to a splash screen's root layout and its six required children: an inner
 * layout plus skip, title, content, cancel and OK text views. The static inflate methods create
 * the view tree and hand it to bind. bind checks the children in declaration order, builds the
 * binding only when all six are present, and otherwise throws naming the first missing id.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torritia.support.R;

public final class AccountActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView splashSkip;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  private AccountActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rl, @NonNull TextView splashSkip, @NonNull TextView tvCancel,
      @NonNull TextView tvContent, @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rl = rl;
    this.splashSkip = splashSkip;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching afterwards with addView keeps root as
    // the inflated layout for bind. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.account_activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here, so id names the first absent view; for example, a
    // missing tvOk stops the search before tvTitle is checked.
    missingId: {
      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.splashSkip;
      TextView splashSkip = ViewBindings.findChildViewById(rootView, id);
      if (splashSkip == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or the cast fails.
      return new AccountActivitySplashBinding((RelativeLayout) rootView, rl, splashSkip, tvCancel,
          tvContent, tvOk, tvTitle);
    }
    // Resolves the id to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
