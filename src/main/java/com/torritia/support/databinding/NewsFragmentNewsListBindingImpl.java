/*
 * Implements the fragment-list binding with three views found by id and no bound expressions.
 * executeBindings writes nothing to the views and only clears the dirty mask. mDirtyFlags is set
 * only by invalidateAll, so after the constructor's first pass hasPendingBindings stays false
 * until invalidateAll is called again.
 */
package com.torritia.support.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torritia.support.R;

public class NewsFragmentNewsListBindingImpl extends NewsFragmentNewsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 are found by resource id; slot 0 is the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tl_news_title1, 1);
        sViewsWithIds.put(R.id.gl, 2);
        sViewsWithIds.put(R.id.vp_news, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NewsFragmentNewsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indices 0 to 3, one more than the largest id slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NewsFragmentNewsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, hence 0; bindings[2] becomes the plain View argument, bindings[1]
        // the TabLayout and bindings[3] the ViewPager2, matching the id map.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the refresh bit is set; it keeps hasPendingBindings true until the first
                // executeBindings clears it.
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
        // 41 is the only variable id this layout accepts; anything else returns false.
        if (41 == variableId) {
            setVmNfnl((com.torritia.support.module.news.viewmodel.NewsListFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVmNfnl(@Nullable com.torritia.support.module.news.viewmodel.NewsListFragmentVM VmNfnl) {
        // Only stores the reference for getVmNfnl: no dirty bit, no notifyPropertyChanged and no
        // rebind request follow.
        this.mVmNfnl = VmNfnl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so nothing can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to read or write, the pass reduces to clearing the mask under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmNfnl
        flag 1 (0x2L): null
    flag mapping end*/
}
