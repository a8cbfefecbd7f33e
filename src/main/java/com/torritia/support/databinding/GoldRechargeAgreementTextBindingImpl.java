/*
 * Concrete binding for the agreement text layout, with no variables to bind. The constructor has
 * mapBindings fill a two-slot array, with the root ScrollView in slot 0 and tvText in slot 1, then
 * calls invalidateAll. Dirty flags record pending work, and executeBindings only clears them
 * because nothing is set on the views.
 */
package com.torritia.support.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torritia.support.R;

public class GoldRechargeAgreementTextBindingImpl extends GoldRechargeAgreementTextBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The second argument is the array index at which mapBindings stores this view.
        sViewsWithIds.put(R.id.tvText, 1);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public GoldRechargeAgreementTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the length of the bindings array, covering indexes 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GoldRechargeAgreementTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so data binding can find it again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Starts with every bit set; invalidateAll in the constructor replaces this with 0x1, and
     * executeBindings then clears it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
