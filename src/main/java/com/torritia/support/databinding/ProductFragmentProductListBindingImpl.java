/*
 * Concrete binding for the product list fragment layout. The constructor maps the inflated tree
 * into a three-slot array by the ids registered in the static block: the root, the tab layout and
 * the content container. It then marks the binding dirty and requests a rebind. The layout has no
 * binding expressions, so executeBindings only clears the dirty bits, and the view model is merely
 * stored.
 */
package com.torritia.support.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.torritia.support.R;
import com.torritia.support.module.product.viewmodel.ProductListFragmentVM;

public class ProductFragmentProductListBindingImpl extends ProductFragmentProductListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The values are slots in the array built by mapBindings: 1 becomes tblTitle2 and 2 becomes
    // llContent, while slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tbl_title2, 1);
    sViewsWithIds.put(R.id.ll_content, 2);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true before the constructor's
   * invalidateAll narrows the flags to 0x2.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final RelativeLayout mboundView0;

  public ProductFragmentProductListBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ProductFragmentProductListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[2]
        , (TabLayout) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Forces one executeBindings pass, which is what brings mDirtyFlags back to zero.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 55 is the only one this layout accepts; any other id returns false, so the
    // caller learns the variable was not taken.
    if (55 == variableId) {
      setVmPfpl((ProductListFragmentVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVmPfpl(@Nullable ProductListFragmentVM VmPfpl) {
    // Only stores the reference; no dirty bit is set and no rebind is requested.
    this.mVmPfpl = VmPfpl;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 nothing is registered for observation, so this always reports
    // no change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
