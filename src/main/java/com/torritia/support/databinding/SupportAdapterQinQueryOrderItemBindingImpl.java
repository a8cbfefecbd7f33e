/*
 * Binds one row of a query order list to a PinQueryOrderBean. The title and VIN go into text views
 * as they are, while status, cost and last query time pass through the module's
 * TextViewBindingAdapter helpers. The constructor looks up every view once, clears the lookup tags
 * and calls invalidateAll, so the first pass fills the row even before any data is set. setData
 * stores the bean, sets dirty bit 0x1 and schedules a rebind. executeBindings later takes and
 * clears the dirty bits under the object's lock and writes all five text views in one pass.
 */
package com.torritia.support.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torritia.support.R;

public class SupportAdapterQinQueryOrderItemBindingImpl extends SupportAdapterQinQueryOrderItemBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to build for this row.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 are the text views with expressions (title, status, VIN, time, cost), found
        // by their tags. Slots 6 to 17 are the views found by id.
        sViewsWithIds.put(R.id.ll1, 6);
        sViewsWithIds.put(R.id.gl_h_title_top, 7);
        sViewsWithIds.put(R.id.glHTitleBottom, 8);
        sViewsWithIds.put(R.id.gl_h_content_top, 9);
        sViewsWithIds.put(R.id.gl_h_content_bottom, 10);
        sViewsWithIds.put(R.id.gl_h_text_bottom, 11);
        sViewsWithIds.put(R.id.gl_v_text_start, 12);
        sViewsWithIds.put(R.id.gl_v_text_end, 13);
        // The label views from here through tvDetail carry no expression. They are reached only by
        // id, and executeBindings never writes to them.
        sViewsWithIds.put(R.id.tvNameVin, 14);
        sViewsWithIds.put(R.id.tvNameTime, 15);
        sViewsWithIds.put(R.id.tvNamePrice, 16);
        sViewsWithIds.put(R.id.tvDetail, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SupportAdapterQinQueryOrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 18 is the highest slot (17) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private SupportAdapterQinQueryOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, not slot order. Most of them
        // share a type, so a misplaced slot still compiles but fills the wrong field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Slot 0 is the root. The base class has no public field for it, so it is held here to
        // clear its tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags on these views served only for the lookup in mapBindings. Once the views are
        // held in fields, the tags are cleared.
        this.mboundView0.setTag(null);
        this.tvQueryResult.setTag(null);
        this.tvTitle.setTag(null);
        this.tvValuePrice.setTag(null);
        this.tvValueTime.setTag(null);
        this.tvValueVin.setTag(null);
        // Stores this binding on the root view, which is how bind and DataBindingUtil.getBinding
        // find it again later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x2 alone falls inside the 0x3 mask that
                // executeBindings tests, so every expression is recomputed whatever bits were
                // pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, so this stays true from setData or invalidateAll until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // data
        if (5 == variableId) {
            // A value that is not a PinQueryOrderBean throws ClassCastException here.
            setData((com.torritia.support.module.support.data.bean.PinQueryOrderBean) variable);
        }
        else {
            // Any other id leaves the binding unchanged and reports false, so a caller setting
            // variables by id learns the layout does not declare it.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.torritia.support.module.support.data.bean.PinQueryOrderBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the data property changed. The views themselves
        // update only when the scheduled rebind runs.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the base gets a local field count of 0. There
        // is nothing to react to, and the answer is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A setData arriving during this pass
            // therefore sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        java.lang.String dataVin = null;
        int dataStatus = 0;
        int dataPrice = 0;
        long dataLastQuery = 0;
        java.lang.String stringValueOfDataPrice = null;
        // A local copy keeps every read in this pass on the same bean, even if setData swaps it
        // meanwhile.
        com.torritia.support.module.support.data.bean.PinQueryOrderBean data = mData;

        // Bit 0x1 (setData) or 0x2 (invalidateAll) opens this block. For example, after setData,
        // 0x1 & 0x3 = 0x1, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the texts stay null, status and cost read 0 and the time reads
                // as the epoch.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.vin
                    dataVin = data.getVin();
                    // read data.status
                    dataStatus = data.getStatus();
                    // read data.price
                    dataPrice = data.getPrice();
                    // read data.lastQuery
                    dataLastQuery = data.getLastQuery();
                }


                // read String.valueOf(data.price)
                stringValueOfDataPrice = java.lang.String.valueOf(dataPrice);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            // The status text comes from PinQueryResultUtil (querying, success, timeout, failed).
            com.torritia.support.module.support.ui.adapter.binding.TextViewBindingAdapter.showQueryStatus(this.tvQueryResult, dataStatus);
            // The library setText compares the new text with the current one and skips the write
            // when they match.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
            // The cost goes through R.string.s_gold, e.g. 30 shows as "30金币".
            com.torritia.support.module.support.ui.adapter.binding.TextViewBindingAdapter.showGoldNum(this.tvValuePrice, stringValueOfDataPrice);
            com.torritia.support.module.support.ui.adapter.binding.TextViewBindingAdapter.showTime(this.tvValueTime, dataLastQuery);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValueVin, dataVin);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
