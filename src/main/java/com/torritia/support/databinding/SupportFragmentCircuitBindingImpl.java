/*
 * Binds the circuit fragment layout to a circuit view-model variable; the layout has a
 * RelativeLayout root and one identified web view. The public constructor maps the inflated tree
 * into a two-slot array. The private constructor then passes slot 1 to the superclass and keeps
 * slot 0 as the root. One dirty-flag word, guarded by this object's lock, is set by invalidateAll,
 * read by hasPendingBindings and cleared by executeBindings, which writes nothing to any view.
 */
package com.torritia.support.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torritia.support.R;
import com.torritia.support.module.support.viewmodel.CircuitFragmentVM;

public class SupportFragmentCircuitBindingImpl extends SupportFragmentCircuitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root, so the web view maps to slot 1 and the array given to mapBindings
        // must have length 2.
        sViewsWithIds.put(R.id.webView, 1);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SupportFragmentCircuitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SupportFragmentCircuitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.torritia.support.module.main.ui.view.WebPageViewX5) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty word and queues a rebind before any variable has been supplied. This
        // overwrites the all-ones initializer, which Java runs after the superclass constructor
        // returns but before this body.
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
        // Only id 58 is accepted. Any other id leaves the stored view model untouched and returns
        // false, so the caller can tell that the variable does not belong to this layout.
        if (58 == variableId) {
            setVmSfc((CircuitFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmSfc(@Nullable CircuitFragmentVM VmSfc) {
        // Stores the reference only. Nothing here marks the binding dirty or requests a rebind.
        this.mVmSfc = VmSfc;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
