/*
 * Binds the title and subtitle views of the product detail layout to the ArticleDetailBean held in
 * the detailData LiveData of a ProductDetailFragmentVM. The constructor collects the views into
 * slots, passes them to the superclass and schedules a first binding. A new view model or a new
 * LiveData value only sets a bit in mDirtyFlags, which is guarded by synchronized(this), and
 * requests a rebind. executeBindings later takes those bits, moves the LiveData observer to the
 * current detailData, and writes both texts and the subtitle's visibility.
 */
package com.torritia.support.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torritia.support.R;

/**
 * Binds the product title and subtitle from vmPfpd.detailData; the subtitle is hidden while
 * empty.
 */
public class ProductFragmentProductDetailBindingImpl extends ProductFragmentProductDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indexes in the array that mapBindings fills; views without binding
     * expressions are found this way.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 are the bound title and subtitle; the other views only have ids and take
        // slots 3 to 9, which gives the 10 used by mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nv_content, 3);
        sViewsWithIds.put(R.id.xbanner, 4);
        sViewsWithIds.put(R.id.cl_page, 5);
        sViewsWithIds.put(R.id.tl_page, 6);
        sViewsWithIds.put(R.id.fl_page, 7);
        sViewsWithIds.put(R.id.vp_page, 8);
        sViewsWithIds.put(R.id.include_null, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ProductFragmentProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 10-slot array: slot 0 is the root,
        // slots 1 and 2 come from binding tags, and slots 3 to 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match its slot: the subtitle is bindings[2] and the title is bindings[1], so
     * a wrong index binds text to the wrong view.
     */
    private ProductFragmentProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: vmPfpd.detailData (LiveData, field 0).
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (android.view.View) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            , (com.stx.xhb.androidx.XBanner) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root, which lets a later bind() call on the same view return
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 forces a full rebind. 0x1 marks a detailData value change and 0x2 a
                // replaced vmPfpd; all of them pass the 0x7 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts out true, because mDirtyFlags begins with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 53 is the id of vmPfpd.
        if (53 == variableId) {
            setVmPfpd((com.torritia.support.module.product.viewmodel.ProductDetailFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmPfpd(@Nullable com.torritia.support.module.product.viewmodel.ProductDetailFragmentVM VmPfpd) {
        // The field is assigned before the flag is set, so the rebind this schedules reads the new
        // view model.
        this.mVmPfpd = VmPfpd;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        // Only schedules the work; several setters called in a row lead to a single
        // executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the detailData LiveData that executeBindings registers through
                // updateLiveDataRegistration(0, ...).
                return onChangeVmPfpdDetailData((androidx.lifecycle.MutableLiveData<com.torritia.common.data.ArticleDetailBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPfpdDetailData(androidx.lifecycle.MutableLiveData<com.torritia.common.data.ArticleDetailBean> VmPfpdDetailData, int fieldId) {
        // Only field id 0 (BR._all), a change of the LiveData value, marks the binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.torritia.common.data.ArticleDetailBean> vmPfpdDetailData = null;
        com.torritia.common.data.ArticleDetailBean vmPfpdDetailDataGetValue = null;
        com.torritia.support.module.product.viewmodel.ProductDetailFragmentVM vmPfpd = mVmPfpd;
        java.lang.String vmPfpdDetailDataTitle = null;
        java.lang.String vmPfpdDetailDataSubtitle = null;
        boolean textUtilsIsEmptyVmPfpdDetailDataSubtitle = false;
        int textUtilsIsEmptyVmPfpdDetailDataSubtitleViewGONEViewVISIBLE = 0;

        // Each of the three bits leads to a full recompute; for example, a value change alone
        // (0x1) still rereads both title and subtitle.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vmPfpd != null) {
                    // read vmPfpd.detailData
                    vmPfpdDetailData = vmPfpd.detailData;
                }
                // This also runs when detailData is null, which drops the observer on the LiveData
                // of a replaced view model so it no longer triggers rebinds.
                updateLiveDataRegistration(0, vmPfpdDetailData);


                // getValue() is null until the view model sets data; in that case the title and
                // subtitle stay null.
                if (vmPfpdDetailData != null) {
                    // read vmPfpd.detailData.getValue()
                    vmPfpdDetailDataGetValue = vmPfpdDetailData.getValue();
                }


                if (vmPfpdDetailDataGetValue != null) {
                    // read vmPfpd.detailData.getValue().title
                    vmPfpdDetailDataTitle = vmPfpdDetailDataGetValue.getTitle();
                    // read vmPfpd.detailData.getValue().subtitle
                    vmPfpdDetailDataSubtitle = vmPfpdDetailDataGetValue.getSubtitle();
                }


                // read TextUtils.isEmpty(vmPfpd.detailData.getValue().subtitle)
                textUtilsIsEmptyVmPfpdDetailDataSubtitle = android.text.TextUtils.isEmpty(vmPfpdDetailDataSubtitle);
            if((dirtyFlags & 0x7L) != 0) {
                // TextUtils.isEmpty is true for both null and "", so a subtitle of "" or a missing
                // bean gives View.GONE, while "Pro" gives View.VISIBLE.
                if(textUtilsIsEmptyVmPfpdDetailDataSubtitle) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read TextUtils.isEmpty(vmPfpd.detailData.getValue().subtitle) ? View.GONE : View.VISIBLE
                textUtilsIsEmptyVmPfpdDetailDataSubtitleViewGONEViewVISIBLE = ((textUtilsIsEmptyVmPfpdDetailDataSubtitle) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, vmPfpdDetailDataSubtitle);
            this.tvSubtitle.setVisibility(textUtilsIsEmptyVmPfpdDetailDataSubtitleViewGONEViewVISIBLE);
            // A null title clears the text view instead of leaving the previous product's title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmPfpdDetailDataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmPfpd.detailData
        flag 1 (0x2L): vmPfpd
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty(vmPfpd.detailData.getValue().subtitle) ? View.GONE : View.VISIBLE false (View.VISIBLE)
        flag 4 (0x10L): TextUtils.isEmpty(vmPfpd.detailData.getValue().subtitle) ? View.GONE : View.VISIBLE true (View.GONE)
    flag mapping end*/
}
