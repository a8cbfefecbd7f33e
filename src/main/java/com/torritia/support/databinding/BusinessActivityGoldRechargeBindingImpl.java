/*
 * Concrete binding for the gold recharge layout. One tree scan fills sixteen slots: a full-screen
 * root, an inner ConstraintLayout holding the included title bar, and thirteen id-only views
 * handed to the base constructor. The only data flow feeds the title bar: setTitleClick,
 * setBusinessVM and the view model's titleBarBean LiveData set bits in mDirtyFlags.
 * executeBindings turns those bits into setClick and setData calls before running the included
 * binding, and no other view receives values here.
 */
package com.torritia.support.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torritia.support.R;

public class BusinessActivityGoldRechargeBindingImpl extends BusinessActivityGoldRechargeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: 0 and 1 are the two layouts, 2 is the include and 3 to 15 are the views
        // below; the include is recorded under slot 1, the inner ConstraintLayout, not under the
        // root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"include_titlebar_databinding"},
            new int[] {2},
            new int[] {R.layout.include_titlebar_databinding});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the slot the private constructor casts, so changing one side without the
        // other makes a cast fail with a ClassCastException.
        sViewsWithIds.put(R.id.llBalance, 3);
        sViewsWithIds.put(R.id.tvBalance, 4);
        sViewsWithIds.put(R.id.tvBalanceText, 5);
        sViewsWithIds.put(R.id.conSelBalance, 6);
        sViewsWithIds.put(R.id.rvCount, 7);
        sViewsWithIds.put(R.id.llMoney, 8);
        sViewsWithIds.put(R.id.etMoney, 9);
        sViewsWithIds.put(R.id.ivTip, 10);
        sViewsWithIds.put(R.id.tvTip, 11);
        sViewsWithIds.put(R.id.tvTip2, 12);
        sViewsWithIds.put(R.id.conBottomV, 13);
        sViewsWithIds.put(R.id.tvTotal, 14);
        sViewsWithIds.put(R.id.btnSubmit, 15);
    }
    // views
    @NonNull
    private final com.torritia.common.ui.FullScreenConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public BusinessActivityGoldRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private BusinessActivityGoldRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example
        // btnSubmit comes first but lives in slot 15.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.torritia.support.databinding.IncludeTitlebarDatabindingBinding) bindings[2]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        // Links the included title-bar binding to this one as its container.
        setContainedBinding(this.conTopBar);
        this.mboundView0 = (com.torritia.common.ui.FullScreenConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Slots 0 and 1 are kept as fields, but executeBindings gives them no bound values.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x10 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 matches both masks, 0x19 and 0x14, so the next pass sets click and data
                // alike, and the included binding is invalidated too.
                mDirtyFlags = 0x10L;
        }
        conTopBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True as soon as this binding has any bit set; otherwise the answer comes from the
            // included bar.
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
        // Returns false for any other id, leaving both fields as they were.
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
            // Flags 0x4 give 0x4 & 0x14 = 0x4 and 0x4 & 0x19 = 0, so only setClick runs on the
            // next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setBusinessVM(@Nullable com.torritia.support.module.business.viewmodel.BusinessViewModel BusinessVM) {
        this.mBusinessVM = BusinessVM;
        synchronized(this) {
            // Flags 0x8 give 0x8 & 0x19 = 0x8 and 0x8 & 0x14 = 0, so titleBarBean is re-read and
            // re-observed while the click proxy stays as it was.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bar gets the same owner, so LiveData it observes is tied to the same
        // lifecycle.
        conTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the titleBarBean LiveData registered in executeBindings and slot 1 is the
        // included bar; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBusinessVMTitleBarBean((androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean>) object, fieldId);
            case 1 :
                return onChangeConTopBar((com.torritia.support.databinding.IncludeTitlebarDatabindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBusinessVMTitleBarBean(androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean> BusinessVMTitleBarBean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // 0x1 falls under 0x19, so a new title-bar value reaches setData on the next pass.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeConTopBar(com.torritia.support.databinding.IncludeTitlebarDatabindingBinding ConTopBar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // 0x2 matches neither mask; it only keeps hasPendingBindings true until the next pass
            // clears it.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed together under the lock, so a setter racing this pass
            // leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torritia.common.data.TitleBarClickProxy titleClick = mTitleClick;
        com.torritia.support.module.business.viewmodel.BusinessViewModel businessVM = mBusinessVM;
        androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean> businessVMTitleBarBean = null;
        com.torritia.common.data.TitleBarBean businessVMTitleBarBeanGetValue = null;

        if ((dirtyFlags & 0x19L) != 0) {



                    if (businessVM != null) {
                        // read businessVM.titleBarBean
                        businessVMTitleBarBean = businessVM.titleBarBean;
                    }
                    // Called even when the model is null, so slot 0 drops any LiveData from a
                    // previous model.
                    updateLiveDataRegistration(0, businessVMTitleBarBean);


                    // getValue may be null before any value is set, and that null is what setData
                    // receives.
                    if (businessVMTitleBarBean != null) {
                        // read businessVM.titleBarBean.getValue()
                        businessVMTitleBarBeanGetValue = businessVMTitleBarBean.getValue();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {

            this.conTopBar.setClick(titleClick);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.conTopBar.setData(businessVMTitleBarBeanGetValue);
        }
        // Runs after both setters, so the included bar binds the inputs from this pass.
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
