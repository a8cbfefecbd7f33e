/*
 * Connects the views of the device screen layout to two variables, a title bar click proxy and a
 * BusinessViewModel, and passes both into the included title bar binding. Setters store a
 * variable, set a bit in mDirtyFlags and request a rebind. Changes to the LiveData and changes
 * reported by the included binding set bits through onFieldChange. executeBindings then takes and
 * clears the bits in one locked step and runs only the work whose mask matches. The included
 * binding shares this binding's lifecycle owner, and its pending state and invalidation are folded
 * into this binding's own.
 */
package com.torritia.support.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torritia.support.R;

public class BusinessActivityMyDeviceBindingImpl extends BusinessActivityMyDeviceBinding  {

    /**
     * Built once for the class. The root view at slot 0 holds one included title bar layout, which
     * lands in slot 1, and the size of 20 must match the count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"include_titlebar_databinding"},
            new int[] {1},
            new int[] {R.layout.include_titlebar_databinding});
        // Maps view ids to slots 2 through 19 of the bindings array, so each view ends up where
        // the private constructor reads it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.conInfo, 2);
        sViewsWithIds.put(R.id.ivHeadPic, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.tvPhone, 5);
        sViewsWithIds.put(R.id.conTip, 6);
        sViewsWithIds.put(R.id.ivHint, 7);
        sViewsWithIds.put(R.id.llNotData, 8);
        sViewsWithIds.put(R.id.tvNotBindDeviceText, 9);
        sViewsWithIds.put(R.id.btnAdd, 10);
        sViewsWithIds.put(R.id.conRvDevice, 11);
        sViewsWithIds.put(R.id.rvDevice, 12);
        sViewsWithIds.put(R.id.conBottomV, 13);
        sViewsWithIds.put(R.id.btnBindDevice, 14);
        sViewsWithIds.put(R.id.flExplain, 15);
        sViewsWithIds.put(R.id.conExplain, 16);
        sViewsWithIds.put(R.id.tvExplainTitle, 17);
        sViewsWithIds.put(R.id.tvClose, 18);
        sViewsWithIds.put(R.id.webView, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BusinessActivityMyDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 20-slot array using both static
        // tables before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private BusinessActivityMyDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers id 0, the titleBarBean LiveData, and id 1, the title
        // bar binding. The slots are handed over in the base class parameter order, so a slot
        // index here must agree with the tables above.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.torritia.support.databinding.IncludeTitlebarDatabindingBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[15]
            , (com.torritia.common.ui.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.webkit.WebView) bindings[19]
            );
        // Links the included title bar binding to this one as its container before any binding
        // pass can run.
        setContainedBinding(this.conTopBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root layout now that the view is held in mboundView0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that later lookups from the root find it.
        setRootTag(root);
        // Schedules the first full pass. Without it, nothing would be applied until a setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Sets bit 0x4, which only mask 0x14 tests. The next pass therefore calls setClick on the
     * title bar without re-reading the view model.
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
     * Sets bit 0x8, which mask 0x19 tests. The next pass reads titleBarBean from the new model and
     * moves the LiveData observation to it. A null model leads to setData(null).
     */
    public void setBusinessVM(@Nullable com.torritia.support.module.business.viewmodel.BusinessViewModel BusinessVM) {
        this.mBusinessVM = BusinessVM;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives the included binding the same owner, so the LiveData it observes follows this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        conTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBusinessVMTitleBarBean((androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean>) object, fieldId);
            case 1 :
                return onChangeConTopBar((com.torritia.support.databinding.IncludeTitlebarDatabindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBusinessVMTitleBarBean(androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean> BusinessVMTitleBarBean, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Mask 0x19 picks that bit up, so the next pass pushes the
        // new LiveData value to the title bar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConTopBar(com.torritia.support.databinding.IncludeTitlebarDatabindingBinding ConTopBar, int fieldId) {
        // Bit 0x2 is in neither mask of executeBindings, so a pass started by it only runs
        // executeBindingsOn for the title bar.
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
        // Reading and clearing in one locked step means a setter that runs mid-pass sets fresh
        // bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torritia.common.data.TitleBarClickProxy titleClick = mTitleClick;
        com.torritia.common.data.TitleBarBean businessVMTitleBarBeanValue = null;
        com.torritia.support.module.business.viewmodel.BusinessViewModel businessVM = mBusinessVM;
        androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean> businessVMTitleBarBean = null;

        // Example: after setBusinessVM alone the bits are 0x8, and 0x8 & 0x19 is non-zero. This
        // branch runs, while the 0x14 branch is skipped because 0x8 & 0x14 is 0.
        if ((dirtyFlags & 0x19L) != 0) {



                if (businessVM != null) {
                    // read businessVM.titleBarBean
                    businessVMTitleBarBean = businessVM.titleBarBean;
                }
                // Called even when the model is null, so a null registration drops the observer on
                // the LiveData watched before.
                updateLiveDataRegistration(0, businessVMTitleBarBean);


                // If the model or its LiveData is null, the value stays null and setData receives
                // null.
                if (businessVMTitleBarBean != null) {
                    // read businessVM.titleBarBean.getValue()
                    businessVMTitleBarBeanValue = businessVMTitleBarBean.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {

            this.conTopBar.setClick(titleClick);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.conTopBar.setData(businessVMTitleBarBeanValue);
        }
        // Runs the title bar's own pending work in this same pass, so its new values are not left
        // for a later pass.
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
