/*
 * Binds the authentication layout, where only the root and an included title bar are bound and ten
 * other views are located by id for direct use. A TitleBarClickProxy and a UserInfoViewModel are
 * the bindable inputs. Their setters and the LiveData callback set bits in mDirtyFlags and request
 * a rebind. executeBindings then passes the click proxy and the titleBarBean value to the included
 * binding before running it.
 */
package com.torritia.support.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torritia.support.R;

public class AccountFragmentAuthenticationBindingImpl extends AccountFragmentAuthenticationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 12 slots: the root at 0, the include at 1, and the id-only views at 2 to 11 in
        // the order below. These slot numbers match the casts in the private constructor; for
        // example, btnAffirm comes from slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"include_titlebar_databinding"},
            new int[] {1},
            new int[] {R.layout.include_titlebar_databinding});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvIDCardName, 3);
        sViewsWithIds.put(R.id.etIDCardName, 4);
        sViewsWithIds.put(R.id.tvIDCardNum, 5);
        sViewsWithIds.put(R.id.etIDCardNum, 6);
        sViewsWithIds.put(R.id.ivCan, 7);
        sViewsWithIds.put(R.id.btnAffirm, 8);
        sViewsWithIds.put(R.id.checkbox, 9);
        sViewsWithIds.put(R.id.tvTerms, 10);
        sViewsWithIds.put(R.id.tvCheckBoxHint, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AccountFragmentAuthenticationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AccountFragmentAuthenticationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: 0 for the titleBarBean LiveData and 1 for
        // the included title bar.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (com.torritia.support.databinding.IncludeTitlebarDatabindingBinding) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        setContainedBinding(this.conTopBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root has a binding tag to clear, since every other view is found by id or
        // through the include.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. It replaces the all-ones start value, so the first
                // pass runs both the data block (0x19) and the click block (0x14).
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
        if (conTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 selects the title click proxy and 28 the view model; any other id returns false and
        // changes nothing.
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

    @Override
    public void setTitleClick(@Nullable com.torritia.common.data.TitleBarClickProxy TitleClick) {
        this.mTitleClick = TitleClick;
        synchronized(this) {
            // Sets flag 0x4. A pass with dirtyFlags 0x4 gives 0x4 & 0x14 = 0x4, so setClick runs,
            // and 0x4 & 0x19 = 0, so the LiveData is not reread.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setUserInfoVm(@Nullable com.torritia.support.module.account.viewmodel.UserInfoViewModel UserInfoVm) {
        this.mUserInfoVm = UserInfoVm;
        synchronized(this) {
            // Flag 0x8 falls in the 0x19 mask, so the next pass re-registers the new view model's
            // titleBarBean and pushes its value to the title bar.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar observes LiveData under the same lifecycle owner.
        conTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfoVmTitleBarBean((androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean>) object, fieldId);
            case 1 :
                return onChangeConTopBar((com.torritia.support.databinding.IncludeTitlebarDatabindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserInfoVmTitleBarBean(androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean> UserInfoVmTitleBarBean, int fieldId) {
        // A whole-object change (field id 0) of the observed LiveData sets 0x1 and returns true so
        // that a rebind is scheduled. Other field ids are ignored.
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
        // The flags are copied and cleared under the lock the setters use, so a change made during
        // this pass sets a new bit and is picked up by the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torritia.common.data.TitleBarClickProxy titleClick = mTitleClick;
        com.torritia.support.module.account.viewmodel.UserInfoViewModel userInfoVm = mUserInfoVm;
        androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean> userInfoVmTitleBarBean = null;
        com.torritia.common.data.TitleBarBean userInfoVmTitleBarBeanGetValue = null;

        if ((dirtyFlags & 0x19L) != 0) {



                if (userInfoVm != null) {
                    // read userInfoVm.titleBarBean
                    userInfoVmTitleBarBean = userInfoVm.titleBarBean;
                }
                // Called even with a null LiveData, which removes the observer from any LiveData
                // registered earlier, so a replaced view model no longer triggers rebinds. The
                // value then stays null, and setData receives null.
                updateLiveDataRegistration(0, userInfoVmTitleBarBean);


                if (userInfoVmTitleBarBean != null) {
                    // read userInfoVm.titleBarBean.getValue()
                    userInfoVmTitleBarBeanGetValue = userInfoVmTitleBarBean.getValue();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.conTopBar.setClick(titleClick);
        }
        // Uses the same mask as the read block, so setData gets a value only when that value was
        // just recomputed.
        if ((dirtyFlags & 0x19L) != 0) {

            this.conTopBar.setData(userInfoVmTitleBarBeanGetValue);
        }
        // The included binding runs its own pending work now, after setClick and setData may have
        // changed it.
        executeBindingsOn(conTopBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfoVm.titleBarBean
        flag 1 (0x2L): conTopBar
        flag 2 (0x4L): titleClick
        flag 3 (0x8L): userInfoVm
        flag 4 (0x10L): null
    flag mapping end*/
}
