/*
 * Builds the discount layout binding. The constructor maps five view slots and hands them to the
 * base class. The layout declares no variables and observes no fields, so the binding only gives
 * typed view access, and each binding pass just clears the single dirty flag set by invalidateAll.
 */
package com.torritia.support.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritia.support.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AccountFragmentDiscountLayoutBindingImpl extends AccountFragmentDiscountLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
          
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 4 are found by id. Slot 1, rlEmpty, is absent from this table and comes from its
    // tag, which is cleared in the constructor.
    sViewsWithIds.put(R.id.include_null, 2);
    sViewsWithIds.put(R.id.discountRefreshLayout, 3);
    sViewsWithIds.put(R.id.rvDiscount, 4);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public AccountFragmentDiscountLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and fills a five-slot array; sIncludes is null
    // because no nested binding is present.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private AccountFragmentDiscountLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, since nothing is observed; this is also why onFieldChange returns false
    // for any input.
    super(bindingComponent, root, 0
      , (SmartRefreshLayout) bindings[3]
      , (View) bindings[2]
      , (RelativeLayout) bindings[1]
      , (RecyclerView) bindings[4]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rlEmpty.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag, and hasPendingBindings reports true until executeBindings clears
        // it.
        mDirtyFlags = 0x1L;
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
    // No variables exist for this layout, so no setter is called and true is returned for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No expressions to evaluate, so a pass only resets the flags.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
