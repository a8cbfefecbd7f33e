/*
 * Holds typed references to the views of the scan layout: a RelativeLayout root containing a
 * flashlight image, a camera preview, a tab layout with two tab items, and a viewfinder. Both
 * inflate overloads inflate the layout resource and pass the root to bind. bind looks up each
 * required child by id in a fixed order. The first child that is missing aborts with an exception
 * naming that id's resource name, so a binding object exists only when all six children were
 * found.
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

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.king.mlkit.vision.barcode.ViewfinderView;
import com.torritia.support.R;

public final class SupportFragmentScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFlashlight;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TabLayout tblScanModel;

  @NonNull
  public final TabItem tiModelBarcode;

  @NonNull
  public final TabItem tiModelText;

  @NonNull
  public final ViewfinderView viewfinderView;

  private SupportFragmentScanBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFlashlight, @NonNull PreviewView previewView,
      @NonNull TabLayout tblScanModel, @NonNull TabItem tiModelBarcode, @NonNull TabItem tiModelText,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.ivFlashlight = ivFlashlight;
    this.previewView = previewView;
    this.tblScanModel = tblScanModel;
    this.tiModelBarcode = tiModelBarcode;
    this.tiModelText = tiModelText;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportFragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportFragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflate can build matching layout params; attaching is done by
    // hand below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.support_fragment_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportFragmentScanBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id holding
    // the first view not found, and the message below names that view.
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

      id = R.id.tbl_scan_model;
      TabLayout tblScanModel = ViewBindings.findChildViewById(rootView, id);
      if (tblScanModel == null) {
        break missingId;
      }

      id = R.id.ti_model_barcode;
      TabItem tiModelBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tiModelBarcode == null) {
        break missingId;
      }

      id = R.id.ti_model_text;
      TabItem tiModelText = ViewBindings.findChildViewById(rootView, id);
      if (tiModelText == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the root to be a
      // RelativeLayout, or it throws ClassCastException.
      return new SupportFragmentScanBinding((RelativeLayout) rootView, ivFlashlight, previewView,
          tblScanModel, tiModelBarcode, tiModelText, viewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
