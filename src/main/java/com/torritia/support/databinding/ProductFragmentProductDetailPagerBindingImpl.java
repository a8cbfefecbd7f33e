/*
 * Builds the page binding from an inflated root. mapBindings walks the views and fills a
 * three-slot array, with the root at slot 0 and the two id-only views at the slots given in
 * sViewsWithIds. The constructor passes slots 2 and 1 to the base class and marks the binding
 * dirty. executeBindings then just consumes those flags, since there is nothing to write into the
 * views.
 */
package com.torritia.support.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torritia.support.R;

/**
 * Maps the two id-only views of a product page; the layout has no binding expressions, so the
 * view model is only stored.
 */
public class ProductFragmentProductDetailPagerBindingImpl extends ProductFragmentProductDetailPagerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These two slots plus the root's slot 0 are why mapBindings is given a size of 3.
        sViewsWithIds.put(R.id.webPageView, 1);
        sViewsWithIds.put(R.id.ll_download, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ProductFragmentProductDetailPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProductFragmentProductDetailPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.torritia.support.module.main.ui.view.WebPageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag has already been read by mapBindings, so it is cleared, and then
        // setRootTag links this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value keeps hasPendingBindings true until executeBindings resets
                // the flags to 0.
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
        // 54 is the id of vmPfpdp.
        if (54 == variableId) {
            setVmPfpdp((com.torritia.support.module.product.viewmodel.ProductPageFragmentVM) variable);
        }
        else {
            // Any id other than 54 returns false, which tells the caller this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmPfpdp(@Nullable com.torritia.support.module.product.viewmodel.ProductPageFragmentVM VmPfpdp) {
        // Only stored: no binding expression reads the view model.
        this.mVmPfpdp = VmPfpdp;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No local fields are observed (the count passed up is 0), so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under the lock; the value read is not used, so the pass
        // only ends the pending state.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmPfpdp
        flag 1 (0x2L): null
    flag mapping end*/
}
