/*
 * Concrete binding that keeps the feedback history RecyclerView in step with the view model's
 * dataList LiveData. Setting the view model, or a change in the LiveData, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * object's lock, re-registers the LiveData observer in slot 0, and passes the list's current value
 * to OtherBindingAdapter.bindData_feedback_history. The bits are 0x1 for the list, 0x2 for the
 * view model and 0x4 for a full invalidation.
 */
package com.torritia.support.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class OtherFragmentFeedbackHistoryBindingImpl extends OtherFragmentFeedbackHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OtherFragmentFeedbackHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots are mapped: index 0 is the root ConstraintLayout and index 1 is the
        // RecyclerView, so no id table is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private OtherFragmentFeedbackHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 observes vmOfh.dataList.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags are cleared once the views have been mapped.
        this.mboundView0.setTag(null);
        this.rcvContent.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with only the 0x4 bit, so the first executeBindings
        // runs the full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 46 is the same variable id that setVmOfh passes to notifyPropertyChanged. Any other id
        // returns false, telling the caller the variable does not belong to this layout.
        if (46 == variableId) {
            setVmOfh((com.torritia.support.module.other.viewmodel.FeedbackHistoryFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVmOfh(@Nullable com.torritia.support.module.other.viewmodel.FeedbackHistoryFragmentVM VmOfh) {

        this.mVmOfh = VmOfh;
        synchronized(this) {
            // Example: mDirtyFlags of 0 becomes 0x2, which passes the 0x7 mask in executeBindings,
            // so dataList is read again from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmOfhDataList((androidx.lifecycle.MutableLiveData<java.util.List<com.torritia.support.module.other.data.bean.FeedBackOrderBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOfhDataList(androidx.lifecycle.MutableLiveData<java.util.List<com.torritia.support.module.other.data.bean.FeedBackOrderBean>> VmOfhDataList, int fieldId) {
        // Only fieldId 0, the LiveData value itself, marks the list dirty, and returning true lets
        // the base class schedule a rebind.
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
        synchronized(this) {
            // Copying and zeroing under the lock means a change arriving during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.torritia.support.module.other.data.bean.FeedBackOrderBean> vmOfhDataListGetValue = null;
        com.torritia.support.module.other.viewmodel.FeedbackHistoryFragmentVM vmOfh = mVmOfh;
        androidx.lifecycle.MutableLiveData<java.util.List<com.torritia.support.module.other.data.bean.FeedBackOrderBean>> vmOfhDataList = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vmOfh != null) {
                    // read vmOfh.dataList
                    vmOfhDataList = vmOfh.dataList;
                }
                // Registration runs even when vmOfhDataList is null, which drops the observer from
                // a previously bound list. A non-null list is observed, so later value changes
                // reach onChangeVmOfhDataList.
                updateLiveDataRegistration(0, vmOfhDataList);


                if (vmOfhDataList != null) {
                    // read vmOfh.dataList.getValue()
                    vmOfhDataListGetValue = vmOfhDataList.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // If the view model, its list or the list's value is null, the adapter receives null.
            com.torritia.support.module.other.ui.adapter.binding.OtherBindingAdapter.bindData_feedback_history(this.rcvContent, vmOfhDataListGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmOfh.dataList
        flag 1 (0x2L): vmOfh
        flag 2 (0x4L): null
    flag mapping end*/
}
