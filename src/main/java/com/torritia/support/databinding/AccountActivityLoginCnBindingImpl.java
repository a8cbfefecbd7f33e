/*
 * Binds the login layout: it maps the inflated view tree into the base class fields, attaches ten
 * click listeners that forward to the login click proxy, and feeds the title-bar click proxy and
 * the view model's title-bar live data into the included title-bar binding. All change tracking
 * lives in one bitmask, mDirtyFlags, guarded by synchronized(this): setters and change callbacks
 * OR in a bit and schedule a rebind, and executeBindings then takes a snapshot of the mask, clears
 * it and updates only the parts whose bits are set. Clicks arrive at _internalCallbackOnClick with
 * a source id, which selects the proxy method to call.
 */
package com.torritia.support.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.support.R;
import com.torritia.support.generated.callback.OnClickListener;
import com.torritia.support.module.account.ui.LoginActivityCN;
import com.torritia.support.module.account.viewmodel.LoginViewModel;

public class AccountActivityLoginCnBindingImpl extends AccountActivityLoginCnBinding implements OnClickListener.Listener {

    /**
     * Sized 43 to match the mapBindings count; slot 0, the root, contains
     * include_titlebar_databinding, whose binding lands at index 11 of the bindings array.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(43);
        sIncludes.setIncludes(0, 
            new String[] {"include_titlebar_databinding"},
            new int[] {11},
            new int[] {R.layout.include_titlebar_databinding});
        // Maps view ids to binding indices 12 to 42 for views that are referenced by id only; the
        // views at indices 0 to 10 are found by mapBindings through their binding tags, which the
        // constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llAgreement, 12);
        sViewsWithIds.put(R.id.checkbox, 13);
        sViewsWithIds.put(R.id.tvTOS, 14);
        sViewsWithIds.put(R.id.tvCheckBoxHint, 15);
        sViewsWithIds.put(R.id.conOther, 16);
        sViewsWithIds.put(R.id.tvOtherLogin, 17);
        sViewsWithIds.put(R.id.topView, 18);
        sViewsWithIds.put(R.id.llCut, 19);
        sViewsWithIds.put(R.id.cutTvPhoneLine, 20);
        sViewsWithIds.put(R.id.cutTvEmailAccountLine, 21);
        sViewsWithIds.put(R.id.llContent, 22);
        sViewsWithIds.put(R.id.conContainer0, 23);
        sViewsWithIds.put(R.id.tvAccount0, 24);
        sViewsWithIds.put(R.id.etAccount0, 25);
        sViewsWithIds.put(R.id.tvCode0, 26);
        sViewsWithIds.put(R.id.etMsgCode0, 27);
        sViewsWithIds.put(R.id.conContainer1, 28);
        sViewsWithIds.put(R.id.etAccount1, 29);
        sViewsWithIds.put(R.id.tvCode1, 30);
        sViewsWithIds.put(R.id.etMsgCode1, 31);
        sViewsWithIds.put(R.id.conContainer2, 32);
        sViewsWithIds.put(R.id.etAccount2, 33);
        sViewsWithIds.put(R.id.tvCode2, 34);
        sViewsWithIds.put(R.id.etMsgCode2, 35);
        sViewsWithIds.put(R.id.ivEye2, 36);
        sViewsWithIds.put(R.id.conContainer3, 37);
        sViewsWithIds.put(R.id.tvAccount3, 38);
        sViewsWithIds.put(R.id.etAccount3, 39);
        sViewsWithIds.put(R.id.tvCode3, 40);
        sViewsWithIds.put(R.id.etMsgCode3, 41);
        sViewsWithIds.put(R.id.ivEye3, 42);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback15;
    /**
     * Each mCallbackN wraps this binding with source id N minus 8, so mCallback9 reports id 1 and
     * mCallback18 reports id 10; the listeners are created once and never replaced.
     */
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback17;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback18;
    // Field Number and state Track, for Data-binding
    private long mDirtyFlags = (long)-1;

