/*
 * Keeps the order-record screen's title bar in step with the business view model by observing its
 * titleBarBean LiveData and forwarding the value, plus a click proxy, into the included title bar
 * binding. Setters and change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and updates just the title bar calls whose
 * inputs changed. Invalidation, pending checks and the lifecycle owner are also passed on to the
 * included binding.
 */
package com.torritia.support.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torritia.support.BR;
import com.torritia.support.R;

public class BusinessActivityOrderRecordBindingImpl extends BusinessActivityOrderRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The root (slot 0) contains one include of the title-bar layout, placed in slot 1; the
        // other three views take slots 2 to 4 below.
        sIncludes.setIncludes(0, 
            new String[] {"include_titlebar_databinding"},
            new int[] {1},
            new int[] {R.layout.include_titlebar_databinding});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llEmpty, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.rvOrderList, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BusinessActivityOrderRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BusinessActivityOrderRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: index 0 for the titleBarBean LiveData and index 1 for the
        // included title bar, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.torritia.support.databinding.IncludeTitlebarDatabindingBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.conTopBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit; it is in both masks in executeBindings, so the
                // next pass reapplies the click proxy and title data.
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
        // The parent counts as pending while the included title bar has work, even with its own
        // flags clear.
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
            // Unknown ids leave state untouched; a known id with an object of the wrong type fails
            // at the cast with ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleClick(@Nullable com.torritia.common.data.TitleBarClickProxy TitleClick) {
        this.mTitleClick = TitleClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setBusinessVM(@Nullable com.torritia.support.module.business.viewmodel.BusinessViewModel BusinessVM) {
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
        // Forwards the owner so LiveData inside the included title bar is observed with the same
        // lifecycle.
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
        // Only the whole-object id marks the value dirty; returning true tells the base class a
        // rebind is needed.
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setter running during the pass sets fresh
            // bits and triggers another rebind instead of being wiped out.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean> businessVMTitleBarBean = null;
        com.torritia.common.data.TitleBarClickProxy titleClick = mTitleClick;
        com.torritia.common.data.TitleBarBean businessVMTitleBarBeanGetValue = null;
        com.torritia.support.module.business.viewmodel.BusinessViewModel businessVM = mBusinessVM;

        // 0x19 combines titleBarBean (0x1), businessVM (0x8) and full refresh (0x10). Example:
        // after setBusinessVM alone the flags are 0x8; 0x8 & 0x19 is nonzero, so the LiveData is
        // re-read, while 0x8 & 0x14 is zero, so setClick is skipped.
        if ((dirtyFlags & 0x19L) != 0) {

                if (businessVM != null) {
                    // read businessVM.titleBarBean
                    businessVMTitleBarBean = businessVM.titleBarBean;
                }
                // Moves the observer to the current LiveData, or drops it when the model is null,
                // so a replaced model stops driving updates.
                updateLiveDataRegistration(0, businessVMTitleBarBean);


                if (businessVMTitleBarBean != null) {
                    // read businessVM.titleBarBean.getValue()
                    businessVMTitleBarBeanGetValue = businessVMTitleBarBean.getValue();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.conTopBar.setClick(titleClick);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.conTopBar.setData(businessVMTitleBarBeanGetValue);
        }
        // Runs the included binding's pending pass now; bit 0x2 is in neither mask, so changes
        // inside the title bar are applied here.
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
