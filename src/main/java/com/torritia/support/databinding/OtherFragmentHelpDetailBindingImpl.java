/*
 * Keeps the help-detail web page view showing the text in the view model's contentStr. Setting the
 * view model, or a change in contentStr, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings clears the bits under the lock, re-registers the LiveData and passes its value
 * to OtherBindingAdapter.setWebData. Bit 0x1 is contentStr, 0x2 the view model and 0x4 a full
 * refresh.
 */
package com.torritia.support.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OtherFragmentHelpDetailBindingImpl extends OtherFragmentHelpDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views come from mapBindings' own slots, so no id table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public OtherFragmentHelpDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots: the root at 0 and webPageView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private OtherFragmentHelpDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, matching local id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.torritia.support.module.main.ui.view.WebPageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.webPageView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass runs setWebData even before a view model is
        // set; in that case it receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask, which forces the web view to refresh.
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
        // Only id 48 is known; any other id returns false and changes nothing.
        boolean variableSet = true;
        // 48: vmOfhd
        if (48 == variableId) {
            setVmOfhd((com.torritia.support.module.other.viewmodel.HelpDetailFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmOfhd(@Nullable com.torritia.support.module.other.viewmodel.HelpDetailFragmentVM VmOfhd) {
        this.mVmOfhd = VmOfhd;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read contentStr from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmOfhdContentStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOfhdContentStr(androidx.lifecycle.MutableLiveData<java.lang.String> VmOfhdContentStr, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and triggers a rebind.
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
            // Snapshot and clear under the lock so a change made during the pass schedules another
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmOfhdContentStrGetValue = null;
        com.torritia.support.module.other.viewmodel.HelpDetailFragmentVM vmOfhd = mVmOfhd;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmOfhdContentStr = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (vmOfhd != null) {
                    // read vmOfhd.contentStr
                    vmOfhdContentStr = vmOfhd.contentStr;
                }
                // Called even with null, so a previous model's contentStr stops being observed
                // when vmOfhd is replaced or cleared.
                updateLiveDataRegistration(0, vmOfhdContentStr);


                if (vmOfhdContentStr != null) {
                    // read vmOfhd.contentStr.getValue()
                    vmOfhdContentStrGetValue = vmOfhdContentStr.getValue();
                }
        }
        // Both checks use the same mask 0x7, so any set bit updates the web view; for example, a
        // lone contentStr change (0x1) passes both checks.
        if ((dirtyFlags & 0x7L) != 0) {

            // Null reaches setWebData when the model, its contentStr or the current value is null.
            com.torritia.support.module.other.ui.adapter.binding.OtherBindingAdapter.setWebData(this.webPageView, vmOfhdContentStrGetValue);
        }
    }
}
