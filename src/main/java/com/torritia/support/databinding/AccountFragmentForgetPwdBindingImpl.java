/*
 * Binds the forget-password fragment layout by mapping its views into slots and keeping the
 * included title bar in step with a click proxy and a login view model. Setters and the LiveData
 * callback only OR bits into mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock, re-reads the view model's titleBarBean when needed, and sets
 * click and data on the title bar before running its bindings. Invalidation, pending-binding
 * checks and the lifecycle owner are all passed through to the included title bar binding.
 */
package com.torritia.support.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torritia.support.R;

public class AccountFragmentForgetPwdBindingImpl extends AccountFragmentForgetPwdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 23 slots: 0 is the root LinearLayout, 1 the included title bar, and 2 to 22 the views
        // found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"include_titlebar_databinding"},
            new int[] {1},
            new int[] {com.torritia.support.R.layout.include_titlebar_databinding});
        // Slots follow the layout's order, not the constructor's argument order. For example,
        // R.id.etEmail lands in slot 16 yet is the sixth view argument, where bindings[16] is cast
        // to EditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llContent, 2);
        sViewsWithIds.put(R.id.con1, 3);
        sViewsWithIds.put(R.id.tvPwd, 4);
        sViewsWithIds.put(R.id.etPwd, 5);
        sViewsWithIds.put(R.id.pwdAgain, 6);
        sViewsWithIds.put(R.id.etPwdAgain, 7);
        sViewsWithIds.put(R.id.con2, 8);
        sViewsWithIds.put(R.id.tvPhone, 9);
        sViewsWithIds.put(R.id.etPhone, 10);
        sViewsWithIds.put(R.id.tvCode, 11);
        sViewsWithIds.put(R.id.etMsgCode, 12);
        sViewsWithIds.put(R.id.getMsgCode, 13);
        sViewsWithIds.put(R.id.con3, 14);
        sViewsWithIds.put(R.id.tvEmail, 15);
        sViewsWithIds.put(R.id.etEmail, 16);
        sViewsWithIds.put(R.id.tvEmailCode, 17);
        sViewsWithIds.put(R.id.etEmailCode, 18);
        sViewsWithIds.put(R.id.getEmailCode, 19);
        sViewsWithIds.put(R.id.tvEmailVerification, 20);
        sViewsWithIds.put(R.id.btnAffirm, 21);
        sViewsWithIds.put(R.id.tvHotPhone, 22);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AccountFragmentForgetPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills the 23-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private AccountFragmentForgetPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: slot 0 for loginVM.titleBarBean and slot 1 for the title bar.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.torritia.support.databinding.IncludeTitlebarDatabindingBinding) bindings[1]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the included title bar, so the two rebind together.
        setContainedBinding(this.conTopBar);
        setRootTag(root);
        // Puts the full-refresh bit in place, so the first pass sets both click and data even
        // before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing. Both masks in executeBindings contain 0x10, so
                // this one bit forces every value to be pushed.
                mDirtyFlags = 0x10L;
        }
        conTopBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag word means work is still owed; otherwise only the title bar can have
            // pending bindings.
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
        // Here the ids are 26 for the click proxy and 18 for the login view model; any other id
        // returns false and changes nothing.
        if (26 == variableId) {
            setTitleClick((com.torritia.common.data.TitleBarClickProxy) variable);
        }
        else if (18 == variableId) {
            setLoginVM((com.torritia.support.module.account.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleClick(@Nullable com.torritia.common.data.TitleBarClickProxy TitleClick) {
        this.mTitleClick = TitleClick;
        synchronized(this) {
            // 0x4 falls only in the 0x14 mask, so the next pass resets the title bar click without
            // re-reading the view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setLoginVM(@Nullable com.torritia.support.module.account.viewmodel.LoginViewModel LoginVM) {
        this.mLoginVM = LoginVM;
        synchronized(this) {
            // 0x8 falls in the 0x19 mask, so the next pass reads the new view model's titleBarBean
            // and re-registers the LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the title bar's own LiveData is observed under the same owner.
        conTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0 or 1 returns false, leaving the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginVMTitleBarBean((androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean>) object, fieldId);
            case 1 :
                return onChangeConTopBar((com.torritia.support.databinding.IncludeTitlebarDatabindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginVMTitleBarBean(androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean> LoginVMTitleBarBean, int fieldId) {
        // Field id 0 means the LiveData's value changed; bit 0x1 makes the next pass fetch it with
        // getValue.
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
                    // This bit is in neither mask below; the title bar still has its bindings run
                    // by executeBindingsOn at the end of each pass.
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
            // Copying and clearing inside the lock ensures that a setter called mid-pass sets bits
            // for the next pass rather than having them erased here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torritia.common.data.TitleBarClickProxy titleClick = mTitleClick;
        com.torritia.support.module.account.viewmodel.LoginViewModel loginVM = mLoginVM;
        com.torritia.common.data.TitleBarBean loginVMTitleBarBeanGetValue = null;
        androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean> loginVMTitleBarBean = null;

        // 0x19 is 0x1 | 0x8 | 0x10. For example, a LiveData change leaves the flags at 0x1: 0x1 &
        // 0x19 is nonzero, so the value is re-read, while 0x1 & 0x14 is zero, so setClick is
        // skipped.
        if ((dirtyFlags & 0x19L) != 0) {



                if (loginVM != null) {
                    // read loginVM.titleBarBean
                    loginVMTitleBarBean = loginVM.titleBarBean;
                }
                // Registers the current LiveData on local field 0, or null when there is no view
                // model, so that its later changes come back through onFieldChange.
                updateLiveDataRegistration(0, loginVMTitleBarBean);


                if (loginVMTitleBarBean != null) {
                    // read loginVM.titleBarBean.getValue()
                    loginVMTitleBarBeanGetValue = loginVMTitleBarBean.getValue();
                }
        }
        // 0x14 is 0x4 | 0x10: either a new click proxy or a full invalidation.
        if ((dirtyFlags & 0x14L) != 0) {

            this.conTopBar.setClick(titleClick);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Receives null when there is no view model, no LiveData, or no value yet.
            this.conTopBar.setData(loginVMTitleBarBeanGetValue);
        }
        // Runs after setClick and setData so that the title bar binds the values just given to it.
        executeBindingsOn(conTopBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginVM.titleBarBean
        flag 1 (0x2L): conTopBar
        flag 2 (0x4L): titleClick
        flag 3 (0x8L): loginVM
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
