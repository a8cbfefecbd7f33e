/*
 * Binds a list item layout to a DefaultBean and shows the bean's title in tvBarTitle. The
 * constructor locates the views once and schedules a first bind. setData and invalidateAll record
 * work in mDirtyFlags and request a rebind, and executeBindings later takes and clears those flags
 * and updates the view. Bit 0x1 marks a new bean and bit 0x2 a full refresh.
 */
package com.torritia.support.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torritia.support.R;

public class SupportAdapterDefaultListviewItemBindingImpl extends SupportAdapterDefaultListviewItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ll1 and the guideline are found by id into slots 2 and 3. Slots 0 and 1, the root and
        // tvBarTitle, are found by mapBindings through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll1, 2);
        sViewsWithIds.put(R.id.gl_v_text_start, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SupportAdapterDefaultListviewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SupportAdapterDefaultListviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBarTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones starting value with only the full-refresh
                // bit.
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
        // Only id 5 is accepted, and other ids return false. A value of another type for id 5
        // throws ClassCastException.
        if (5 == variableId) {
            setData((com.torritia.support.module.support.data.bean.DefaultBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.torritia.support.module.support.data.bean.DefaultBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared in one locked step, so a setData during this pass
            // sets a new bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        com.torritia.support.module.support.data.bean.DefaultBean Data = mData;

        // Example: after setData(bean) the flags are 0x1, and 0x1 & 0x3 is nonzero, so the title
        // is read and applied. With a null bean dataTitle stays null and the text is cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Data != null) {
                    // read data.title
                    dataTitle = Data.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBarTitle, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
