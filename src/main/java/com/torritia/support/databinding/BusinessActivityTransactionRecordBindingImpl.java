/*
 * Binds the transaction record screen's layout to two variables, a title click proxy and a
 * BusinessViewModel. The layout is a root ConstraintLayout that holds an included title bar, a
 * TabLayout and a ViewPager2. Setters and observed changes only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock, then
 * pushes the click proxy and the current value of the view model's titleBarBean LiveData into the
 * included title bar binding. The LiveData is watched as local field 0 and the included binding as
 * local field 1, and onFieldChange turns their changes into the same dirty bits.
 */
package com.torritia.support.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torritia.support.R;

public class BusinessActivityTransactionRecordBindingImpl extends BusinessActivityTransactionRecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the four binding slots; slot 0 (the root) includes the title bar layout, whose
        // binding is stored in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_titlebar_databinding"},
            new int[] {1},
            new int[] {R.layout.include_titlebar_databinding});
        // Views that have ids but no expressions are mapped to slots 2 and 3, so mapBindings
        // stores the TabLayout and the ViewPager2 there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tblTrading, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BusinessActivityTransactionRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a four-element array: [0] root ConstraintLayout,
        // [1] title bar binding, [2] tab layout, [3] view pager; the casts in the private
        // constructor rely on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BusinessActivityTransactionRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable fields, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.torritia.support.databinding.IncludeTitlebarDatabindingBinding) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // Links the included title bar binding to this one so that its rebind requests go through
        // this binding.
        setContainedBinding(this.conTopBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that later lookups of the binding from that view
        // return this instance.
        setRootTag(root);
        // Starts with everything dirty so that the first executeBindings pass sets both the click
        // proxy and the title bar data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of both masks used in executeBindings (0x19 and 0x14), so one
                // bit forces both setClick and setData; it replaces the other bits rather than
                // adding to them.
                mDirtyFlags = 0x10L;
        }
        // Invalidates the included binding too, so that executeBindingsOn rebinds all of it.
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
        // Counts as pending when the included title bar has unapplied changes, even if this
        // binding's own flags are clear.
        if (conTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 26 and 2 are the same ids this class passes to notifyPropertyChanged for titleClick
        // and businessVM; any other id leaves state unchanged and returns false.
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

    @Override
    public void setTitleClick(@Nullable com.torritia.common.data.TitleBarClickProxy TitleClick) {
        // The field is written before the flag is set, so the rebind triggered here reads the new
        // value; bit 0x4 only affects the setClick branch.
        this.mTitleClick = TitleClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setBusinessVM(@Nullable com.torritia.support.module.business.viewmodel.BusinessViewModel BusinessVM) {
        // Bit 0x8 falls under mask 0x19, so swapping the view model makes the next pass re-read
        // titleBarBean and register it again.
        this.mBusinessVM = BusinessVM;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the title bar binding so that LiveData observed there
        // follows the same lifecycle as here.
        conTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in executeBindings
        // and id 1 is the included binding; returning true marks the change as needing a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBusinessVMTitleBarBean((androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean>) object, fieldId);
            case 1 :
                return onChangeConTopBar((com.torritia.support.databinding.IncludeTitlebarDatabindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBusinessVMTitleBarBean(androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean> BusinessVMTitleBarBean, int fieldId) {
        // Only field id 0 is acted on; any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConTopBar(com.torritia.support.databinding.IncludeTitlebarDatabindingBinding ConTopBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives while binding
        // runs sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torritia.common.data.TitleBarClickProxy titleClick = mTitleClick;
        com.torritia.support.module.business.viewmodel.BusinessViewModel businessVM = mBusinessVM;
        androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean> businessVMTitleBarBean = null;
        com.torritia.common.data.TitleBarBean businessVMTitleBarBeanGetValue = null;

        // Runs when the LiveData value changed (0x1), the view model was replaced (0x8) or
        // everything was invalidated (0x10).
        if ((dirtyFlags & 0x19L) != 0) {



                if (businessVM != null) {
                    // read businessVM.titleBarBean
                    businessVMTitleBarBean = businessVM.titleBarBean;
                }
                // Called even with null, so a LiveData observed from an earlier view model stops
                // being observed once businessVM is null or replaced.
                updateLiveDataRegistration(0, businessVMTitleBarBean);


                // With a null view model or LiveData the value stays null, and setData(null) is
                // passed to the title bar below.
                if (businessVMTitleBarBean != null) {
                    // read businessVM.titleBarBean.getValue()
                    businessVMTitleBarBeanGetValue = businessVMTitleBarBean.getValue();
                }
        }
        // Only a new click proxy (0x4) or a full invalidate (0x10) resets the title bar's click
        // handler.
        if ((dirtyFlags & 0x14L) != 0) {

            this.conTopBar.setClick(titleClick);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.conTopBar.setData(businessVMTitleBarBeanGetValue);
        }
        // Applies the included binding's pending changes now, so the title bar shows the new click
        // proxy and data in this same pass.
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
