/*
 * Fills a brand select row's icon and title from a MenuBean. setData stores the bean, sets dirty
 * flag 0x1 and requests a rebind. executeBindings then reads the title, icon index, icon URL and
 * showIcon once and pushes them to the icon view and the title text view. The bean is read as a
 * plain object, not observed, so changes inside the same bean appear only after another setData or
 * invalidateAll.
 */
package com.torritia.support.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torritia.support.R;

public class SupportAdapterBrandSelectItemBindingImpl extends SupportAdapterBrandSelectItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes. tv_word and ll1 carry ids but no expressions, so they are found
        // by id and placed in slots 3 and 4, after the three tagged views.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_word, 3);
        sViewsWithIds.put(R.id.ll1, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public SupportAdapterBrandSelectItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SupportAdapterBrandSelectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 is the text view that receives data.title; it is a different view from tvWord in
        // slot 3.
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the initial bit. The 0x3 mask in executeBindings includes it, so a full
                // invalidation rebinds even when data is unchanged.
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
        // data
        if (5 == variableId) {
            setData((com.torritia.support.module.main.data.bean.MenuBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxDataGetTitle = null;
        com.torritia.support.module.main.data.bean.MenuBean data = mData;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxDataGetIconUrl = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataIsShowIcon = false;
        boolean ivIconJavaLangObjectNullData = false;
        int androidxDatabindingViewDataBindingSafeUnboxDataGetIconIndex = 0;
        int ivIconVISIBLEIvIconJavaLangObjectNullDataGONEVISIBLE = 0;

        // Runs for a new bean (0x1) or a full invalidation (0x2). With a null bean the defaults
        // stay: null title and URL, index 0 and showIcon false, so the icon is hidden.
        if ((dirtyFlags & 0x3L) != 0) {


                if (data != null) {
                    // read data.title
                    androidxDatabindingViewDataBindingSafeUnboxDataGetTitle = data.getTitle();
                    // read data.iconIndex
                    androidxDatabindingViewDataBindingSafeUnboxDataGetIconIndex = data.getIconIndex();
                    // read data.iconUrl
                    androidxDatabindingViewDataBindingSafeUnboxDataGetIconUrl = data.getIconUrl();
                    // read data.showIcon
                    androidxDatabindingViewDataBindingSafeUnboxDataIsShowIcon = data.isShowIcon();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(data.showIcon)
                ivIconJavaLangObjectNullData = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxDataIsShowIcon);
            if((dirtyFlags & 0x3L) != 0) {
                if(ivIconJavaLangObjectNullData) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(data.showIcon) ? View.VISIBLE : View.GONE
                ivIconVISIBLEIvIconJavaLangObjectNullDataGONEVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxDataIsShowIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivIcon.setVisibility(ivIconVISIBLEIvIconJavaLangObjectNullDataGONEVISIBLE);
            // Icon loading goes to ImageViewBindingAdapter.showLogo with both the URL and the
            // index; it is called even when the icon is GONE.
            com.torritia.support.module.main.ui.adapter.binding.ImageViewBindingAdapter.showLogo(this.ivIcon, androidxDatabindingViewDataBindingSafeUnboxDataGetIconUrl, androidxDatabindingViewDataBindingSafeUnboxDataGetIconIndex);
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, so rebinding an unchanged title does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxDataGetTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): androidx.databinding.ViewDataBinding.safeUnbox(data.showIcon) ? View.VISIBLE : View.GONE
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(data.showIcon) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
