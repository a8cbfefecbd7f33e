/*
 * Concrete binding for the record layout. It collects its views in one pass over the tree, hands
 * them to the abstract base, and runs a dirty-flag cycle with no variables to apply. mapBindings
 * fills a ten-slot array whose indices for ID-bearing views come from sViewsWithIds, and the
 * private constructor casts each slot to its field type. After construction, invalidateAll marks
 * the binding dirty and requests a rebind; executeBindings only clears that flag.
 */
package com.torritia.support.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torritia.support.R;

public class BusinessFragmentRecordLayoutBindingImpl extends BusinessFragmentRecordLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view IDs to slots in the bindings array. Slot 0 (the root) and slot 1 (llEmpty) are
        // not listed, and the constructor clears the tags on both.
        sViewsWithIds.put(R.id.include_null, 2);
        sViewsWithIds.put(R.id.llScreenVessel, 3);
        sViewsWithIds.put(R.id.llScreen, 4);
        sViewsWithIds.put(R.id.tvScreenText, 5);
        sViewsWithIds.put(R.id.tvRecharge, 6);
        sViewsWithIds.put(R.id.tvConsume, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.rvRecord, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BusinessFragmentRecordLayoutBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten is the slot count, one more than the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BusinessFragmentRecordLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which reports no changes; the slot order
        // here must follow the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags on llEmpty and the root layout now that mapBindings has located them.
        this.llEmpty.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later lookup on the same view can find it.
        setRootTag(root);
        // mDirtyFlags still holds all ones from its initializer here; invalidateAll narrows it to
        // 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this binding sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings has run once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variable ID.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No values are copied into views; clearing the flags is the whole rebind, and it makes
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as dirty before the constructor body runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
