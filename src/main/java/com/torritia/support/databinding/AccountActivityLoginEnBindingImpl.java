/*
 * Concrete binding for the English login layout. It maps the inflated views into the parent's
 * fields, routes eight clickable views to the login click proxy, and pushes the title bar click
 * handler and the view model's title bar data into the included title bar binding. Setters and
 * observed changes each OR a bit into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and updates only the sections whose bits are set. The
 * included title bar binding is invalidated, checked for pending work, flushed and given the
 * lifecycle owner together with this one.
 */
package com.torritia.support.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torritia.support.BR;
import com.torritia.support.R;

public class AccountActivityLoginEnBindingImpl extends AccountActivityLoginEnBinding implements com.torritia.support.generated.callback.OnClickListener.Listener {

    /**
     * Declares that the root at slot 0 contains one include, whose binding is stored at slot 9 of
     * the 42-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(42);
        sIncludes.setIncludes(0, 
            new String[] {"include_titlebar_databinding"},
            new int[] {9},
            new int[] {com.torritia.support.R.layout.include_titlebar_databinding});
        // Maps view ids to slots 10 through 41. Slots 1 to 8 hold the views that carry binding
        // expressions in the layout, and slot 9 holds the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llAgreement, 10);
        sViewsWithIds.put(R.id.checkbox, 11);
        sViewsWithIds.put(R.id.tvTOS, 12);
        sViewsWithIds.put(R.id.tvCheckBoxHint, 13);
        sViewsWithIds.put(R.id.conOther, 14);
        sViewsWithIds.put(R.id.tvOtherLogin, 15);
        sViewsWithIds.put(R.id.topView, 16);
        sViewsWithIds.put(R.id.llCut, 17);
        sViewsWithIds.put(R.id.cutTvPhoneLine, 18);
        sViewsWithIds.put(R.id.cutTvEmailAccountLine, 19);
        sViewsWithIds.put(R.id.llContent, 20);
        sViewsWithIds.put(R.id.conContainer0, 21);
        sViewsWithIds.put(R.id.tvAccount0, 22);
        sViewsWithIds.put(R.id.etAccount0, 23);
        sViewsWithIds.put(R.id.tvCode0, 24);
        sViewsWithIds.put(R.id.etMsgCode0, 25);
        sViewsWithIds.put(R.id.conContainer1, 26);
        sViewsWithIds.put(R.id.etAccount1, 27);
        sViewsWithIds.put(R.id.tvCode1, 28);
        sViewsWithIds.put(R.id.etMsgCode1, 29);
        sViewsWithIds.put(R.id.conContainer2, 30);
        sViewsWithIds.put(R.id.etAccount2, 31);
        sViewsWithIds.put(R.id.tvCode2, 32);
        sViewsWithIds.put(R.id.etMsgCode2, 33);
        sViewsWithIds.put(R.id.ivEye2, 34);
        sViewsWithIds.put(R.id.conContainer3, 35);
        sViewsWithIds.put(R.id.tvAccount3, 36);
        sViewsWithIds.put(R.id.etAccount3, 37);
        sViewsWithIds.put(R.id.tvCode3, 38);
        sViewsWithIds.put(R.id.etMsgCode3, 39);
        sViewsWithIds.put(R.id.ivEye3, 40);
        sViewsWithIds.put(R.id.tvEmailLoginCut, 41);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    /**
     * Each listener wraps this binding with a source id from 1 to 8, and _internalCallbackOnClick
     * switches on that id. The suffix in a field name is not the id; for example, mCallback30
     * carries id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the root into 42 slots using the include and id tables, then hands the array to the
     * private constructor.
     */
    public AccountActivityLoginEnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private AccountActivityLoginEnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed sources. Slot 0 is the view model's titleBarBean
        // LiveData and slot 1 is the included title bar binding, which match the two cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (android.widget.CheckBox) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.torritia.support.databinding.IncludeTitlebarDatabindingBinding) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[37]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[33]
            , (android.widget.EditText) bindings[39]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            );
        // Only the root and the eight expression views at slots 1 to 8 carried layout tags, so
        // only those tags are cleared.
        this.btnLogin.setTag(null);
        // Registers the include as a child binding, so its changes come back through onFieldChange
        // slot 1.
        setContainedBinding(this.conTopBar);
        this.cutTvEmailAccount.setTag(null);
        this.cutTvPhoneLogin.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAccount1.setTag(null);
        this.tvAccount2.setTag(null);
        this.tvForgetPwd.setTag(null);
        this.tvMsgCode0.setTag(null);
        this.tvMsgCode1.setTag(null);
        // Tags the root with this binding, so a later bind on the same view can find the existing
        // instance.
        setRootTag(root);
        // listeners
        mCallback35 = new com.torritia.support.generated.callback.OnClickListener(this, 6);
        mCallback30 = new com.torritia.support.generated.callback.OnClickListener(this, 1);
        mCallback36 = new com.torritia.support.generated.callback.OnClickListener(this, 7);
        mCallback32 = new com.torritia.support.generated.callback.OnClickListener(this, 3);
        mCallback31 = new com.torritia.support.generated.callback.OnClickListener(this, 2);
        mCallback37 = new com.torritia.support.generated.callback.OnClickListener(this, 8);
        mCallback33 = new com.torritia.support.generated.callback.OnClickListener(this, 4);
        mCallback34 = new com.torritia.support.generated.callback.OnClickListener(this, 5);
        // Schedules the first bind. This replaces the initial all-ones flag value with 0x20, the
        // bit that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidate bit. Every mask tested in executeBindings includes
                // it, so every section runs on the next pass.
                mDirtyFlags = 0x20L;
        }
        // The include keeps its own flags, so it has to be invalidated separately.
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
        // Pending work in the included binding counts as pending here too, because executeBindings
        // flushes it.
        if (conTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sends a variable id to its setter; ids 26, 18 and 20 are the same ids the setters pass to
     * notifyPropertyChanged. Any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setTitleClick((com.torritia.common.data.TitleBarClickProxy) variable);
        }
        else if (18 == variableId) {
            setLoginVM((com.torritia.support.module.account.viewmodel.LoginViewModel) variable);
        }
        else if (20 == variableId) {
            setLoginEnClick((com.torritia.support.module.account.ui.LoginActivityEN.LoginClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 selects the conTopBar.setClick step on the next pass.
     */
    public void setTitleClick(@Nullable com.torritia.common.data.TitleBarClickProxy TitleClick) {
        this.mTitleClick = TitleClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Bit 0x8 makes the next pass re-read titleBarBean from the new view model and move the slot 0
     * observation to that LiveData.
     */
    public void setLoginVM(@Nullable com.torritia.support.module.account.viewmodel.LoginViewModel LoginVM) {
        this.mLoginVM = LoginVM;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is in none of executeBindings' masks. The click listeners read mLoginEnClick only
     * when a click happens, so a new proxy takes effect without rebinding anything.
     */
    public void setLoginEnClick(@Nullable com.torritia.support.module.account.ui.LoginActivityEN.LoginClickProxy LoginEnClick) {
        this.mLoginEnClick = LoginEnClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * LiveData observed by a binding only updates views while a lifecycle owner is set, so the
     * owner is also passed to the include.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        conTopBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when observed slot 0 or 1 changes; returning true marks the change as relevant, which
     * leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginVMTitleBarBean((androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean>) object, fieldId);
            case 1 :
                return onChangeConTopBar((com.torritia.support.databinding.IncludeTitlebarDatabindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginVMTitleBarBean(androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean> LoginVMTitleBarBean, int fieldId) {
        // Only a whole-object change (BR._all) is tracked here. It sets bit 0x1, so the title bar
        // value is read again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConTopBar(com.torritia.support.databinding.IncludeTitlebarDatabindingBinding ConTopBar, int fieldId) {
        // Bit 0x2 is tested by no section of executeBindings, so a change in the include only
        // leads to executeBindingsOn(conTopBar) running.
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
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean> loginVMTitleBarBean = null;
        com.torritia.common.data.TitleBarClickProxy titleClick = mTitleClick;
        com.torritia.support.module.account.viewmodel.LoginViewModel loginVM = mLoginVM;
        com.torritia.support.module.account.ui.LoginActivityEN.LoginClickProxy loginEnClick = mLoginEnClick;
        com.torritia.common.data.TitleBarBean loginVMTitleBarBeanGetValue = null;

        // 0x29 combines the full-invalidate bit 0x20, the view model bit 0x8 and the LiveData bit
        // 0x1. For example, after only setLoginVM, dirtyFlags is 0x8, and 0x8 & 0x29 is nonzero,
        // so the title bar data is refreshed.
        if ((dirtyFlags & 0x29L) != 0) {

                if (loginVM != null) {
                    // read loginVM.titleBarBean
                    loginVMTitleBarBean = loginVM.titleBarBean;
                }
                // This runs even when the view model is null, so slot 0 stops observing the
                // previous LiveData.
                updateLiveDataRegistration(0, loginVMTitleBarBean);

                if (loginVMTitleBarBean != null) {
                    // read loginVM.titleBarBean.getValue()
                    loginVMTitleBarBeanGetValue = loginVMTitleBarBean.getValue();
                }
        }
        // Listeners are attached only on a full invalidate, because the listener objects never
        // change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.btnLogin.setOnClickListener(mCallback30);
            this.cutTvEmailAccount.setOnClickListener(mCallback32);
            this.cutTvPhoneLogin.setOnClickListener(mCallback31);
            this.tvAccount1.setOnClickListener(mCallback34);
            this.tvAccount2.setOnClickListener(mCallback36);
            this.tvForgetPwd.setOnClickListener(mCallback37);
            this.tvMsgCode0.setOnClickListener(mCallback33);
            this.tvMsgCode1.setOnClickListener(mCallback35);
        }
        // 0x24 means either a full invalidate or a new title click handler. A null handler is
        // passed on to the include as null.
        if ((dirtyFlags & 0x24L) != 0) {
            this.conTopBar.setClick(titleClick);
        }
        // A null view model or an unset LiveData value reaches the include as null data.
        if ((dirtyFlags & 0x29L) != 0) {
            this.conTopBar.setData(loginVMTitleBarBeanGetValue);
        }
        // Flushes the include after its variables are set, so it draws with the values from this
        // pass.
        executeBindingsOn(conTopBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.torritia.support.module.account.ui.LoginActivityEN.LoginClickProxy loginClick = mLoginEnClick;

        // Source ids map to views as follows: 1 btnLogin, 2 cutTvPhoneLogin, 3 cutTvEmailAccount,
        // 4 tvMsgCode0, 5 tvAccount1, 6 tvMsgCode1, 7 tvAccount2, 8 tvForgetPwd. Ids 4 and 6 both
        // call tvMsgCode, and ids 5 and 7 both call tvPhone. Clicks do nothing while no proxy is
        // set.
        switch(sourceId) {
            case 6: {
                if (loginClick != null) {
                    loginClick.tvMsgCode();
                }
                break;
            }
            case 1: {
                if (loginClick != null) {
                    loginClick.onLoginClick();
                }
                break;
            }
            case 7: {
                if (loginClick != null) {
                    loginClick.tvPhone();
                }
                break;
            }
            case 3: {
                if (loginClick != null) {
                    loginClick.cutTvEmailAccount();
                }
                break;
            }
            case 2: {
                if (loginClick != null) {
                    loginClick.cutTvPhoneLogin();
                }
                break;
            }
            case 8: {
                if (loginClick != null) {
                    loginClick.tvForgetPwd();
                }
                break;
            }
            case 4: {
                if (loginClick != null) {
                    loginClick.tvMsgCode();
                }
                break;
            }
            case 5: {
                if (loginClick != null) {
                    loginClick.tvPhone();
                }
                break;
            }
        }
    }
}
