/*
 * Holds typed references to a scan screen's root layout and its three required children: a
 * flashlight icon, a camera preview view and a barcode viewfinder overlay. inflate builds the view
 * tree and passes it to bind. bind looks up each child by id in a fixed order and fails on the
 * first missing one with that view's resource name.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.king.mlkit.vision.barcode.ViewfinderView;
import com.torritia.support.R;

public final class AccountActivityScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFlashlight;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ViewfinderView viewfinderView;

  private AccountActivityScanBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFlashlight, @NonNull PreviewView previewView,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.ivFlashlight = ivFlashlight;
    this.previewView = previewView;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is not attached anywhere, and the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is done separately so that bind always
    // receives the inflated root rather than the parent; passing attachToParent true with a null
    // parent throws.
    View root = inflater.inflate(R.layout.account_activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivityScanBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labelled block skips the return with id still holding the view that was
    // not found.
    missingId: {
      id = R.id.ivFlashlight;
      ImageView ivFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashlight == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new AccountActivityScanBinding((RelativeLayout) rootView, ivFlashlight, previewView,
          viewfinderView);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
