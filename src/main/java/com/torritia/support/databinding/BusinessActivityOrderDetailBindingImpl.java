/*
 * Wraps the order-detail layout in typed view handles without any data variables, so binding only
 * wires views up once. The static table assigns each view id a slot in the array that mapBindings
 * fills from the inflated root. The private constructor casts those slots into the superclass in
 * its parameter order, then invalidates to schedule a single empty binding pass.
 */
package com.torritia.support.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torritia.support.R;

public class BusinessActivityOrderDetailBindingImpl extends BusinessActivityOrderDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.conTopBar, 1);
        sViewsWithIds.put(R.id.llOrderInfo, 2);
        sViewsWithIds.put(R.id.payOrderId, 3);
        sViewsWithIds.put(R.id.tvPayType, 4);
        sViewsWithIds.put(R.id.tvPayTime, 5);
        sViewsWithIds.put(R.id.descriptionLine, 6);
        sViewsWithIds.put(R.id.ll_vip_description, 7);
        sViewsWithIds.put(R.id.endTime, 8);
        sViewsWithIds.put(R.id.con_gold_description, 9);
        sViewsWithIds.put(R.id.goldTitle, 10);
        sViewsWithIds.put(R.id.goldCount, 11);
        sViewsWithIds.put(R.id.tvTotalPrices, 12);
        sViewsWithIds.put(R.id.tvIntegral, 13);
        sViewsWithIds.put(R.id.tvCoupons, 14);
        sViewsWithIds.put(R.id.tvBuyDiscount, 15);
        sViewsWithIds.put(R.id.payPractical, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BusinessActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 17 is the highest slot index, 16, plus one; slot 0 holds the root
        // ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private BusinessActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields is why onFieldChange answers false; the casts are positional,
        // so changing the id table means changing these arguments too.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.torritia.common.ui.TitleBar) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root's tag once mapBindings has resolved it into slot 0; setRootTag then
        // records this binding on the root.
        this.mboundView0.setTag(null);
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
        // No variables are declared, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only clears the flags, which stops
            // hasPendingBindings from returning true.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
