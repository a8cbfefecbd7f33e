/*
 * Binds the buy-member layout by mapping nineteen view slots once in the constructor and driving
 * only the included title bar. A click proxy and a title-bar bean come from the view model.
 * Setters and LiveData callbacks set bits in mDirtyFlags and request a rebind. executeBindings
 * takes those bits, re-registers the LiveData observer when the view model or its value changes,
 * and passes the selected values to the title bar. Every pass finishes by executing the title
 * bar's own bindings.
 */
package com.torritia.support.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.torritia.common.data.TitleBarBean;
import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.common.ui.CircleImageView;
import com.torritia.support.module.business.viewmodel.BusinessViewModel;

public class BusinessActivityBuyMemberBindingImpl extends BusinessActivityBuyMemberBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots: 0 is the root, 1 is the included title bar, and 2 to 18 are listed in
        // sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"include_titlebar_databinding"},
            new int[] {1},
            new int[] {com.torritia.support.R.layout.include_titlebar_databinding});
        // Each view id maps to one slot; the private constructor reads each slot at its index with
        // a matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torritia.support.R.id.conInfo, 2);
        sViewsWithIds.put(com.torritia.support.R.id.ivHeadPic, 3);
        sViewsWithIds.put(com.torritia.support.R.id.tvName, 4);
        sViewsWithIds.put(com.torritia.support.R.id.tvPhone, 5);
        sViewsWithIds.put(com.torritia.support.R.id.rvMember, 6);
        sViewsWithIds.put(com.torritia.support.R.id.conEquity, 7);
        sViewsWithIds.put(com.torritia.support.R.id.tvEquity, 8);
        sViewsWithIds.put(com.torritia.support.R.id.line3, 9);
        sViewsWithIds.put(com.torritia.support.R.id.llEquity1, 10);
        sViewsWithIds.put(com.torritia.support.R.id.llEquity2, 11);
        sViewsWithIds.put(com.torritia.support.R.id.llEquity3, 12);
        sViewsWithIds.put(com.torritia.support.R.id.llEquity4, 13);
        sViewsWithIds.put(com.torritia.support.R.id.conTotal, 14);
        sViewsWithIds.put(com.torritia.support.R.id.tvTotal, 15);
        sViewsWithIds.put(com.torritia.support.R.id.tvdetail, 16);
        sViewsWithIds.put(com.torritia.support.R.id.tvAgreement, 17);
        sViewsWithIds.put(com.torritia.support.R.id.btnAccount, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BusinessActivityBuyMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Inflation maps the views once; mapBindings returns the array that the private
        // constructor splits into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private BusinessActivityBuyMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order rather than slot order; for
        // example btnAccount is slot 18 but is passed first. The 2 is the count of observed local
        // fields, LiveData and title bar.
        super(bindingComponent, root, 2
            , (Button) bindings[18]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[2]
            , (IncludeTitlebarDatabindingBinding) bindings[1]
            , (ConstraintLayout) bindings[14]
            , (CircleImageView) bindings[3]
            , (View) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[13]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[17]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[15]
            , (AppCompatTextView) bindings[16]
            );
        // Making the title bar a child binding routes its change notices to onFieldChange with
        // local field 1.
        setContainedBinding(this.conTopBar);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root layout's tag once the views have been mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, since none of the variables has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing 0x10 is enough: both masks in executeBindings
                // contain 0x10, so every value is pushed.
                mDirtyFlags = 0x10L;
        }
        // The title bar is invalidated as well, so it redraws fully with this binding.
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
        // Pending work in the included title bar also counts, even when this binding's own flags
        // are clear.
        if (conTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 and 2 are the ids that the setters below pass to notifyPropertyChanged; unknown ids
        // return false.
        if (26 == variableId) {
            setTitleClick((TitleBarClickProxy) variable);
        }
        else if (2 == variableId) {
            setBusinessVM((BusinessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleClick(@Nullable TitleBarClickProxy TitleClick) {
        this.mTitleClick = TitleClick;
        synchronized(this) {
            // 0x4 triggers only the setClick step of the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setBusinessVM(@Nullable BusinessViewModel BusinessVM) {
        this.mBusinessVM = BusinessVM;
        synchronized(this) {
            // 0x8 makes the next pass re-read titleBarBean and move the observer to the new
            // LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same lifecycle owner as this one.
        conTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered in executeBindings and 1 is the title bar; a
        // true result means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeBusinessVMTitleBarBean((MutableLiveData<TitleBarBean>) object, fieldId);
            case 1 :
                return onChangeConTopBar((IncludeTitlebarDatabindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBusinessVMTitleBarBean(MutableLiveData<TitleBarBean> BusinessVMTitleBarBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConTopBar(IncludeTitlebarDatabindingBinding ConTopBar, int fieldId) {
        // A change inside the title bar sets 0x2, which no mask tests, so only executeBindingsOn
        // then acts on it.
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
            // The snapshot is taken and reset atomically, so bits set during this pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleBarClickProxy titleClick = mTitleClick;
        BusinessViewModel businessVM = mBusinessVM;
        MutableLiveData<TitleBarBean> businessVMTitleBarBean = null;
        TitleBarBean businessVMTitleBarBeanValue = null;

        // With flags 0x8 (new view model), 0x8 & 0x19 is 0x8, so the LiveData is re-read and the
        // bean is sent to the title bar.
        if ((dirtyFlags & 0x19L) != 0) {

                    if (businessVM != null) {
                        // read businessVM.titleBarBean
                        businessVMTitleBarBean = businessVM.titleBarBean;
                    }
                    // Passing null removes the slot-0 observer, so a view model without
                    // titleBarBean stops value updates.
                    updateLiveDataRegistration(0, businessVMTitleBarBean);


                    // A null view model or LiveData leaves the bean null, and null is then handed
                    // to setData.
                    if (businessVMTitleBarBean != null) {
                        // read businessVM.titleBarBean.value
                        businessVMTitleBarBeanValue = businessVMTitleBarBean.getValue();
                    }
        }
        // 0x14 selects titleClick changes (0x4) and full invalidation (0x10).
        if ((dirtyFlags & 0x14L) != 0) {

            this.conTopBar.setClick(titleClick);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.conTopBar.setData(businessVMTitleBarBeanValue);
        }
        // Executing the title bar here keeps its update in the same frame as this binding's
        // update.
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
