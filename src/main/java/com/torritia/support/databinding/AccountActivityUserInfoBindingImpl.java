/*
 * Connects a layout containing an included title bar to three bindable inputs: a UserInfoViewModel
 * whose titleBarBean LiveData supplies the title bar's data, a TitleBarClickProxy passed to the
 * title bar, and a UserInfoActivity.ClickProxy that receives clicks from ten views. Setters and
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * a snapshot of those bits, updates only the sections they select, and then runs the included
 * binding. The ten listeners are built once in the constructor and forward to
 * _internalCallbackOnClick, which reads the click proxy at click time.
 */
package com.torritia.support.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torritia.support.R;

/**
 * Implementing this Listener interface is what lets the shared OnClickListener objects created in
 * the constructor call back into _internalCallbackOnClick.
 */
public class AccountActivityUserInfoBindingImpl extends AccountActivityUserInfoBinding implements com.torritia.support.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 32 slots, and the root's single include goes to slot 11, so mapBindings
        // puts the title bar's binding object there instead of a plain view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0, 
            new String[] {"include_titlebar_databinding"},
            new int[] {11},
            new int[] {R.layout.include_titlebar_databinding});
        // Views with an id but no expressions are found by resource id and placed in slots 12 to
        // 31. These come after the root (0), the tagged views (1 to 10) and the include (11).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivHeadPic, 12);
        sViewsWithIds.put(R.id.iv_arrow_more, 13);
        sViewsWithIds.put(R.id.rlUserId, 14);
        sViewsWithIds.put(R.id.tvID, 15);
        sViewsWithIds.put(R.id.tv_nickname, 16);
        sViewsWithIds.put(R.id.tvPhone, 17);
        sViewsWithIds.put(R.id.iv_company_r_icon, 18);
        sViewsWithIds.put(R.id.tvWX, 19);
        sViewsWithIds.put(R.id.iv_name_r_icon, 20);
        sViewsWithIds.put(R.id.tvEmail, 21);
        sViewsWithIds.put(R.id.iv_bank_card_r_icon, 22);
        sViewsWithIds.put(R.id.tvAddressText, 23);
        sViewsWithIds.put(R.id.tvAddress, 24);
        sViewsWithIds.put(R.id.tvAuthentication, 25);
        sViewsWithIds.put(R.id.ivGotoAuthentication, 26);
        sViewsWithIds.put(R.id.rlBottom, 27);
        sViewsWithIds.put(R.id.conCropView, 28);
        sViewsWithIds.put(R.id.cropImageView, 29);
        sViewsWithIds.put(R.id.btnCrop, 30);
        sViewsWithIds.put(R.id.btnBack, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    /**
     * Each listener field is final and is created once with a source id from 1 to 10, so replacing
     * the click proxy never needs new listener objects.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public AccountActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private AccountActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 for the titleBarBean LiveData and 1 for
        // the included title bar, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[31]
            , (android.widget.Button) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (com.torritia.support.databinding.IncludeTitlebarDatabindingBinding) bindings[11]
            , (com.theartofdev.edmodo.cropper.CropImageView) bindings[29]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[26]
            , (com.torritia.common.ui.CircleImageView) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            );
        setContainedBinding(this.conTopBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings matched on the root and the ten clickable views, so
        // those tags don't stay on the views after mapping.
        this.mboundView0.setTag(null);
        this.rlAddress.setTag(null);
        this.rlAuthentication.setTag(null);
        this.rlEditPwd.setTag(null);
        this.rlEmail.setTag(null);
        this.rlHeadPic.setTag(null);
        this.rlNickName.setTag(null);
        this.rlPhone.setTag(null);
        this.rlWX.setTag(null);
        this.tvCancelAccount.setTag(null);
        this.tvLogout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new com.torritia.support.generated.callback.OnClickListener(this, 9);
        mCallback57 = new com.torritia.support.generated.callback.OnClickListener(this, 7);
        mCallback55 = new com.torritia.support.generated.callback.OnClickListener(this, 5);
        mCallback52 = new com.torritia.support.generated.callback.OnClickListener(this, 2);
        mCallback60 = new com.torritia.support.generated.callback.OnClickListener(this, 10);
        mCallback58 = new com.torritia.support.generated.callback.OnClickListener(this, 8);
        mCallback56 = new com.torritia.support.generated.callback.OnClickListener(this, 6);
        mCallback54 = new com.torritia.support.generated.callback.OnClickListener(this, 4);
        mCallback53 = new com.torritia.support.generated.callback.OnClickListener(this, 3);
        mCallback51 = new com.torritia.support.generated.callback.OnClickListener(this, 1);
        // Called last, once all views and listeners are assigned, so the first scheduled pass can
        // apply every section.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. It replaces the all-ones start value, and the
                // masks 0x25, 0x30 and 0x20 all contain it, so the next pass runs every section.
                // The included title bar keeps its own flags and is invalidated separately below.
                mDirtyFlags = 0x20L;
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
        // Pending work in the included title bar counts as well, because its flags are kept apart
        // from mDirtyFlags.
        if (conTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 selects the view model, 29 the activity click proxy and 26 the title click proxy. Any
        // other id changes nothing and returns false, and an object of the wrong type fails at the
        // cast.
        if (27 == variableId) {
            setUserInfoVM((com.torritia.support.module.account.viewmodel.UserInfoViewModel) variable);
        }
        else if (29 == variableId) {
            setUserinfoClick((com.torritia.support.module.account.ui.UserInfoActivity.ClickProxy) variable);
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
            // Sets flag 0x4. A pass with dirtyFlags 0x4 gives 0x4 & 0x25 = 0x4, so the LiveData is
            // re-registered and its value is sent to the title bar. Because 0x4 & 0x30 and 0x4 &
            // 0x20 are both 0, the title click and the listeners are left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setUserinfoClick(@Nullable com.torritia.support.module.account.ui.UserInfoActivity.ClickProxy Userinfoclick) {
        this.mUserinfoClick = Userinfoclick;
        synchronized(this) {
            // 0x8 is in none of the masks in executeBindings, so a new click proxy updates no
            // view. The listeners read mUserinfoClick when a click happens, so the new proxy takes
            // effect at once.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setTitleClick(@Nullable com.torritia.common.data.TitleBarClickProxy TitleClick) {
        this.mTitleClick = TitleClick;
        synchronized(this) {
            // 0x10 falls inside the 0x30 mask, so the next pass hands the new proxy to the title
            // bar's setClick.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title bar gets the same owner, so its LiveData observation follows the same
        // lifecycle as this binding's.
        conTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other local field id returns false, which schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfoVMTitleBarBean((androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean>) object, fieldId);
            case 1 :
                return onChangeConTopBar((com.torritia.support.databinding.IncludeTitlebarDatabindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserInfoVMTitleBarBean(androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean> UserInfoVMTitleBarBean, int fieldId) {
        // Only a whole-object change (field id 0) of the LiveData sets 0x1, which the 0x25 mask
        // picks up to reread the value. Returning true asks for a rebind; other field ids return
        // false.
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
        // The flags are copied and cleared under the same lock the setters use. A setter running
        // during this pass therefore sets a fresh bit for the next pass instead of being lost, and
        // the fields below are read once for the same reason.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torritia.support.module.account.viewmodel.UserInfoViewModel userInfoVM = mUserInfoVM;
        com.torritia.support.module.account.ui.UserInfoActivity.ClickProxy userinfoClick = mUserinfoClick;
        com.torritia.common.data.TitleBarClickProxy titleClick = mTitleClick;
        androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean> userInfoVMTitleBarBean = null;
        com.torritia.common.data.TitleBarBean userInfoVMTitleBarBeanGetValue = null;

        // 0x25 is full refresh (0x20) or new view model (0x4) or new LiveData value (0x1).
        if ((dirtyFlags & 0x25L) != 0) {



                if (userInfoVM != null) {
                    // read userInfoVM.titleBarBean
                    userInfoVMTitleBarBean = userInfoVM.titleBarBean;
                }
                // Runs even when the view model or its titleBarBean is null. Registering null
                // under local field 0 drops the observer on any earlier LiveData, so a replaced
                // view model stops triggering rebinds, and the title bar then receives null data.
                updateLiveDataRegistration(0, userInfoVMTitleBarBean);


                if (userInfoVMTitleBarBean != null) {
                    // read userInfoVM.titleBarBean.getValue()
                    userInfoVMTitleBarBeanGetValue = userInfoVMTitleBarBean.getValue();
                }
        }
        // 0x30 is full refresh (0x20) or new title click proxy (0x10); a null proxy is passed on
        // as is.
        if ((dirtyFlags & 0x30L) != 0) {

            this.conTopBar.setClick(titleClick);
        }
        // The listeners never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {

            this.rlAddress.setOnClickListener(mCallback57);
            this.rlAuthentication.setOnClickListener(mCallback58);
            this.rlEditPwd.setOnClickListener(mCallback56);
            this.rlEmail.setOnClickListener(mCallback55);
            this.rlHeadPic.setOnClickListener(mCallback51);
            this.rlNickName.setOnClickListener(mCallback52);
            this.rlPhone.setOnClickListener(mCallback53);
            this.rlWX.setOnClickListener(mCallback54);
            this.tvCancelAccount.setOnClickListener(mCallback59);
            this.tvLogout.setOnClickListener(mCallback60);
        }
        // Uses the same mask as the read above, so setData runs only with a freshly read value.
        // For example, a pass with dirtyFlags 0x10 skips both blocks and only calls setClick.
        if ((dirtyFlags & 0x25L) != 0) {

            this.conTopBar.setData(userInfoVMTitleBarBeanGetValue);
        }
        // Runs the included title bar's pending work within this pass, after setClick and setData
        // may have changed it.
        executeBindingsOn(conTopBar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // userinfoClick
        com.torritia.support.module.account.ui.UserInfoActivity.ClickProxy userinfoClick = mUserinfoClick;
        // userinfoClick != null
        boolean userinfoClickJavaLangObjectNull = false;



        // sourceId is the id its listener was built with: 1 rlHeadPic, 2 rlNickName, 3 rlPhone, 4
        // rlWX, 5 rlEmail, 6 rlEditPwd, 7 rlAddress, 8 rlAuthentication, 9 tvCancelAccount (which
        // calls cancelAccount) and 10 tvLogout. A click while no proxy is set is dropped, and an
        // unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // userinfoClick.rlHeadPic()
                userinfoClickJavaLangObjectNull = (userinfoClick) != (null);
                if (userinfoClickJavaLangObjectNull) {
                    userinfoClick.rlHeadPic();
                }
                break;
            }
            case 2: {
                // userinfoClick.rlNickName()
                userinfoClickJavaLangObjectNull = (userinfoClick) != (null);
                if (userinfoClickJavaLangObjectNull) {
                    userinfoClick.rlNickName();
                }
                break;
            }
            case 3: {
                // userinfoClick.rlPhone()
                userinfoClickJavaLangObjectNull = (userinfoClick) != (null);
                if (userinfoClickJavaLangObjectNull) {
                    userinfoClick.rlPhone();
                }
                break;
            }
            case 4: {
                // userinfoClick.rlWX()
                userinfoClickJavaLangObjectNull = (userinfoClick) != (null);
                if (userinfoClickJavaLangObjectNull) {
                    userinfoClick.rlWX();
                }
                break;
            }
            case 5: {
                // userinfoClick.rlEmail()
                userinfoClickJavaLangObjectNull = (userinfoClick) != (null);
                if (userinfoClickJavaLangObjectNull) {
                    userinfoClick.rlEmail();
                }
                break;
            }
            case 6: {
                // userinfoClick.rlEditPwd()
                userinfoClickJavaLangObjectNull = (userinfoClick) != (null);
                if (userinfoClickJavaLangObjectNull) {
                    userinfoClick.rlEditPwd();
                }
                break;
            }
            case 7: {
                // userinfoClick.rlAddress()
                userinfoClickJavaLangObjectNull = (userinfoClick) != (null);
                if (userinfoClickJavaLangObjectNull) {
                    userinfoClick.rlAddress();
                }
                break;
            }
            case 8: {
                // userinfoClick.rlAuthentication()
                userinfoClickJavaLangObjectNull = (userinfoClick) != (null);
                if (userinfoClickJavaLangObjectNull) {
                    userinfoClick.rlAuthentication();
                }
                break;
            }
            case 9: {
                // userinfoClick.cancelAccount()
                userinfoClickJavaLangObjectNull = (userinfoClick) != (null);
                if (userinfoClickJavaLangObjectNull) {
                    userinfoClick.cancelAccount();
                }
                break;
            }
            case 10: {
                // userinfoClick.tvLogout()
                userinfoClickJavaLangObjectNull = (userinfoClick) != (null);
                if (userinfoClickJavaLangObjectNull) {
                    userinfoClick.tvLogout();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfoVM.titleBarBean
        flag 1 (0x2L): conTopBar
        flag 2 (0x4L): userInfoVM
        flag 3 (0x8L): userinfoClick
        flag 4 (0x10L): titleClick
        flag 5 (0x20L): null
    flag mapping end*/
}
