/*
 * Binds the lower list item layout to a MenuBean and writes only the bean's title into the name
 * text view. The constructor finds the seven views, clears their binding tags and schedules a
 * first bind. setData and invalidateAll record changes in mDirtyFlags and request a rebind, and
 * executeBindings consumes those flags on the next pass. Bit 0x1 stands for a new bean and bit 0x2
 * for a full refresh.
 */
package com.torritia.support.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torritia.support.R;

public class SupportAdapterLowerItemBindingImpl extends SupportAdapterLowerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 6 are found by id. Slot 0 (the root) and slot 1 (name) are found by
        // mapBindings from their tags.
        sViewsWithIds.put(R.id.ll1, 2);
        sViewsWithIds.put(R.id.gl_v_text_start, 3);
        sViewsWithIds.put(R.id.gl_v_text_end, 4);
        sViewsWithIds.put(R.id.iv_clock, 5);
        sViewsWithIds.put(R.id.iv_go, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SupportAdapterLowerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6, and 6 is the highest index read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SupportAdapterLowerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, so bindings[4] becomes glVTextEnd and
        // bindings[3] becomes glVTextStart.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Makes sure name is bound once even if setData is never called.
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
        // Id 5 is the only variable this layout takes. For any other id the method reports false
        // and changes nothing.
        if (5 == variableId) {
            setData((com.torritia.support.module.main.data.bean.MenuBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.torritia.support.module.main.data.bean.MenuBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Sets bit 0x1 without clearing a pending 0x2, so both kinds of work are kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        com.torritia.support.module.main.data.bean.MenuBean Data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                if (Data != null) {
                    // read data.title
                    dataTitle = Data.getTitle();
                }
        }
        // Example: a null MenuBean leaves dataTitle null, so name is cleared rather than keeping
        // its previous text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
