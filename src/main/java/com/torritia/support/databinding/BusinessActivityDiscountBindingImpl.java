/*
 * Binds the discount screen layout: one view scan yields its root ConstraintLayout, an included
 * title bar, a TabLayout and a ViewPager2, and two variables then keep the title bar fed. Setters
 * and LiveData callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * snapshots those bits and pushes the click proxy and the view model's current title-bar value
 * into the included binding. Each pass ends by running the included binding's own pending work,
 * and invalidateAll and setLifecycleOwner are forwarded to it so both stay in step.
 */
package com.torritia.support.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torritia.support.R;

public class BusinessActivityDiscountBindingImpl extends BusinessActivityDiscountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots in all; the include is recorded under slot 0, the root, and placed in
        // slot 1, which matches the cast of bindings[1] in the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_titlebar_databinding"},
            new int[] {1},
            new int[] {R.layout.include_titlebar_databinding});
        // Views that carry an id but no expression get fixed slots 2 and 3, and the constructor
        // casts them back by those indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tblDiscount, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BusinessActivityDiscountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 4-element array laid out as the
        // static tables describe, so the private constructor only has to cast entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BusinessActivityDiscountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two cases, 0 and 1, that
        // onFieldChange handles.
        super(bindingComponent, root, 2
            , (com.torritia.support.databinding.IncludeTitlebarDatabindingBinding) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // Links the included title-bar binding to this one as its container.
        setContainedBinding(this.conTopBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x10 so the first pass pushes both the
        // click proxy and the title-bar data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 matches both masks in executeBindings (0x10 & 0x19 and 0x10 & 0x14 are both
                // non-zero), so a full invalidation re-reads every input.
                mDirtyFlags = 0x10L;
        }
        conTopBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags can be clear while the included bar still has work, so both are
        // checked.
        if (conTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 26 or 2 leaves both fields untouched and returns false.
        if (26 == variableId) {
            setTitleClick((com.torritia.common.data.TitleBarClickProxy) variable);
        }
        else if (2 == variableId) {
            setBusinessVM((com.torritia.support.module.business.viewmodel.BusinessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleClick(@Nullable com.torritia.common.data.TitleBarClickProxy TitleClick) {
        this.mTitleClick = TitleClick;
        synchronized(this) {
            // Bit 0x4 falls only under the 0x14 mask, so the next pass re-pushes the click proxy
            // without re-reading the view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setBusinessVM(@Nullable com.torritia.support.module.business.viewmodel.BusinessViewModel BusinessVM) {
        this.mBusinessVM = BusinessVM;
        synchronized(this) {
            // Bit 0x8 falls only under the 0x19 mask: the next pass re-reads titleBarBean from the
            // new model and re-registers its observer, but leaves the click proxy alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        conTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBusinessVMTitleBarBean((androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean>) object, fieldId);
            case 1 :
                return onChangeConTopBar((com.torritia.support.databinding.IncludeTitlebarDatabindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBusinessVMTitleBarBean(androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean> BusinessVMTitleBarBean, int fieldId) {
        // Only field id 0 counts as a change; any other id returns false and marks nothing.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeConTopBar(com.torritia.support.databinding.IncludeTitlebarDatabindingBinding ConTopBar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x2 is in neither mask, so a title-bar change calls no setter here, though the
            // pass still reaches executeBindingsOn(conTopBar).
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set while this pass runs survive for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torritia.common.data.TitleBarClickProxy titleClick = mTitleClick;
        com.torritia.support.module.business.viewmodel.BusinessViewModel businessVM = mBusinessVM;
        androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean> businessVMTitleBarBean = null;
        com.torritia.common.data.TitleBarBean businessVMTitleBarBeanGetValue = null;

        if ((dirtyFlags & 0x19L) != 0) {



                    if (businessVM != null) {
                        // read businessVM.titleBarBean
                        businessVMTitleBarBean = businessVM.titleBarBean;
                    }
                    // Runs even when the model or its field is null, so local field 0 follows
                    // whichever LiveData the current model exposes.
                    updateLiveDataRegistration(0, businessVMTitleBarBean);


                    if (businessVMTitleBarBean != null) {
                        // read businessVM.titleBarBean.getValue()
                        businessVMTitleBarBeanGetValue = businessVMTitleBarBean.getValue();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {

            this.conTopBar.setClick(titleClick);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null model or a LiveData without a value passes null to the title bar.
            this.conTopBar.setData(businessVMTitleBarBeanGetValue);
        }
        // Runs the included binding's pending work in the same pass, after its inputs have been
        // set.
        executeBindingsOn(conTopBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): businessVM.titleBarBean
        flag 1 (0x2L): conTopBar
        flag 2 (0x4L): titleClick
        flag 3 (0x8L): businessVM
        flag 4 (0x10L): null
    flag mapping end*/
}
