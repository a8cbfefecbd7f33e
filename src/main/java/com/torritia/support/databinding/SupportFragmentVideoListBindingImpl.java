/*
 * Concrete binding for the video list layout that feeds a view model's listData LiveData to the
 * RecyclerView adapter helper. mapBindings fills three slots: 0 root, 1 rcvVideoList, and 2
 * includeNull found by id. setVmSfvl and LiveData changes OR bits into mDirtyFlags and request a
 * rebind; executeBindings takes and clears the bits, re-registers the LiveData and hands it to
 * bindData_video.
 */
package com.torritia.support.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torritia.support.R;
import com.torritia.support.module.support.viewmodel.VideoListFragmentVM;

public class SupportFragmentVideoListBindingImpl extends SupportFragmentVideoListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only includeNull is found by id; it has no expressions, so executeBindings never touches
        // it.
        sViewsWithIds.put(R.id.include_null, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SupportFragmentVideoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SupportFragmentVideoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single LiveData slot used by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcvVideoList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is full invalidation, 0x1 is listData and 0x2 the view model; mask 0x7
                // covers all three, and this value replaces the initial all-ones value.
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
        // Returns false for any id other than the view model's, without changing state.
        if (67 == variableId) {
            setVmSfvl((VideoListFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVmSfvl(@Nullable VideoListFragmentVM VmSfvl) {
        this.mVmSfvl = VmSfvl;
        synchronized(this) {
            // Bit 0x2 is inside mask 0x7, so a new view model re-reads listData and moves the slot
            // 0 registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSfvlListData((androidx.lifecycle.MutableLiveData<java.util.List<com.torritia.support.module.main.data.bean.MenuBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSfvlListData(androidx.lifecycle.MutableLiveData<java.util.List<com.torritia.support.module.main.data.bean.MenuBean>> VmSfvlListData, int fieldId) {
        // Only fieldId 0 sets the list bit and returns true, so a rebind follows; other ids are
        // ignored.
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
            // Taken and cleared under the lock, so a change during this pass schedules another
            // pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.List<com.torritia.support.module.main.data.bean.MenuBean>> vmSfvlListData = null;
        java.util.List<com.torritia.support.module.main.data.bean.MenuBean> vmSfvlListDataGetValue = null;
        com.torritia.support.module.support.viewmodel.VideoListFragmentVM vmSfvl = mVmSfvl;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vmSfvl != null) {
                    // read vmSfvl.listData
                    vmSfvlListData = vmSfvl.listData;
                }
                // Runs even for a null view model, clearing slot 0 so an old view model's list no
                // longer triggers rebinds.
                updateLiveDataRegistration(0, vmSfvlListData);


                if (vmSfvlListData != null) {
                    // read vmSfvl.listData.getValue()
                    vmSfvlListDataGetValue = vmSfvlListData.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Any dirty bit passes the LiveData object, possibly null, to the adapter helper,
            // which gets no unwrapped list from this method.
            com.torritia.support.module.support.ui.adapter.binding.SupportRecyclerBindingAdapter.bindData_video(this.rcvVideoList, vmSfvlListData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
