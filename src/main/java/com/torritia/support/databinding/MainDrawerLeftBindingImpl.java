/*
 * Binds the left drawer layout: it maps the inflated views into fields, attaches six click
 * listeners that forward to the current ClickProxy, and switches views between a signed-out and a
 * signed-in look depending on whether the Account and its data are present. Setters record a bit
 * in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits,
 * clears them, and touches only the views that the bits call for. Click handling reads mClick when
 * a click happens, so swapping the proxy needs no view update.
 */
package com.torritia.support.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torritia.support.R;

public class MainDrawerLeftBindingImpl extends MainDrawerLeftBinding implements com.torritia.support.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings gets null here and every slot holds a plain
     * view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 9 to 30 of the bindings array. Slots 0 to 8 have no id entry and are
     * read by index in the constructor, which gives the 31 slots passed to mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl_v_item_start, 9);
        sViewsWithIds.put(R.id.gl_v_item_end, 10);
        sViewsWithIds.put(R.id.cl_account_info, 11);
        sViewsWithIds.put(R.id.gl_v_032, 12);
        sViewsWithIds.put(R.id.gl_v_090, 13);
        sViewsWithIds.put(R.id.iv_icon, 14);
        sViewsWithIds.put(R.id.tv_name, 15);
        sViewsWithIds.put(R.id.iv_vip, 16);
        sViewsWithIds.put(R.id.iv_il1, 17);
        sViewsWithIds.put(R.id.tv_t1, 18);
        sViewsWithIds.put(R.id.iv_ir1, 19);
        sViewsWithIds.put(R.id.iv_il2, 20);
        sViewsWithIds.put(R.id.tv_t2, 21);
        sViewsWithIds.put(R.id.iv_ir2, 22);
        sViewsWithIds.put(R.id.iv_il3, 23);
        sViewsWithIds.put(R.id.tv_t3, 24);
        sViewsWithIds.put(R.id.iv_ir3, 25);
        sViewsWithIds.put(R.id.iv_il4, 26);
        sViewsWithIds.put(R.id.tv_t4, 27);
        sViewsWithIds.put(R.id.iv_ir4, 28);
        sViewsWithIds.put(R.id.tvReserved, 29);
        sViewsWithIds.put(R.id.tvCurrentCode, 30);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These views are reached only by index: the root (slot 0) and slots 1 and 4, whose visibility
     * follows the signed-out state.
     */
    private final android.widget.TextView mboundView1;
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each listener carries a source id from 1 to 6 that _internalCallbackOnClick switches on. The
     * numbers in the field names do not match those ids; for example, mCallback25 carries id 3.
     */
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback24;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Lets mapBindings walk the inflated tree into a 31-slot array, then hands that array to the
     * private constructor.
     */
    public MainDrawerLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private MainDrawerLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false. Each cast must match the slot given in
        // sViewsWithIds; for example, slot 11 is cl_account_info and slot 14 is the
        // CircleImageView.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[12]
                , (androidx.constraintlayout.widget.Guideline) bindings[13]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (com.torritia.common.ui.CircleImageView) bindings[14]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.TextView) bindings[30]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (android.widget.TextView) bindings[29]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
        );
        // Clears the tags on the views this binding manages. setRootTag then stores this binding
        // on the root so it can be found from the view.
        this.clT1.setTag(null);
        this.clT2.setTag(null);
        this.clT3.setTag(null);
        this.clT4.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvIntegral.setTag(null);
        this.tvSignIn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.torritia.support.generated.callback.OnClickListener(this, 5);
        mCallback25 = new com.torritia.support.generated.callback.OnClickListener(this, 3);
        mCallback23 = new com.torritia.support.generated.callback.OnClickListener(this, 1);
        mCallback28 = new com.torritia.support.generated.callback.OnClickListener(this, 6);
        mCallback26 = new com.torritia.support.generated.callback.OnClickListener(this, 4);
        mCallback24 = new com.torritia.support.generated.callback.OnClickListener(this, 2);
        // Runs last so that the first executeBindings finds every view field and listener already
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones starting value with 0x4 alone. executeBindings tests mask 0x5
            // for visibility and 0x4 for listeners, so this single bit makes the first pass do
            // both.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, so a caller setting variables generically learns that this
        // layout does not declare them.
        if (1 == variableId) {
            setAccount((com.torritia.support.module.account.model.bean.Account) variable);
        } else if (4 == variableId) {
            setClick((com.torritia.support.module.main.MainActivity.ClickProxy) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAccount(@Nullable com.torritia.support.module.account.model.bean.Account Account) {
        this.mAccount = Account;
        synchronized (this) {
            // Bit 0x1 falls inside mask 0x5, so a new account recomputes only the four
            // visibilities and leaves the listeners alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable com.torritia.support.module.main.MainActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized (this) {
            // No mask in executeBindings includes 0x2, because the click callbacks read mClick at
            // click time. The rebind this triggers therefore changes no views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, because the local field count is 0, so no field change can mark
        // anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torritia.support.module.account.model.bean.Account account = mAccount;
        com.torritia.support.module.account.model.bean.AccountData accountData = null;
        int clickVisibility = 0;
        int accountNameViewGONENoDataViewVISIBLEINT = 0;
        boolean accountDataNull = false;
        com.torritia.support.module.main.MainActivity.ClickProxy click = mClick;

        // A null account leaves accountData null, so having no account and having an account
        // without data both count as signed out.
        if ((dirtyFlags & 0x5L) != 0) {
            if (account != null) {
                // read account.data
                accountData = account.getData();
            }


            accountDataNull = (accountData) == (null);
            if ((dirtyFlags & 0x5L) != 0) {
                if (accountDataNull) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }


            // Worked case: account is null, so accountDataNull is true; tvIntegral and tvSignIn
            // become GONE while slots 1 and 4 become VISIBLE. When data is present, the four swap.
            clickVisibility = ((accountDataNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            accountNameViewGONENoDataViewVISIBLEINT = ((accountDataNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full invalidate (bit 0x4). They never need to change,
        // because each one reads the proxy at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.clT1.setOnClickListener(mCallback25);
            this.clT2.setOnClickListener(mCallback26);
            this.clT3.setOnClickListener(mCallback27);
            this.clT4.setOnClickListener(mCallback28);
            this.mboundView0.setOnClickListener(mCallback23);
            this.mboundView1.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setVisibility(accountNameViewGONENoDataViewVISIBLEINT);
            this.mboundView4.setVisibility(accountNameViewGONENoDataViewVISIBLEINT);
            this.tvIntegral.setVisibility(clickVisibility);
            this.tvSignIn.setVisibility(clickVisibility);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source ids come from the constructor: 1 is the root, 2 is the slot-1 text, and 3 to 6
        // are rows clT1 to clT4. When mClick is null, every case skips its call, so the click has
        // no effect.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.torritia.support.module.main.MainActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // The root has a listener of its own, so taps on it are handled here and end
                    // in doNothing.
                    click.doNothing();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.torritia.support.module.main.MainActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Reached from slot 1, which is visible only in the signed-out state.
                    click.gotoLogin();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click
                com.torritia.support.module.main.MainActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Reached from row clT1; the rows clT2 to clT4 follow as ids 4 to 6.
                    click.gotoAttentionFm();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click
                com.torritia.support.module.main.MainActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.gotoLanguageFm();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click
                com.torritia.support.module.main.MainActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.gotoProtocolFm();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // click
                com.torritia.support.module.main.MainActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Reached from clT4, the last row. A source id outside 1 to 6 matches no case
                    // and leaves the switch without effect.
                    click.gotoAboutFm();
                }
                break;
            }
        }
    }
}
