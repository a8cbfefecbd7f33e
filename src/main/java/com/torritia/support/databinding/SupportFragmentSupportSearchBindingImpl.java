/*
 * Concrete binding for the search layout, driven by a view model's three LiveData fields and a
 * click proxy. The constructor maps the inflated tree into a 14-slot array, hands the slots to the
 * base class, creates four click callbacks and marks everything dirty. Setters and LiveData change
 * callbacks OR bits into mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits, reads only the view-model parts whose bits are set, and applies visibility, list data and,
 * on full invalidation, click listeners. Clicks reach _internalCallbackOnClick with a source id
 * that picks the ClickProxy method to call.
 */
package com.torritia.support.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torritia.support.R;
import com.torritia.support.generated.callback.OnClickListener;
import com.torritia.support.module.support.ui.page.SupportSearchFragment;
import com.torritia.support.module.support.viewmodel.SupportSearchFragmentVM;

public class SupportFragmentSupportSearchBindingImpl extends SupportFragmentSupportSearchBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 8–13 go to views that executeBindings never touches and are found by id; slot 0 is the
     * root and slots 1–7 are the views the bindings update.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_top, 8);
        sViewsWithIds.put(R.id.rl_Search, 9);
        sViewsWithIds.put(R.id.gl_v_iv_start, 10);
        sViewsWithIds.put(R.id.etSearch, 11);
        sViewsWithIds.put(R.id.tv_history, 12);
        sViewsWithIds.put(R.id.fl_history, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Four click callbacks, each built once in the constructor with its own source id and reused
     * across every rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    public SupportFragmentSupportSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-slot array, indexes 0–13, from the inflated tree before the
        // private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SupportFragmentSupportSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots that onFieldChange and updateLiveDataRegistration
        // use, indexes 0–2.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.EditText) bindings[11]
            , (com.qiyukf.unicorn.widget.flowlayout.FlowLayout) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Tags on the bound views are reset to null once mapping is done; setRootTag then tags the
        // root with this binding so it can be found again from the view.
        this.clHistory.setTag(null);
        this.ivClean.setTag(null);
        this.ivSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcvList.setTag(null);
        this.tvCancel.setTag(null);
        this.tvClearHistory.setTag(null);
        this.tvNull.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new OnClickListener(this, 3);
        mCallback42 = new OnClickListener(this, 2);
        mCallback44 = new OnClickListener(this, 4);
        mCallback41 = new OnClickListener(this, 1);
        // Ends construction with every binding marked dirty so the first executeBindings pass sets
        // all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is the full-invalidation bit and is part of every mask executeBindings
                // tests; it replaces the initial all-ones value of mDirtyFlags.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set only by a setter, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false without touching state; for example setVariable(66, vm) routes
        // to setVmSfss and returns true.
        if (16 == variableId) {
            setFssClick((SupportSearchFragment.ClickProxy) variable);
        }
        else if (66 == variableId) {
            setVmSfss((SupportSearchFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The proxy is read only when a click arrives, so bit 0x8 is in no mask and drives no view
     * update; a new proxy takes effect at the next click without re-setting listeners.
     */
    public void setFssClick(@Nullable SupportSearchFragment.ClickProxy FssClick) {
        this.mFssClick = FssClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setVmSfss(@Nullable SupportSearchFragmentVM VmSfss) {
        this.mVmSfss = VmSfss;
        synchronized(this) {
            // Bit 0x10 is in masks 0x31, 0x32 and 0x34, so a new view model re-reads all three
            // LiveData fields and re-registers them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSfssListData((androidx.lifecycle.MutableLiveData<java.util.List<com.torritia.support.module.main.data.bean.MenuBean>>) object, fieldId);
            case 1 :
                return onChangeVmSfssShowHistory((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmSfssShowNoResult((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSfssListData(androidx.lifecycle.MutableLiveData<java.util.List<com.torritia.support.module.main.data.bean.MenuBean>> VmSfssListData, int fieldId) {
        // Only fieldId 0 sets the list bit 0x1 and returns true, so a rebind follows; other ids
        // report no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSfssShowHistory(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSfssShowHistory, int fieldId) {
        // Same rule for showHistory, setting bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSfssShowNoResult(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSfssShowNoResult, int fieldId) {
        // Same rule for showNoResult, setting bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock, so a change arriving during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.List<com.torritia.support.module.main.data.bean.MenuBean>> vmSfssListData = null;
        java.util.List<com.torritia.support.module.main.data.bean.MenuBean> vmSfssListDataGetValue = null;
        com.torritia.support.module.support.viewmodel.SupportSearchFragmentVM vmSfss = mVmSfss;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSfssShowHistory = null;
        java.lang.Boolean vmSfssShowHistoryGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSfssShowNoResult = null;
        java.lang.Boolean vmSfssShowNoResultGetValue = null;
        boolean vmSfssListDataNotEmpty = false;
        boolean androidDatabindingViewDataBindingSafeUnboxVmSfssShowHistoryGetValue = false;
        boolean androidDatabindingViewDataBindingSafeUnboxVmSfssShowNoResultGetValue = false;
        int rcvListVisibility = 0;
        int clHistoryVisibility = 0;
        int tvNullVisibility = 0;

        // 0x37 is the union of the three per-field masks, so view-model reads happen only when a
        // LiveData field, the view model or full invalidation is dirty.
        if ((dirtyFlags & 0x37L) != 0) {

                // Mask 0x31 is list bit 0x1, view model bit 0x10 and invalidate bit 0x20.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (vmSfss != null) {
                            // read vmSfss.listData
                            vmSfssListData = vmSfss.listData;
                        }
                        // Runs even when vmSfss is null, so slot 0 is pointed at the current
                        // LiveData or cleared, and a replaced view model's list stops triggering
                        // changes.
                        updateLiveDataRegistration(0, vmSfssListData);


                        // A null LiveData or null list counts as size 0, so the list gets 8 (GONE)
                        // and only a list with at least one item gets 0 (VISIBLE).
                        if (vmSfssListData != null) {
                            // read vmSfss.listData.getValue()
                            vmSfssListDataGetValue = vmSfssListData.getValue();
                        }


                        // read vmSfss.listData.getValue().size() > 0
                        vmSfssListDataNotEmpty = (vmSfssListDataGetValue != null ? vmSfssListDataGetValue.size() : 0) > 0;
                        if((dirtyFlags & 0x31L) != 0) {
                            if(vmSfssListDataNotEmpty) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }


                        // read vmSfss.listData.getValue().size() > 0 ? 0 : 8
                        rcvListVisibility = ((vmSfssListDataNotEmpty) ? (0) : (8));
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (vmSfss != null) {
                            // read vmSfss.showHistory
                            vmSfssShowHistory = vmSfss.showHistory;
                        }
                        updateLiveDataRegistration(1, vmSfssShowHistory);


                        // safeUnbox turns a null Boolean into false, so an unset showHistory hides
                        // clHistory; for example true gives 0 and null gives 8.
                        if (vmSfssShowHistory != null) {
                            // read vmSfss.showHistory.getValue()
                            vmSfssShowHistoryGetValue = vmSfssShowHistory.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vmSfss.showHistory.getValue())
                        androidDatabindingViewDataBindingSafeUnboxVmSfssShowHistoryGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmSfssShowHistoryGetValue);
                        if((dirtyFlags & 0x32L) != 0) {
                            if(androidDatabindingViewDataBindingSafeUnboxVmSfssShowHistoryGetValue) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vmSfss.showHistory.getValue()) ? 0 : 8
                        clHistoryVisibility = ((androidDatabindingViewDataBindingSafeUnboxVmSfssShowHistoryGetValue) ? (0) : (8));
                }
                // Same steps for showNoResult in slot 2 with mask 0x34, driving tvNull.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (vmSfss != null) {
                            // read vmSfss.showNoResult
                            vmSfssShowNoResult = vmSfss.showNoResult;
                        }
                        updateLiveDataRegistration(2, vmSfssShowNoResult);


                        if (vmSfssShowNoResult != null) {
                            // read vmSfss.showNoResult.getValue()
                            vmSfssShowNoResultGetValue = vmSfssShowNoResult.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vmSfss.showNoResult.getValue())
                        androidDatabindingViewDataBindingSafeUnboxVmSfssShowNoResultGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmSfssShowNoResultGetValue);
                        if((dirtyFlags & 0x34L) != 0) {
                            if(androidDatabindingViewDataBindingSafeUnboxVmSfssShowNoResultGetValue) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vmSfss.showNoResult.getValue()) ? 0 : 8
                        tvNullVisibility = ((androidDatabindingViewDataBindingSafeUnboxVmSfssShowNoResultGetValue) ? (0) : (8));
                }
        }
        // Each view is written only when its own mask matched, so a showHistory change leaves
        // rcvList and tvNull untouched.
        if ((dirtyFlags & 0x32L) != 0) {
            this.clHistory.setVisibility(clHistoryVisibility);
        }
        // Listeners are attached only on full invalidation, after construction or invalidateAll,
        // since the callback objects never change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.ivClean.setOnClickListener(mCallback42);
            this.ivSearch.setOnClickListener(mCallback41);
            this.tvCancel.setOnClickListener(mCallback43);
            this.tvClearHistory.setOnClickListener(mCallback44);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.rcvList.setVisibility(rcvListVisibility);
            // The adapter helper receives the LiveData object itself, possibly null, not its
            // current list value.
            com.torritia.support.module.support.ui.adapter.binding.SupportRecyclerBindingAdapter.bindData_search(this.rcvList, vmSfssListData);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.tvNull.setVisibility(tvNullVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean fssClickVmSearchEmptyViewVisibility = false;
        // The proxy is read once per click, and a null proxy makes every case a no-op; for
        // example, a tap on ivSearch arrives with sourceId 1 and calls searchClick.
        com.torritia.support.module.support.ui.page.SupportSearchFragment.ClickProxy fssClick = mFssClick;
        switch(sourceId) {
            case 1: {
                fssClickVmSearchEmptyViewVisibility = (fssClick) != (null);
                if (fssClickVmSearchEmptyViewVisibility) {
                    fssClick.searchClick();
                }
                break;
            }
            case 2: {
                fssClickVmSearchEmptyViewVisibility = (fssClick) != (null);
                if (fssClickVmSearchEmptyViewVisibility) {
                    fssClick.clear();
                }
                break;
            }
            case 3: {
                fssClickVmSearchEmptyViewVisibility = (fssClick) != (null);
                if (fssClickVmSearchEmptyViewVisibility) {
                    fssClick.cancel();
                }
                break;
            }
            case 4: {
                fssClickVmSearchEmptyViewVisibility = (fssClick) != (null);
                if (fssClickVmSearchEmptyViewVisibility) {
                    fssClick.clearHistory();
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
