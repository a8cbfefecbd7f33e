/*
 * Binds the flash-code fragment layout to a FlashCodeFragmentVM and a
 * FlashCodeFragment.ClickProxy. The constructor maps the inflated views into an index array, keeps
 * the views that carry bindings, builds three click listeners and marks everything dirty. The
 * setters and the observed showHistoryData LiveData set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and touches only the views whose
 * inputs changed. Clicks come back through _internalCallbackOnClick, which reads the current click
 * proxy at the moment of the click.
 */
package com.torritia.support.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torritia.support.R;
import com.torritia.support.generated.callback.OnClickListener;

public class SupportFragmentFlashCodeBindingImpl extends SupportFragmentFlashCodeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array. Slots 0 to 4 are left for the
        // root and the views tagged for binding, so the array holds 14 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_v_start, 5);
        sViewsWithIds.put(R.id.gl_v_end, 6);
        sViewsWithIds.put(R.id.clTop, 7);
        sViewsWithIds.put(R.id.etValue, 8);
        sViewsWithIds.put(R.id.clHistory, 9);
        sViewsWithIds.put(R.id.ivClock, 10);
        sViewsWithIds.put(R.id.tvHistory, 11);
        sViewsWithIds.put(R.id.ivShow, 12);
        sViewsWithIds.put(R.id.webPageView, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    private final View.OnClickListener mCallback39;
    private final View.OnClickListener mCallback40;
    private final View.OnClickListener mCallback38;

    /**
     * Starts with every bit set, so a binding is pending from construction. The constructor's
     * invalidateAll narrows it to 0x8, and the bit meanings are listed in the flag mapping at the
     * end of the class.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SupportFragmentFlashCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the length of the bindings array, one slot for each index from 0 to 13 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SupportFragmentFlashCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the showHistoryData LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (com.qiyukf.unicorn.widget.flowlayout.FlowLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.torritia.support.module.main.ui.view.WebPageViewX5) bindings[13]
            );
        // Clearing the tags drops the markers that mapBindings used to find these views in the
        // layout.
        this.btnQuery.setTag(null);
        this.flHistory.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 2);
        mCallback40 = new OnClickListener(this, 3);
        mCallback38 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. Both masks tested in executeBindings, 0x8 and 0xd,
                // include it, so every binding is re-applied on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so callers can tell the variable was
        // ignored.
        boolean variableSet = true;
        // 6: fcfClick, 60: vmSffc
        if (6 == variableId) {
            setFcfClick((com.torritia.support.module.support.ui.page.FlashCodeFragment.ClickProxy) variable);
        }
        else if (60 == variableId) {
            setVmSffc((com.torritia.support.module.support.viewmodel.FlashCodeFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFcfClick(@Nullable com.torritia.support.module.support.ui.page.FlashCodeFragment.ClickProxy FcfClick) {
        // Stores the proxy, marks bit 0x2, notifies property listeners of id 6 and schedules a
        // rebind. Bit 0x2 lies outside mask 0xd, so that rebind touches no view; the new proxy
        // takes effect because clicks read mFcfClick when they happen.
        this.mFcfClick = FcfClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setVmSffc(@Nullable com.torritia.support.module.support.viewmodel.FlashCodeFragmentVM VmSffc) {
        // Bit 0x4 is inside mask 0xd, so the next executeBindings re-reads showHistoryData from
        // the new view model and re-registers slot 0.
        this.mVmSffc = VmSffc;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field slot 0 exists; any other slot is reported as unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSffcShowHistoryData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSffcShowHistoryData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSffcShowHistoryData, int fieldId) {
        // Only field id 0 is treated as a change. It marks bit 0x1, and the true result lets the
        // base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits in one locked step means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSffcShowHistoryData = null;
        int vmSffcShowHistoryDataVMFlashCodeFragmentShowHistoryFlHistoryAndroidViewVisibleFlHistoryAndroidViewGONE = 0;
        boolean vmSffcShowHistoryDataGetValue = false;
        java.lang.Boolean vmSffcShowHistoryDataValue = null;
        com.torritia.support.module.support.ui.page.FlashCodeFragment.ClickProxy fcfClick = mFcfClick;
        com.torritia.support.module.support.viewmodel.FlashCodeFragmentVM vmSffc = mVmSffc;

        // 0xd combines bits 0x1, 0x4 and 0x8: a new LiveData value, a new view model or a full
        // refresh. A change to fcfClick alone (0x2) skips this work.
        if ((dirtyFlags & 0xdL) != 0) {



                if (vmSffc != null) {
                    // read vmSffc.showHistoryData
                    vmSffcShowHistoryData = vmSffc.getShowHistoryData();
                }
                // Registering after each read keeps slot 0 pointed at the current LiveData. When
                // vmSffc is null the argument is null and any earlier observation in that slot is
                // dropped.
                updateLiveDataRegistration(0, vmSffcShowHistoryData);


                if (vmSffcShowHistoryData != null) {
                    // read vmSffc.showHistoryData.getValue()
                    vmSffcShowHistoryDataValue = vmSffcShowHistoryData.getValue();
                }


                // unbox, null counts as false
                vmSffcShowHistoryDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmSffcShowHistoryDataValue);
            // Example: a null vmSffc gives a null LiveData, a null value and false, so bit 0x10 is
            // set here and flHistory ends up GONE.
            if((dirtyFlags & 0xdL) != 0) {
                if(vmSffcShowHistoryDataGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // history list is visible only while the flag is set
                vmSffcShowHistoryDataVMFlashCodeFragmentShowHistoryFlHistoryAndroidViewVisibleFlHistoryAndroidViewGONE = ((vmSffcShowHistoryDataGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full refresh, since they are final and dispatch through
        // mFcfClick at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnQuery.setOnClickListener(mCallback38);
            this.mboundView2.setOnClickListener(mCallback39);
            this.mboundView3.setOnClickListener(mCallback40);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the same mask as the computation above, so the visibility written here was
            // always freshly computed in this pass.
            this.flHistory.setVisibility(vmSffcShowHistoryDataVMFlashCodeFragmentShowHistoryFlHistoryAndroidViewVisibleFlHistoryAndroidViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mFcfClick when the click happens and does nothing if it is null.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // fcfClick
                com.torritia.support.module.support.ui.page.FlashCodeFragment.ClickProxy fcfClick = mFcfClick;
                // fcfClick != null
                boolean fcfClickJavaLangObjectNull = false;



                fcfClickJavaLangObjectNull = (fcfClick) != (null);
                if (fcfClickJavaLangObjectNull) {



                    // Source id 2, from mboundView2.
                    fcfClick.showHistory();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fcfClick
                com.torritia.support.module.support.ui.page.FlashCodeFragment.ClickProxy fcfClick = mFcfClick;
                // fcfClick != null
                boolean fcfClickJavaLangObjectNull = false;



                fcfClickJavaLangObjectNull = (fcfClick) != (null);
                if (fcfClickJavaLangObjectNull) {



                    // Source id 3, from mboundView3.
                    fcfClick.clear();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // fcfClick
                com.torritia.support.module.support.ui.page.FlashCodeFragment.ClickProxy fcfClick = mFcfClick;
                // fcfClick != null
                boolean fcfClickJavaLangObjectNull = false;



                fcfClickJavaLangObjectNull = (fcfClick) != (null);
                if (fcfClickJavaLangObjectNull) {



                    // Source id 1, from btnQuery.
                    fcfClick.query();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vmSffc.showHistoryData
        flag 1 (0x2L): fcfClick
        flag 2 (0x4L): vmSffc
        flag 3 (0x8L): null
        flag 4 (0x10L): history hidden
        flag 5 (0x20L): history shown
    flag mapping end*/
}
