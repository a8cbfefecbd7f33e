/*
 * Binds the connector fragment layout to a click handler and a connector view model; the layout
 * has a ConstraintLayout root and five identified children. mapBindings fills a six-slot array
 * from the id-to-slot table below. The private constructor casts each slot to its widget type and
 * hands the views to the superclass in its parameter order, which differs from slot order. Both
 * setters only store their argument, and executeBindings only clears the dirty word, so no view is
 * written from the variables here.
 */
package com.torritia.support.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torritia.support.R;
import com.torritia.support.module.support.ui.page.ConnectorFragment;
import com.torritia.support.module.support.viewmodel.ConnectorFragmentVM;

public class SupportFragmentConnectorBindingImpl extends SupportFragmentConnectorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.includeNull, 1);
        sViewsWithIds.put(R.id.gl_v_start, 2);
        sViewsWithIds.put(R.id.gl_v_end, 3);
        sViewsWithIds.put(R.id.tblTitle, 4);
        // Slots 1 to 5 follow this table and slot 0 is the root, so the size passed to mapBindings
        // must stay 6. Adding an id means raising both the table and that size.
        sViewsWithIds.put(R.id.rcvData, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SupportFragmentConnectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SupportFragmentConnectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order glVEnd, glVStart, includeNull, rcvData, tblTitle.
        // For example, gl_v_end, stored in slot 3, is passed first.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 7 goes to the click handler and 59 to the view model. A value of the wrong type for
        // either id fails the cast with a ClassCastException.
        if (7 == variableId) {
            setFdClick((ConnectorFragment.ClickProxy) variable);
        }
        else if (59 == variableId) {
            setVmSfd((ConnectorFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFdClick(@Nullable ConnectorFragment.ClickProxy FdClick) {
        this.mFdClick = FdClick;
    }
    @Override
    public void setVmSfd(@Nullable ConnectorFragmentVM VmSfd) {
        this.mVmSfd = VmSfd;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every flag under the same lock used by invalidateAll, so a concurrent
            // invalidation is either fully before or fully after this reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