    /**
     * mapBindings walks the view tree under root and fills a 43-entry array indexed as described
     * by sIncludes and sViewsWithIds.
     */
    public AccountActivityLoginCnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 gives two local field ids: 0 for the view model's title-bar live data and 1 for
     * conTopBar, the ids that onFieldChange switches on.
     */
    private AccountActivityLoginCnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, so each index picks out one
        // view, for example btnLogin from bindings[1] and tvTOS from bindings[14]; putting an
        // index in the wrong position would throw ClassCastException or bind the wrong view.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (android.widget.CheckBox) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.torritia.support.databinding.IncludeTitlebarDatabindingBinding) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[33]
            , (android.widget.EditText) bindings[39]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[35]
            , (android.widget.EditText) bindings[41]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[19]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the binding tags that mapBindings used to locate these views, once their
        // references are stored.
        this.btnLogin.setTag(null);
        // Links the included title-bar binding to this one as its containing binding.
        setContainedBinding(this.conTopBar);
        this.cutTvEmailAccount.setTag(null);
        this.cutTvPhoneLogin.setTag(null);
        this.ivWxLogin.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAccount1.setTag(null);
        this.tvAccount2.setTag(null);
        this.tvEmailLoginCut.setTag(null);
        this.tvForgetPwd.setTag(null);
        this.tvMsgCode0.setTag(null);
        this.tvMsgCode1.setTag(null);
        // Marks root as belonging to this binding, which lets a later bind(view) on the same root
        // return this instance.
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 7);
        mCallback11 = new OnClickListener(this, 3);
        mCallback16 = new OnClickListener(this, 8);
        mCallback12 = new OnClickListener(this, 4);
        mCallback9 = new OnClickListener(this, 1);
        mCallback17 = new OnClickListener(this, 9);
        mCallback13 = new OnClickListener(this, 5);
        mCallback14 = new OnClickListener(this, 6);
        mCallback10 = new OnClickListener(this, 2);
        mCallback18 = new OnClickListener(this, 10);
        // Runs last, after every listener exists, so that the first pass of executeBindings
        // attaches all listeners and pushes the initial title-bar values.
        invalidateAll();
    }

    /**
     * Assigns exactly 0x20 instead of ORing it in; that bit is contained in every mask tested by
     * executeBindings (0x29, 0x20 and 0x24), so the next pass rebuilds everything, and the
     * included binding is invalidated as well so its own pass is also complete.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        conTopBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding has any dirty bit or if the included title-bar binding still
     * has pending work; own bits are checked under the lock first.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (conTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter; an unknown id returns false and changes nothing,
     * while a value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 26 titleClick, 18 loginVM, 19 loginCnClick
        if (26 == variableId) {
            setTitleClick((com.torritia.common.data.TitleBarClickProxy) variable);
        }
        else if (18 == variableId) {
            setLoginVM((com.torritia.support.module.account.viewmodel.LoginViewModel) variable);
        }
        else if (19 == variableId) {
            setLoginCnClick((com.torritia.support.module.account.ui.LoginActivityCN.LoginClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 falls inside the 0x24 mask, so the next pass hands the new proxy to
     * conTopBar.setClick.
     */
    public void setTitleClick(@Nullable TitleBarClickProxy TitleClick) {
        this.mTitleClick = TitleClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Bit 0x8 falls inside the 0x29 mask, so the next pass reads titleBarBean again from the new
     * view model and moves the live-data observer onto it.
     */
    public void setLoginVM(@Nullable LoginViewModel LoginVM) {
        this.mLoginVM = LoginVM;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is tested by no mask in executeBindings, so no view is updated; a new proxy still
     * takes effect because each click reads mLoginCnClick when it fires.
     */
    public void setLoginCnClick(@Nullable LoginActivityCN.LoginClickProxy LoginCnClick) {
        this.mLoginCnClick = LoginCnClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Also passes the owner to the included binding so that its own live-data expressions are
     * observed with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        conTopBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The local field ids are the ones registered by updateLiveDataRegistration(0, ...) and by the
     * included binding; returning true tells the base class that a rebind is needed, and any other
     * id returns false.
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
    /**
     * A fieldId of 0 means the whole value changed; bit 0x1 falls inside 0x29, so the next pass
     * calls getValue again and passes the result to conTopBar.setData.
     */
    private boolean onChangeLoginVMTitleBarBean(androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean> LoginVMTitleBarBean
, int fieldId) {
        // 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is tested by no mask below; the included binding is still refreshed on every pass
     * through executeBindingsOn.
     */
    private boolean onChangeConTopBar(IncludeTitlebarDatabindingBinding ConTopBar
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The snapshot and reset happen together under the lock, so a change arriving during the pass
     * sets a new bit and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied once into locals, so every branch of this pass sees the same
        // values even if a setter runs concurrently.
        com.torritia.common.data.TitleBarClickProxy titleClick = mTitleClick;
        com.torritia.support.module.account.ui.LoginActivityCN.LoginClickProxy loginCnClick = mLoginCnClick;
        com.torritia.support.module.account.viewmodel.LoginViewModel loginVM = mLoginVM;
        com.torritia.common.data.TitleBarBean loginVMTitleBarBeanGetValue = null;
        androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean> loginVMTitleBarBean = null;

        // 0x29 combines a full invalidate (0x20), a new view model (0x8) and a live-data change
        // (0x1). For example, after setLoginVM alone the snapshot is 0x8, and 0x8 & 0x29 is
        // non-zero, so the value is read, while 0x8 & 0x24 is zero, so setClick is skipped.
        if ((dirtyFlags & 0x29L) != 0) {



                // A null view model leaves the live data null, and the registration below then
                // stops observing the previous one.
                if (loginVM != null) {
                    // read loginVM.titleBarBean
                    loginVMTitleBarBean = loginVM.titleBarBean;
                }
                // Moves observation in slot 0 to the current live data, or drops it when that is
                // null; later changes to the value come back as local field 0 in onFieldChange.
                updateLiveDataRegistration(0, loginVMTitleBarBean);


                // When the live data is null, setData below receives null.
                if (loginVMTitleBarBean != null) {
                    // read loginVM.titleBarBean.getValue()
                    loginVMTitleBarBeanGetValue = loginVMTitleBarBean.getValue();
                }
        }
        // Only a full invalidate reattaches listeners; because the listeners are final and do not
        // depend on any variable, attaching them once is enough.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnLogin.setOnClickListener(mCallback9);
            this.cutTvEmailAccount.setOnClickListener(mCallback12);
            this.cutTvPhoneLogin.setOnClickListener(mCallback11);
            this.ivWxLogin.setOnClickListener(mCallback10);
            this.tvAccount1.setOnClickListener(mCallback14);
            this.tvAccount2.setOnClickListener(mCallback16);
            this.tvEmailLoginCut.setOnClickListener(mCallback17);
            this.tvForgetPwd.setOnClickListener(mCallback18);
            this.tvMsgCode0.setOnClickListener(mCallback13);
            this.tvMsgCode1.setOnClickListener(mCallback15);
        }
        // 0x24 combines a full invalidate and a titleClick change; null is passed on as is.
        if ((dirtyFlags & 0x24L) != 0) {

            this.conTopBar.setClick(titleClick);
        }
        // Uses the same mask as the read above, so setData always receives the value computed in
        // this pass.
        if ((dirtyFlags & 0x29L) != 0) {

            this.conTopBar.setData(loginVMTitleBarBeanGetValue);
        }
        // Runs after conTopBar's variables are set, so that its views show them in this same pass
        // rather than on a later frame.
        executeBindingsOn(conTopBar);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map to views as follows: 1 btnLogin, 2 ivWxLogin, 3 cutTvPhoneLogin, 4
        // cutTvEmailAccount, 5 tvMsgCode0, 6 tvAccount1, 7 tvMsgCode1, 8 tvAccount2, 9
        // tvEmailLoginCut and 10 tvForgetPwd; every case ignores the click while the proxy is
        // null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // loginCnClick
                com.torritia.support.module.account.ui.LoginActivityCN.LoginClickProxy loginCnClick = mLoginCnClick;
                // loginCnClick != null
                boolean loginCnClickJavaLangObjectNull = false;



                // The null test and the call below both use the same local copy, so the proxy
                // cannot become null between the test and the call.
                loginCnClickJavaLangObjectNull = (loginCnClick) != (null);
                if (loginCnClickJavaLangObjectNull) {



                    loginCnClick.onLoginClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // loginCnClick
                com.torritia.support.module.account.ui.LoginActivityCN.LoginClickProxy loginCnClick = mLoginCnClick;
                // loginCnClick != null
                boolean loginCnClickJavaLangObjectNull = false;



                loginCnClickJavaLangObjectNull = (loginCnClick) != (null);
                if (loginCnClickJavaLangObjectNull) {



                    // Reached from ivWxLogin, whose listener was created with source id 2.
                    loginCnClick.onWxLogin();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // loginCnClick
                com.torritia.support.module.account.ui.LoginActivityCN.LoginClickProxy loginCnClick = mLoginCnClick;
                // loginCnClick != null
                boolean loginCnClickJavaLangObjectNull = false;



                loginCnClickJavaLangObjectNull = (loginCnClick) != (null);
                if (loginCnClickJavaLangObjectNull) {



                    loginCnClick.cutTvPhoneLogin();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // loginCnClick
                com.torritia.support.module.account.ui.LoginActivityCN.LoginClickProxy loginCnClick = mLoginCnClick;
                // loginCnClick != null
                boolean loginCnClickJavaLangObjectNull = false;



                loginCnClickJavaLangObjectNull = (loginCnClick) != (null);
                if (loginCnClickJavaLangObjectNull) {



                    loginCnClick.cutTvEmailAccount();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // loginCnClick
                com.torritia.support.module.account.ui.LoginActivityCN.LoginClickProxy loginCnClick = mLoginCnClick;
                // loginCnClick != null
                boolean loginCnClickJavaLangObjectNull = false;



                loginCnClickJavaLangObjectNull = (loginCnClick) != (null);
                if (loginCnClickJavaLangObjectNull) {



                    // Ids 5 and 7 both call tvMsgCode, so the two views tvMsgCode0 and tvMsgCode1
                    // share one handler, and the proxy cannot tell which of them was clicked.
                    loginCnClick.tvMsgCode();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // loginCnClick
                com.torritia.support.module.account.ui.LoginActivityCN.LoginClickProxy loginCnClick = mLoginCnClick;
                // loginCnClick != null
                boolean loginCnClickJavaLangObjectNull = false;



                loginCnClickJavaLangObjectNull = (loginCnClick) != (null);
                if (loginCnClickJavaLangObjectNull) {



                    // Ids 6 and 8, from tvAccount1 and tvAccount2, both call tvPhone, so they
                    // share this handler.
                    loginCnClick.tvPhone();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // loginCnClick
                com.torritia.support.module.account.ui.LoginActivityCN.LoginClickProxy loginCnClick = mLoginCnClick;
                // loginCnClick != null
                boolean loginCnClickJavaLangObjectNull = false;



                loginCnClickJavaLangObjectNull = (loginCnClick) != (null);
                if (loginCnClickJavaLangObjectNull) {



                    loginCnClick.tvMsgCode();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // loginCnClick
                com.torritia.support.module.account.ui.LoginActivityCN.LoginClickProxy loginCnClick = mLoginCnClick;
                // loginCnClick != null
                boolean loginCnClickJavaLangObjectNull = false;



                loginCnClickJavaLangObjectNull = (loginCnClick) != (null);
                if (loginCnClickJavaLangObjectNull) {



                    loginCnClick.tvPhone();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // loginCnClick
                com.torritia.support.module.account.ui.LoginActivityCN.LoginClickProxy loginCnClick = mLoginCnClick;
                // loginCnClick != null
                boolean loginCnClickJavaLangObjectNull = false;



                loginCnClickJavaLangObjectNull = (loginCnClick) != (null);
                if (loginCnClickJavaLangObjectNull) {



                    // Reached from tvEmailLoginCut, which mCallback17 reports as source id 9.
                    loginCnClick.tvEmailLoginCut();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // loginCnClick
                com.torritia.support.module.account.ui.LoginActivityCN.LoginClickProxy loginCnClick = mLoginCnClick;
                // loginCnClick != null
                boolean loginCnClickJavaLangObjectNull = false;



                loginCnClickJavaLangObjectNull = (loginCnClick) != (null);
                if (loginCnClickJavaLangObjectNull) {



                    // Source id 10 comes from tvForgetPwd through mCallback18, the highest id in
                    // use; any other id matches no case and does nothing.
                    loginCnClick.tvForgetPwd();
                }
                break;
            }
        }
    }
}
