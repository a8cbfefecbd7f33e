/*
 * Binds the fault fragment layout to a fault view model; the layout has a NestedScrollView root
 * holding nine identified views. The public constructor collects those views into a ten-slot array
 * through mapBindings. The private constructor casts each slot to its widget type and hands them
 * on in the superclass parameter order. A single dirty word, locked on this object, records
 * pending work. invalidateAll sets it, hasPendingBindings tests it, and executeBindings resets it
 * without touching any view.
 */
package com.torritia.support.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torritia.support.R;
import com.torritia.support.module.support.viewmodel.FaultFragmentVM;

public class SupportFragmentFaultBindingImpl extends SupportFragmentFaultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.clHelp, 2);
        sViewsWithIds.put(R.id.iv1, 3);
        sViewsWithIds.put(R.id.tvTitleHelp, 4);
        sViewsWithIds.put(R.id.webViewHelp, 5);
        sViewsWithIds.put(R.id.clGuide, 6);
        sViewsWithIds.put(R.id.iv2, 7);
        sViewsWithIds.put(R.id.tvTitleGuide, 8);
        // The root takes slot 0 and these nine ids take slots 1 to 9, which is why mapBindings is
        // asked for 10 slots.
        sViewsWithIds.put(R.id.webViewGuide, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public SupportFragmentFaultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SupportFragmentFaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, not slot numbers. For example, clGuide sits in
        // slot 6 but is the first view argument, and clHelp from slot 2 is second.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.torritia.support.module.main.ui.view.WebPageView) bindings[9]
            , (com.torritia.support.module.main.ui.view.WebPageView) bindings[5]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after the root tag is set, so the binding starts with a nonzero dirty word
        // and a rebind queued.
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
        // Only id 30 is recognised; any other id returns false. A non-FaultFragmentVM value for id
        // 30 fails the cast.
        if (30 == variableId) {
            setVmFf((FaultFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmFf(@Nullable FaultFragmentVM VmFf) {
        // Assigns the field only; it neither flags the binding dirty nor requests a rebind.
        this.mVmFf = VmFf;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to zero is the whole bind step, so after one pass hasPendingBindings
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
