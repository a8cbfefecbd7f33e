/*
 * Binds a help-search screen to a HelpSearchFragmentVM and a click proxy. The constructor maps
 * views from the inflated layout and wires three click callbacks that share one dispatcher keyed
 * by source id. The two setters and the LiveData change hooks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later reads and clears those bits under a lock, then
 * re-observes the view model's list and no-result LiveData. It hands the list to
 * OtherBindingAdapter for the RecyclerView and shows or hides tvNull from the boolean.
 */
package com.torritia.support.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torritia.support.R;
import com.torritia.support.module.other.ui.adapter.binding.OtherBindingAdapter;

public class OtherFragmentHelpSearchBindingImpl extends OtherFragmentHelpSearchBinding implements com.torritia.support.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found only by id go into slots 6 to 9 of the bindings array; slots 0 to 5 are
        // tagged views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 6);
        sViewsWithIds.put(R.id.rl_Search, 7);
        sViewsWithIds.put(R.id.gl_v_iv_start, 8);
        sViewsWithIds.put(R.id.etSearch, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public OtherFragmentHelpSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 covers slots 0 through 9, the highest index used by both the id map
        // and the constructor's casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private OtherFragmentHelpSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields: listData in slot 0 and showNoResult in
        // slot 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.ivClean.setTag(null);
        this.ivSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcvList.setTag(null);
        this.tvCancel.setTag(null);
        this.tvNull.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.torritia.support.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.torritia.support.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.torritia.support.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces pending bits with 0x10, which is inside
                // every mask executeBindings tests (0x1b, 0x19, 0x1a, 0x10), so the next pass
                // rebinds everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 10 and 49 are the same ones the setters pass to notifyPropertyChanged; any other
        // id leaves both variables untouched and returns false.
        if (10 == variableId) {
            setFhsClick((com.torritia.support.module.other.ui.page.HelpSearchFragment.ClickProxy) variable);
        }
        else if (49 == variableId) {
            setVmOfhs((com.torritia.support.module.other.viewmodel.HelpSearchFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFhsClick(@Nullable com.torritia.support.module.other.ui.page.HelpSearchFragment.ClickProxy FhsClick) {
        this.mFhsClick = FhsClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setVmOfhs(@Nullable com.torritia.support.module.other.viewmodel.HelpSearchFragmentVM VmOfhs) {
        this.mVmOfhs = VmOfhs;
        synchronized(this) {
            // Bit 0x8 is inside both 0x19 and 0x1a, so swapping the view model re-reads both
            // LiveData fields and moves the observers to the new instance.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and fieldId 0 means the
        // whole object changed; returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOfhsListData((androidx.lifecycle.MutableLiveData<java.util.List<com.torritia.common.data.ArticleDetailBean>>) object, fieldId);
            case 1 :
                return onChangeVmOfhsShowNoResult((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOfhsListData(androidx.lifecycle.MutableLiveData<java.util.List<com.torritia.common.data.ArticleDetailBean>> VmOfhsListData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOfhsShowNoResult(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmOfhsShowNoResult, int fieldId) {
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
            // The flags are copied and zeroed inside the lock, so a setter that runs during
            // binding leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torritia.support.module.other.ui.page.HelpSearchFragment.ClickProxy fhsClick = mFhsClick;
        boolean vmOfhsShowNoResultGetValue = false;
        int vmOfhsShowNoResultViewVISIBLEViewGONE = 0;
        java.util.List<com.torritia.common.data.ArticleDetailBean> vmOfhsListDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmOfhsShowNoResult = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.torritia.common.data.ArticleDetailBean>> vmOfhsListData = null;
        com.torritia.support.module.other.viewmodel.HelpSearchFragmentVM vmOfhs = mVmOfhs;

        // 0x1b is 0x1 | 0x2 | 0x8 | 0x10: the list changed, the flag changed, the view model
        // changed, or a full invalidation.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {

                if (vmOfhs != null) {
                    // read vmOfhs.listData
                    vmOfhsListData = vmOfhs.listData;
                }
                // This runs even when the value is null, so a view model without the field, or no
                // view model at all, drops the observer on the old LiveData.
                updateLiveDataRegistration(0, vmOfhsListData);


                if (vmOfhsListData != null) {
                    // read vmOfhs.listData.getValue()
                    vmOfhsListDataGetValue = vmOfhsListData.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (vmOfhs != null) {
                    // read vmOfhs.showNoResult
                    vmOfhsShowNoResult = vmOfhs.showNoResult;
                }
                updateLiveDataRegistration(1, vmOfhsShowNoResult);


                // read androidx.databinding.ViewDataBinding.safeUnbox(vmOfhs.showNoResult.getValue())
                vmOfhsShowNoResultGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmOfhsShowNoResult != null ? vmOfhsShowNoResult.getValue() : null);
                if(vmOfhsShowNoResultGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vmOfhs.showNoResult.getValue()) ? View.VISIBLE : View.GONE
                vmOfhsShowNoResultViewVISIBLEViewGONE = ((vmOfhsShowNoResultGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The callbacks are final, so listeners are attached only on the full-invalidation pass,
        // such as the one the constructor triggers.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivClean.setOnClickListener(mCallback2);
            this.ivSearch.setOnClickListener(mCallback1);
            this.tvCancel.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The LiveData object itself is passed and may be null when there is no view model.
            OtherBindingAdapter.bindData_help_center(this.rcvList, vmOfhsListData);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.tvNull.setVisibility(vmOfhsShowNoResultViewVISIBLEViewGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // 1: search, 2: clear, 3: cancel
        if (sourceId == 2) {
            _internalCallbackOnClick1(sourceId, callbackArg_0);
            return;
        }
        if (sourceId == 3) {
            _internalCallbackOnClick2(sourceId, callbackArg_0);
            return;
        }
        // Ids other than 1, 2 and 3 are ignored.
        if (sourceId != 1) {
            return;
        }
        // localize variables for thread safety
        com.torritia.support.module.other.ui.page.HelpSearchFragment.ClickProxy fhsClick = mFhsClick;
        // fhsClick != null
        boolean fhsClickJavaLangObjectNull = false;



        fhsClickJavaLangObjectNull = (fhsClick) != (null);
        // With no proxy set, the click does nothing rather than throwing.
        if (fhsClickJavaLangObjectNull) {




            fhsClick.searchClick();
        }
    }
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.torritia.support.module.other.ui.page.HelpSearchFragment.ClickProxy fhsClick = mFhsClick;
        // fhsClick != null
        boolean fhsClickJavaLangObjectNull = false;



        fhsClickJavaLangObjectNull = (fhsClick) != (null);
        if (fhsClickJavaLangObjectNull) {




            fhsClick.clear();
        }
    }
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.torritia.support.module.other.ui.page.HelpSearchFragment.ClickProxy fhsClick = mFhsClick;
        // fhsClick != null
        boolean fhsClickJavaLangObjectNull = false;



        fhsClickJavaLangObjectNull = (fhsClick) != (null);
        if (fhsClickJavaLangObjectNull) {




            fhsClick.cancel();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmOfhs.listData
        flag 1 (0x2L): vmOfhs.showNoResult
        flag 2 (0x4L): fhsClick
        flag 3 (0x8L): vmOfhs
        flag 4 (0x10L): null
        flag 5 (0x20L): vmOfhs.showNoResult false (View.GONE)
        flag 6 (0x40L): vmOfhs.showNoResult true (View.VISIBLE)
    flag mapping end*/
}
