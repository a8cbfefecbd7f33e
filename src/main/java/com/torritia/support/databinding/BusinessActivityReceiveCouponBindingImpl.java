/*
 * Feeds the receive-coupon screen's included title bar from two inputs: a click proxy and the
 * titleBarBean LiveData of the business view model. Setters and change callbacks record which
 * input changed as a bit in mDirtyFlags and request a rebind. executeBindings takes the bits,
 * recomputes only the affected title bar calls, then runs the child's own pass. Observing that
 * LiveData relies on a lifecycle owner passed through setLifecycleOwner.
 */
package com.torritia.support.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torritia.support.BR;
import com.torritia.support.R;

public class BusinessActivityReceiveCouponBindingImpl extends BusinessActivityReceiveCouponBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: 0 for the root ConstraintLayout and 1 for the included title bar; no other
        // view is mapped, so the id table is null.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"include_titlebar_databinding"},
            new int[] {1},
            new int[] {R.layout.include_titlebar_databinding});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BusinessActivityReceiveCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BusinessActivityReceiveCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the observed-field count, separate from the slot count; field 0 is the LiveData
        // and field 1 the included binding.
        super(bindingComponent, root, 2
            , (com.torritia.support.databinding.IncludeTitlebarDatabindingBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.conTopBar);
        setRootTag(root);
        // Marks everything dirty, so the first pass pushes the click proxy and title data, both
        // null unless set before it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Pending work in the title bar also counts, because executeBindings ends by running the
        // child's pass.
        if (conTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26: titleClick
        if (26 == variableId) {
            setTitleClick((com.torritia.common.data.TitleBarClickProxy) variable);
        }
        // 2: businessVM
        else if (2 == variableId) {
            setBusinessVM((com.torritia.support.module.business.viewmodel.BusinessViewModel) variable);
        }
        else {
            // Returning false lets a caller tell that this layout declares no variable with that
            // id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleClick(@Nullable com.torritia.common.data.TitleBarClickProxy TitleClick) {
        this.mTitleClick = TitleClick;
        synchronized(this) {
            // 0x4 falls only in the 0x14 mask, so a new click proxy re-runs setClick without
            // re-reading the LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setBusinessVM(@Nullable com.torritia.support.module.business.viewmodel.BusinessViewModel BusinessVM) {
        this.mBusinessVM = BusinessVM;
        synchronized(this) {
            // 0x8 falls only in the 0x19 mask: the next pass re-reads titleBarBean from the new
            // model and re-registers its observer.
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
        // Returning true for the whole-object id is what asks the base class to schedule a rebind;
        // other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConTopBar(com.torritia.support.databinding.IncludeTitlebarDatabindingBinding ConTopBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together under the lock means a change arriving
            // mid-pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean> businessVMTitleBarBean = null;
        com.torritia.common.data.TitleBarClickProxy titleClick = mTitleClick;
        com.torritia.common.data.TitleBarBean businessVMTitleBarBeanGetValue = null;
        com.torritia.support.module.business.viewmodel.BusinessViewModel businessVM = mBusinessVM;

        if ((dirtyFlags & 0x19L) != 0) {

                if (businessVM != null) {
                    // read businessVM.titleBarBean
                    businessVMTitleBarBean = businessVM.titleBarBean;
                }
                // Field 0 now watches the current LiveData; with a null model it is cleared, so
                // the old model's LiveData no longer triggers this binding.
                updateLiveDataRegistration(0, businessVMTitleBarBean);


                if (businessVMTitleBarBean != null) {
                    // read businessVM.titleBarBean.getValue()
                    businessVMTitleBarBeanGetValue = businessVMTitleBarBean.getValue();
                }
        }
        // Example: right after construction the flags are 0x10, and 0x10 & 0x14 = 0x10, so the
        // first pass sets the click proxy even while it is still null.
        if ((dirtyFlags & 0x14L) != 0) {

            this.conTopBar.setClick(titleClick);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.conTopBar.setData(businessVMTitleBarBeanGetValue);
        }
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
