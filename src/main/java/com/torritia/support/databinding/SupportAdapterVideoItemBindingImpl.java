/*
 * Binds a video entry to a MenuBean. The title goes into name and the description into
 * tvDescription, and tvDescription is hidden with GONE when the description is null or empty. The
 * play icon is only looked up. setData sets dirty bit 0x1 and schedules a rebind, and
 * invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the object's lock,
 * then computes title, description and visibility in one pass.
 */
package com.torritia.support.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torritia.support.R;

public class SupportAdapterVideoItemBindingImpl extends SupportAdapterVideoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // name (slot 1) and tvDescription (slot 2) carry expressions and are found by their tags.
        sViewsWithIds.put(R.id.iv_play, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SupportAdapterVideoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 is the highest slot (3) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SupportAdapterVideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go 3, 1, 2 to match the base order ivPlay, name, tvDescription.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both tags served only for the lookup in mapBindings and are cleared once the views are
        // held in fields.
        this.name.setTag(null);
        this.tvDescription.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x2 alone is inside the 0x3 mask, so title,
                // description and visibility are all recomputed.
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
            // A value that is not a MenuBean throws ClassCastException here.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base gets a local field count of 0, so no observable is registered and the method
        // always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A setData during this pass sets a
            // new bit and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        java.lang.String dataDescription = null;
        boolean textUtilsIsEmptyDataDescription = false;
        int textUtilsIsEmptyDataDescriptionViewGONEViewVISIBLE = 0;
        // A local copy keeps title, description and visibility all taken from the same item within
        // one pass.
        com.torritia.support.module.main.data.bean.MenuBean data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.description
                    dataDescription = data.getDescription();
                }


                // read TextUtils.isEmpty(data.description)
                textUtilsIsEmptyDataDescription = android.text.TextUtils.isEmpty(dataDescription);
            if((dirtyFlags & 0x3L) != 0) {
                // isEmpty is true for null and for a zero-length string. A null description
                // therefore gives GONE, and one such as "Intro" gives VISIBLE.
                if(textUtilsIsEmptyDataDescription) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(data.description) ? View.GONE : View.VISIBLE
                // A missing description, including null data, hides the second line.
                textUtilsIsEmptyDataDescriptionViewGONEViewVISIBLE = ((textUtilsIsEmptyDataDescription) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, dataDescription);
            // Visibility follows the same isEmpty test as the text, so a hidden view never holds a
            // non-empty description.
            this.tvDescription.setVisibility(textUtilsIsEmptyDataDescriptionViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(data.description) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(data.description) ? View.GONE : View.VISIBLE
    flag mapping end*/
    //end
}
