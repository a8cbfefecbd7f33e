/*
 * Binds one MenuBean to a grid cell. Its icon URL and icon index go together to a custom image
 * adapter, and its title goes to the text view. The six guidelines are found by id only and
 * receive no values. data, set through setData or through setVariable with id 5, is the only input
 * and nothing is observed, so edits inside the bean appear only after setData or invalidateAll.
 */
package com.torritia.support.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torritia.support.R;

public class MainAdapterGridOtherBindingImpl extends MainAdapterGridOtherBinding {

    @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
        sIncludes = null;
        // Slots 3 to 8 hold the guidelines, and slots 0 to 2 hold the root, the icon and the
        // title. mapBindings below is given 9, one more than the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_v_icon_start, 3);
        sViewsWithIds.put(R.id.gl_v_icon_end, 4);
        sViewsWithIds.put(R.id.gl_h_icon_top, 5);
        sViewsWithIds.put(R.id.gl_h_icon_bottom, 6);
        sViewsWithIds.put(R.id.gl_v_text_start, 7);
        sViewsWithIds.put(R.id.gl_v_text_end, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MainAdapterGridOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MainAdapterGridOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Entries are passed in the order of the base constructor's parameters, so slot 6 becomes
        // glHIconBottom and slot 3 becomes glVIconStart. Zero local fields means nothing is
        // observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Only the three views found by tag have their tags cleared; the guidelines were found by
        // id.
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBarTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and lies inside the 0x3 mask, so the next pass
                // rebinds both views.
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
        // Id 5 is the only one accepted. null clears the data, and an object of another type makes
        // the cast throw ClassCastException.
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
        int dataIconIndex = 0;
        com.torritia.support.module.main.data.bean.MenuBean data = mData;
        java.lang.String dataTitle = null;
        java.lang.String dataIconUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                    // With null data, the adapter receives a null URL and index 0, and the title
                    // is set to null.
                    if (data != null) {
                        // read data.iconIndex
                        dataIconIndex = data.getIconIndex();
                        // read data.title
                        dataTitle = data.getTitle();
                        // read data.iconUrl
                        dataIconUrl = data.getIconUrl();
                    }
            }
        if ((dirtyFlags & 0x3L) != 0) {

            // URL and index reach showIcon in one call, so both come from the same reading of
            // data.
            com.torritia.support.module.main.ui.adapter.binding.ImageViewBindingAdapter.showIcon(this.ivIcon, dataIconUrl, dataIconIndex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBarTitle, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
