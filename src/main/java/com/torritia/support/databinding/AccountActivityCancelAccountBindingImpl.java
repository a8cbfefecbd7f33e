/*
 * Concrete binding for the account-cancellation layout. It maps the layout's 29 views into an
 * array, fills the base class fields from it, and keeps the embedded title bar in step with two
 * variables. Setting either variable, or a change in the view model's titleBarBean LiveData, sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits,
 * pushes only what they cover into the included title-bar binding, then runs that binding's own
 * pending work.
 */
package com.torritia.support.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torritia.support.R;

public class AccountActivityCancelAccountBindingImpl extends AccountActivityCancelAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 29 is the total number of view slots. Slot 0 is the root, whose include is recorded at
        // slot 1 with its layout, so mapBindings builds a nested binding there instead of a plain
        // view.
        sIncludes =
                new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, new String[]{"include_titlebar_databinding"},
                new int[]{1}, new int[]{R.layout.include_titlebar_databinding});
        // The remaining views with ids get slots 2 to 28. The constructor reads these same indices
        // back, so the two lists must agree.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_first_step, 2);
        sViewsWithIds.put(R.id.tvLine, 3);
        sViewsWithIds.put(R.id.tvTipOne, 4);
        sViewsWithIds.put(R.id.tvTipTwo, 5);
        sViewsWithIds.put(R.id.tvTipOneText, 6);
        sViewsWithIds.put(R.id.con_notice_of_cancel_account, 7);
        sViewsWithIds.put(R.id.iv_exclamation_point, 8);
        sViewsWithIds.put(R.id.tvPerpetualCancelAccount, 9);
        sViewsWithIds.put(R.id.tvLine2, 10);
        sViewsWithIds.put(R.id.tvPhoneText, 11);
        sViewsWithIds.put(R.id.tvPhone, 12);
        sViewsWithIds.put(R.id.notice_of_cancel_account2, 13);
        sViewsWithIds.put(R.id.llAgreement, 14);
        sViewsWithIds.put(R.id.checkbox, 15);
        sViewsWithIds.put(R.id.tvTOS, 16);
        sViewsWithIds.put(R.id.con_second_step, 17);
        sViewsWithIds.put(R.id.tvLine3, 18);
        sViewsWithIds.put(R.id.tvTipOne2, 19);
        sViewsWithIds.put(R.id.tvTipTwo2, 20);
        sViewsWithIds.put(R.id.tvTipOneText2, 21);
        sViewsWithIds.put(R.id.tvAccount, 22);
        sViewsWithIds.put(R.id.etAccount, 23);
        sViewsWithIds.put(R.id.tvCode, 24);
        sViewsWithIds.put(R.id.etMsgCode, 25);
        sViewsWithIds.put(R.id.tvMsgCode, 26);
        sViewsWithIds.put(R.id.rlBottom, 27);
        sViewsWithIds.put(R.id.tvNext, 28);
    }
    /**
     * Bit meanings: 0x1 title LiveData changed, 0x2 title bar binding changed, 0x4 userInfoVM set,
     * 0x8 titleClick set, 0x10 full refresh. Starting at -1 keeps every bit set until the
     * constructor's invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AccountActivityCancelAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private AccountActivityCancelAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes the view model's titleBarBean LiveData, and slot 1
        // observes the included title bar.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.torritia.support.databinding.IncludeTitlebarDatabindingBinding) bindings[1]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[25]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            );
        // Registers the included binding as a child, so its changes reach onFieldChange at slot 1.
        setContainedBinding(this.conTopBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone satisfies both masks used in executeBindings (0x15 and 0x18), so
                // every binding is redone.
                mDirtyFlags = 0x10L;
        }
        // The child binding keeps its own flags and must be invalidated separately.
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
        // Pending work in the included title bar also counts as pending here.
        if (conTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 and 26 are the ids of userInfoVM and titleClick, the same ids the setters report to
        // notifyPropertyChanged. Any other id returns false, meaning the variable was not
        // accepted.
        if (27 == variableId) {
            setUserInfoVM((com.torritia.support.module.account.viewmodel.UserInfoViewModel) variable);
        }
        else if (26 == variableId) {
            setTitleClick((com.torritia.common.data.TitleBarClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserInfoVM(@Nullable com.torritia.support.module.account.viewmodel.UserInfoViewModel UserInfoVM) {
        this.mUserInfoVM = UserInfoVM;
        synchronized(this) {
            // The flag is set under the lock because executeBindings reads and clears the flags as
            // one step.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setTitleClick(@Nullable com.torritia.common.data.TitleBarClickProxy TitleClick) {
        this.mTitleClick = TitleClick;
        synchronized(this) {
            // Bit 0x8 reaches only the 0x18 mask, so the title data is not re-read.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * The included binding gets the same owner so that the LiveData it observes follows the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        conTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered in executeBindings; slot 1 is the child
                // binding registered in the constructor.
                return onChangeUserInfoVMTitleBarBean((androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean>) object, fieldId);
            case 1 :
                return onChangeConTopBar((com.torritia.support.databinding.IncludeTitlebarDatabindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserInfoVMTitleBarBean(androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean> UserInfoVMTitleBarBean, int fieldId) {
        // fieldId 0 is the whole-object change signal; other ids are ignored.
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
                    // 0x2 is in neither mask, so it only marks the binding as pending. The child
                    // still re-runs through executeBindingsOn at the end of each pass.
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
            // The flags are copied and cleared under the lock, so a change arriving mid-pass sets
            // fresh bits for the next rebind instead of being lost.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean> userInfoVMTitleBarBean = null;
        com.torritia.support.module.account.viewmodel.UserInfoViewModel userInfoVM = mUserInfoVM;
        com.torritia.common.data.TitleBarBean userInfoVMTitleBarBeanGetValue = null;
        com.torritia.common.data.TitleBarClickProxy titleClick = mTitleClick;

        // 0x15 covers 0x1, 0x4 and 0x10. For example, after only setTitleClick the flags are 0x8;
        // 0x8 & 0x15 is 0, so the LiveData is neither re-read nor re-registered.
        if ((dirtyFlags & 0x15L) != 0) {



                if (userInfoVM != null) {
                    // read UserInfoVM.titleBarBean
                    userInfoVMTitleBarBean = userInfoVM.titleBarBean;
                }
                // Called even with null, so an earlier LiveData stops being observed when the view
                // model is cleared or replaced.
                updateLiveDataRegistration(0, userInfoVMTitleBarBean);


                if (userInfoVMTitleBarBean != null) {
                    // read UserInfoVM.titleBarBean.getValue()
                    userInfoVMTitleBarBeanGetValue = userInfoVMTitleBarBean.getValue();
                }
        }
        // 0x18 is 0x8 | 0x10, so only a new click proxy or a full refresh re-sends it.
        if ((dirtyFlags & 0x18L) != 0) {

            this.conTopBar.setClick(titleClick);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.conTopBar.setData(userInfoVMTitleBarBeanGetValue);
        }
        // Runs the included binding's own pending bindings now, after its inputs have been set.
        executeBindingsOn(conTopBar);
    }
}
