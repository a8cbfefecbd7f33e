/*
 * Binds the edit-password fragment layout by mapping its views into slots and keeping the included
 * title bar in step with two variables: a click proxy and a user-info view model. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes those bits under the lock, clears them, and pushes the click proxy and the current
 * TitleBarBean into the title bar. The included title bar binding shares this binding's lifecycle
 * owner, invalidation and pending-binding state.
 */
package com.torritia.support.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torritia.support.R;

public class AccountFragmentEditPwdBindingImpl extends AccountFragmentEditPwdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: slot 0 is the root LinearLayout, slot 1 is the included title bar layout,
        // and slots 2 to 8 are the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_titlebar_databinding"},
            new int[] {1},
            new int[] {com.torritia.support.R.layout.include_titlebar_databinding});
        // Each id maps to its slot in the bindings array; for example R.id.btnAffirm goes to slot
        // 8, which the constructor casts to the Button argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPwdOld, 2);
        sViewsWithIds.put(R.id.etPwdOld, 3);
        sViewsWithIds.put(R.id.tvPwdNew, 4);
        sViewsWithIds.put(R.id.etPwdNew, 5);
        sViewsWithIds.put(R.id.tvPwdAgain, 6);
        sViewsWithIds.put(R.id.etPwdAgain, 7);
        sViewsWithIds.put(R.id.btnAffirm, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AccountFragmentEditPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AccountFragmentEditPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields: slot 0 for the view model's titleBarBean
        // LiveData and slot 1 for the title bar, as routed in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[8]
            , (com.torritia.support.databinding.IncludeTitlebarDatabindingBinding) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.conTopBar);
        setRootTag(root);
        // Sets the full-refresh bit so that the first pass pushes every value, even though no
        // setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs the flags. Both masks in executeBindings include
                // 0x10, so every value is pushed on the next pass.
                mDirtyFlags = 0x10L;
        }
        conTopBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unprocessed bit means a rebind is still owed; otherwise the answer depends on
            // the included title bar.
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
        // Ids 26 and 28 select the two setters. Any other id leaves state untouched and returns
        // false.
        if (26 == variableId) {
            setTitleClick((com.torritia.common.data.TitleBarClickProxy) variable);
        }
        else if (28 == variableId) {
            setUserInfoVm((com.torritia.support.module.account.viewmodel.UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleClick(@Nullable com.torritia.common.data.TitleBarClickProxy TitleClick) {
        this.mTitleClick = TitleClick;
        synchronized(this) {
            // 0x4 is in the 0x14 mask, so the next pass calls setClick on the title bar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setUserInfoVm(@Nullable com.torritia.support.module.account.viewmodel.UserInfoViewModel UserInfoVm) {
        this.mUserInfoVm = UserInfoVm;
        synchronized(this) {
            // 0x8 is in the 0x19 mask, so a new view model makes the next pass re-read its
            // titleBarBean and re-register the LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding observes its LiveData under the same lifecycle.
        conTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown local field ids return false, meaning nothing was marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfoVmTitleBarBean((androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean>) object, fieldId);
            case 1 :
                return onChangeConTopBar((com.torritia.support.databinding.IncludeTitlebarDatabindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserInfoVmTitleBarBean(androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean> UserInfoVmTitleBarBean, int fieldId) {
        // Field id 0 means the LiveData value itself changed; bit 0x1 makes the next pass read the
        // new value.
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
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torritia.common.data.TitleBarClickProxy titleClick = mTitleClick;
        com.torritia.support.module.account.viewmodel.UserInfoViewModel userInfoVm = mUserInfoVm;
        com.torritia.common.data.TitleBarBean userInfoVmTitleBarBeanGetValue = null;
        androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean> userInfoVmTitleBarBean = null;

        // 0x19 is 0x1 | 0x8 | 0x10. For example, after setUserInfoVm the flags are 0x8: 0x8 & 0x19
        // is nonzero, so this block runs, while 0x8 & 0x14 is zero, so setClick is skipped.
        if ((dirtyFlags & 0x19L) != 0) {



                if (userInfoVm != null) {
                    // read userInfoVm.titleBarBean
                    userInfoVmTitleBarBean = userInfoVm.titleBarBean;
                }
                // Registers whichever LiveData is current on local field 0, including null when
                // there is no view model, so that later changes reach onFieldChange.
                updateLiveDataRegistration(0, userInfoVmTitleBarBean);


                if (userInfoVmTitleBarBean != null) {
                    // read userInfoVm.titleBarBean.getValue()
                    userInfoVmTitleBarBeanGetValue = userInfoVmTitleBarBean.getValue();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.conTopBar.setClick(titleClick);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // This passes null when there is no view model, no LiveData, or no value in it.
            this.conTopBar.setData(userInfoVmTitleBarBeanGetValue);
        }
        // Runs the title bar's own pending bindings after the values above were set on it.
        executeBindingsOn(conTopBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfoVm.titleBarBean
        flag 1 (0x2L): conTopBar
        flag 2 (0x4L): titleClick
        flag 3 (0x8L): userInfoVm
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
