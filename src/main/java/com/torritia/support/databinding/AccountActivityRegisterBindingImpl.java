/*
 * Wires the registration screen's views to a click proxy. The constructor maps 15 views from the
 * inflated root into fixed slots and creates two click listeners tagged 1 and 2. It then marks
 * everything dirty, so the next executeBindings attaches those listeners to tvPhone and tvMsgCode.
 * Clicks return through _internalCallbackOnClick, which reads mRegisterActClick at click time, so
 * a proxy set after binding still gets clicks without rewiring. mDirtyFlags is shared between
 * setters and the binding pass and is only touched under synchronized(this).
 */
package com.torritia.support.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torritia.support.R;

public class AccountActivityRegisterBindingImpl extends AccountActivityRegisterBinding implements com.torritia.support.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each id-only view a slot in the bindings array (3 to 14); slots 0, 1 and 2 hold
        // the root and the two text views that get click listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.conTopBar, 3);
        sViewsWithIds.put(R.id.llContent, 4);
        sViewsWithIds.put(R.id.con1, 5);
        sViewsWithIds.put(R.id.tvPwd, 6);
        sViewsWithIds.put(R.id.etPwd, 7);
        sViewsWithIds.put(R.id.pwdAgain, 8);
        sViewsWithIds.put(R.id.etPwdAgain, 9);
        sViewsWithIds.put(R.id.con2, 10);
        sViewsWithIds.put(R.id.etPhone, 11);
        sViewsWithIds.put(R.id.tvCode, 12);
        sViewsWithIds.put(R.id.etMsgCode, 13);
        sViewsWithIds.put(R.id.btnAffirm, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback46;

    public AccountActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, covering slots 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AccountActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable fields are tracked, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.torritia.common.ui.TitleBar) bindings[3]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that were only needed to locate these views while mapping.
        this.mboundView0.setTag(null);
        this.tvMsgCode.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new com.torritia.support.generated.callback.OnClickListener(this, 1);
        mCallback46 = new com.torritia.support.generated.callback.OnClickListener(this, 2);
        // Sets flag 0x2 so the first binding pass attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only 0x2 stays pending, which is the only flag
                // executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the id for the registerActClick variable; any other id returns false to tell the
        // caller it was not bound here.
        if (25 == variableId) {
            setRegisterActClick((com.torritia.support.module.account.ui.RegisterActivity.RegisterClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRegisterActClick(@Nullable com.torritia.support.module.account.ui.RegisterActivity.RegisterClickProxy RegisterActClick) {
        this.mRegisterActClick = RegisterActClick;
        synchronized(this) {
            // Flag 0x1 records the proxy change, but executeBindings applies nothing for it,
            // because the listeners read the field on every click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock means a setter that runs during this
            // pass raises fresh flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torritia.support.module.account.ui.RegisterActivity.RegisterClickProxy registerActClick = mRegisterActClick;

        // Listeners are attached only after invalidateAll (flag 0x2), not on every proxy change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvMsgCode.setOnClickListener(mCallback46);
            this.tvPhone.setOnClickListener(mCallback45);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.torritia.support.module.account.ui.RegisterActivity.RegisterClickProxy registerActClick = mRegisterActClick;
                boolean registerActClickJavaLangObjectNull = false;

                registerActClickJavaLangObjectNull = (registerActClick) != (null);
                if (registerActClickJavaLangObjectNull) {
                    registerActClick.tvPhone();
                }
                break;
            }
            case 2: {
                // Same as case 1: a null proxy means the tap does nothing.
                com.torritia.support.module.account.ui.RegisterActivity.RegisterClickProxy registerActClick = mRegisterActClick;
                boolean registerActClickJavaLangObjectNull = false;

                registerActClickJavaLangObjectNull = (registerActClick) != (null);
                if (registerActClickJavaLangObjectNull) {
                    registerActClick.tvMsgCode();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): RegisterActClick
        flag 1 (0x2L): null
    flag mapping end*/
}
