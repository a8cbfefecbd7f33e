/*
 * Binds one CategoryBean to an item view. Its icon URI goes to the icon image, its name to the
 * text view, its enable flag to the root's visibility, and its checked flag to the check image's
 * background. The only variable is data, set through setData or through setVariable with id 5. No
 * observables are registered, so edits inside the bean reach the views only after setData is
 * called again or the binding is invalidated.
 */
package com.torritia.support.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.torritia.support.R;

public class MainAdapterAttentionItemBindingImpl extends MainAdapterAttentionItemBinding {

    @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
        sIncludes = null;
        // Only ll1 is found by id alone, into slot 4; slots 0 to 3 hold the root, icon, text view
        // and check image.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll1, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public MainAdapterAttentionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainAdapterAttentionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: this binding observes nothing, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.icon.setTag(null);
        this.ivCheck.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. It lies inside the 0x3 mask, so a full pass rebinds
                // every view even when data is unchanged.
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
            setData((com.torritia.support.module.main.data.bean.CategoryBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.torritia.support.module.main.data.bean.CategoryBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 also falls inside the 0x3 mask, so a new bean updates all four views at
            // once, not only the fields that differ.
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
        com.torritia.support.module.main.data.bean.CategoryBean data = mData;
        java.lang.String dataName = null;
        java.lang.String dataIconUri = null;
        int dataEnableViewVISIBLEViewGONE = 0;
        boolean dataEnable = false;
        boolean dataChecked = false;
        android.graphics.drawable.Drawable ivCheckAndroidDrawableIcMultipleChooseCheckedAndroidDrawableIcMultipleChooseOutline = null;

        if ((dirtyFlags & 0x3L) != 0) {



                    // With null data every value keeps its default (null name and URI, both flags
                    // false), so the root becomes GONE and the check image gets the outline
                    // drawable.
                    if (data != null) {
                        // read data.name
                        dataName = data.getName();
                        // read data.iconUri
                        dataIconUri = data.getIconUri();
                        // read data.isChecked
                        dataChecked = data.isChecked();
                        // read data.isEnable
                        dataEnable = data.isEnable();
                    }
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataEnable) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // Example: enable true and checked false give View.VISIBLE and
                // ic_multiple_choose_outline. Bits 0x4 to 0x20 only record the chosen branches in
                // the local copy.
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataChecked) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read data.isEnable ? View.VISIBLE : View.GONE
                dataEnableViewVISIBLEViewGONE = ((dataEnable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.isChecked ? @drawable/ic_multiple_choose_checked : @drawable/ic_multiple_choose_outline
                ivCheckAndroidDrawableIcMultipleChooseCheckedAndroidDrawableIcMultipleChooseOutline = AppCompatResources.getDrawable(ivCheck.getContext(), ((dataChecked) ? (R.drawable.ic_multiple_choose_checked) : (R.drawable.ic_multiple_choose_outline)));
            }
        // The check drawable is resolved with ivCheck's own context and applied as a background,
        // not as an image source. The icon goes through a custom adapter that receives the raw
        // URI, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {

            com.torritia.support.module.main.ui.adapter.binding.ImageViewBindingAdapter.showCategoryIcon(this.icon, dataIconUri);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivCheck, ivCheckAndroidDrawableIcMultipleChooseCheckedAndroidDrawableIcMultipleChooseOutline);
            this.mboundView0.setVisibility(dataEnableViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.isChecked ? @drawable/ic_multiple_choose_checked : @drawable/ic_multiple_choose_outline
        flag 3 (0x8L): data.isChecked ? @drawable/ic_multiple_choose_checked : @drawable/ic_multiple_choose_outline
        flag 4 (0x10L): data.isEnable ? View.VISIBLE : View.GONE
        flag 5 (0x20L): data.isEnable ? View.VISIBLE : View.GONE
    flag mapping end*/
}
