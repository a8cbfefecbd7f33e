/*
 * Concrete binding for the video-play fragment layout. The constructor finds the views in the
 * inflated tree, caches the root RelativeLayout and starts with a full invalidation. Because the
 * layout binds no expressions, executeBindings only clears the dirty flags, and setting the view
 * model stores it without touching any view.
 */
package com.torritia.support.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torritia.support.R;

public class SupportFragmentVideoPlayBindingImpl extends SupportFragmentVideoPlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slot 0 is kept for the root, so
        // includeNull goes to slot 1 and wv to slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_null, 1);
        sViewsWithIds.put(R.id.wv, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SupportFragmentVideoPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 sizes the array for the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SupportFragmentVideoPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.torritia.support.module.main.ui.view.WebPageView) bindings[2]
            );
        // Clearing the root's tag removes the layout marker data binding placed there, so the tag
        // is free for app use.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 is the general invalidate bit, so hasPendingBindings reports true until
                // the next executeBindings clears it.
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
        // 68 is the generated id of the vmSfvp variable; any other id is left unhandled and false
        // is returned.
        if (68 == variableId) {
            setVmSfvp((com.torritia.support.module.support.viewmodel.VideoPlayFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmSfvp(@Nullable com.torritia.support.module.support.viewmodel.VideoPlayFragmentVM VmSfvp) {
        // Only the field is stored: no dirty flag is set and no rebind is requested, since no view
        // reads this variable.
        this.mVmSfvp = VmSfvp;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to write to views, so this pass only resets the dirty state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmSfvp
        flag 1 (0x2L): null
    flag mapping end*/
}
