/*
 * Binds the device-info screen's layout by resolving its views once in the constructor and feeding
 * a click proxy and a title-bar bean to an included title-bar binding. Setters and LiveData
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes those
 * bits and pushes only the values they select. The included binding shares this binding's
 * lifecycle owner, invalidation and pending state.
 */
package com.torritia.support.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityDeviceInfoBindingImpl extends ActivityDeviceInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: slot 0 is the root layout, slot 1 is the included title-bar layout, and slots
        // 2 to 9 come from sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_titlebar_databinding"},
            new int[] {1},
            new int[] {com.torritia.support.R.layout.include_titlebar_databinding});
        // Maps view ids to slot indices for mapBindings; each index must match the cast used on it
        // in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torritia.support.R.id.llDeviceInfo, 2);
        sViewsWithIds.put(com.torritia.support.R.id.tvProduct, 3);
        sViewsWithIds.put(com.torritia.support.R.id.tvSerial, 4);
        sViewsWithIds.put(com.torritia.support.R.id.tvRegistertime, 5);
        sViewsWithIds.put(com.torritia.support.R.id.tvExpirationtime, 6);
        sViewsWithIds.put(com.torritia.support.R.id.webview, 7);
        sViewsWithIds.put(com.torritia.support.R.id.conBottomV, 8);
        sViewsWithIds.put(com.torritia.support.R.id.btnBindDevice, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityDeviceInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy once and returns the slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: 0 is the view model's title-bar LiveData and 1 is the
        // included binding, as in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.torritia.support.databinding.IncludeTitlebarDatabindingBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.webkit.WebView) bindings[7]
            );
        // Registers the included binding as a child so its changes arrive through onFieldChange
        // with local field 1.
        setContainedBinding(this.conTopBar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone forces a full pass because both masks in executeBindings contain it.
                mDirtyFlags = 0x10L;
        }
        conTopBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pending change in either this binding or the included title bar counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (conTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 26 goes to setTitleClick and id 2 to setBusinessVM, the same ids those setters
        // notify; any other id returns false and changes nothing.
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
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setBusinessVM(@Nullable com.torritia.support.module.business.viewmodel.BusinessViewModel BusinessVM) {
        this.mBusinessVM = BusinessVM;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-read titleBarBean from the new view model and move
            // the LiveData observer to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so that both bindings observe under one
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
        // Only field id 0 sets the bit; any other id returns false and requests no rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding leaves fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torritia.common.data.TitleBarClickProxy titleClick = mTitleClick;
        com.torritia.support.module.business.viewmodel.BusinessViewModel businessVM = mBusinessVM;
        androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean> businessVMTitleBarBean = null;
        com.torritia.common.data.TitleBarBean businessVMTitleBarBeanValue = null;

        // 0x19 is a LiveData change (0x1), a new view model (0x8) or full invalidation (0x10).
        // After only setTitleClick the flags are 0x4, and 0x4 & 0x19 is 0, so this block is
        // skipped.
        if ((dirtyFlags & 0x19L) != 0) {

                    if (businessVM != null) {
                        // read businessVM.titleBarBean
                        businessVMTitleBarBean = businessVM.titleBarBean;
                    }
                    // Moves the slot-0 observer to the current LiveData, or drops it when that
                    // LiveData is null.
                    updateLiveDataRegistration(0, businessVMTitleBarBean);


                    if (businessVMTitleBarBean != null) {
                        // read businessVM.titleBarBean.value
                        businessVMTitleBarBeanValue = businessVMTitleBarBean.getValue();
                    }
        }
        // 0x14 is titleClick (0x4) or full invalidation (0x10); flags of 0x4 give 0x4 here, so
        // setClick runs.
        if ((dirtyFlags & 0x14L) != 0) {

            this.conTopBar.setClick(titleClick);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.conTopBar.setData(businessVMTitleBarBeanValue);
        }
        // The included binding's own pending work runs in this same pass, after its click and data
        // are set.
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
