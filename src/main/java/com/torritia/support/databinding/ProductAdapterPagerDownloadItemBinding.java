/*
 * Declares the typed binding for the product_adapter_pager_download_item layout. It holds final
 * references to seven views: the type icon, the name, a download area with its icons and text, and
 * a progress bar. It has no bindable variables. The static inflate and bind methods pass this
 * layout id to ViewDataBinding and cast the result.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritia.support.R;

public abstract class ProductAdapterPagerDownloadItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDown;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivOpenFile;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatTextView tvDownload;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * The subclass supplies each view already cast from its bindings array; they are stored once and
   * never reassigned.
   */
  protected ProductAdapterPagerDownloadItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDown, ImageView ivDownload, ImageView ivOpenFile,
      ImageView ivType, ProgressBar progress, AppCompatTextView tvDownload,
      AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDown = clDown;
    this.ivDownload = ivDownload;
    this.ivOpenFile = ivOpenFile;
    this.ivType = ivType;
    this.progress = progress;
    this.tvDownload = tvDownload;
    this.tvName = tvName;
  }

  @NonNull
  public static ProductAdapterPagerDownloadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductAdapterPagerDownloadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to the given parent right away.
    return ViewDataBinding.<ProductAdapterPagerDownloadItemBinding>inflateInternal(inflater, R.layout.product_adapter_pager_download_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProductAdapterPagerDownloadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductAdapterPagerDownloadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached.
    return ViewDataBinding.<ProductAdapterPagerDownloadItemBinding>inflateInternal(inflater, R.layout.product_adapter_pager_download_item, null, false, component);
  }

  public static ProductAdapterPagerDownloadItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductAdapterPagerDownloadItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call resolves the binding for this layout id, and the cast fixes the return
    // type.
    return (ProductAdapterPagerDownloadItemBinding)bind(component, view, R.layout.product_adapter_pager_download_item);
  }
}
