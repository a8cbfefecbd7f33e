/*
 * Binds the permission page layout to a ProtocolShowFragmentVM and a TitleBarClickProxy, and
 * forwards both into the included title bar binding. Setters and observer callbacks only record
 * which inputs changed, as bits in mDirtyFlags, and then ask for a rebind. executeBindings later
 * takes the bits under the lock and pushes just the affected values into the title binding. The
 * view model's titleBarBean LiveData is observed as local field 0, so posting a new bean marks the
 * title data dirty without any setter being called.
 */
package com.torritia.support.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torritia.support.R;

public class MainPagePermissionBindingImpl extends MainPagePermissionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twelve slots: the root, the included title bar and the ten id-bearing views.
        // The include is declared on the root (index 0), and its binding fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"include_titlebar_databinding"},
            new int[] {1},
            new int[] {R.layout.include_titlebar_databinding});
        // Maps each view id to its slot in the array that mapBindings returns. The private
        // constructor casts these same slots, so the two must stay in step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topMargin, 2);
        sViewsWithIds.put(R.id.titleTips, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.ll1, 6);
        sViewsWithIds.put(R.id.ll2, 7);
        sViewsWithIds.put(R.id.ll3, 8);
        sViewsWithIds.put(R.id.ll4, 9);
        sViewsWithIds.put(R.id.ll5, 10);
        sViewsWithIds.put(R.id.ll6, 11);
        sViewsWithIds.put(R.id.llTitle, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public MainPagePermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view hierarchy once and returns the twelve-slot array that
        // the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MainPagePermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count. Field 0 is the titleBarBean LiveData and field 1 is the
        // title binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (com.torritia.support.databinding.IncludeTitlebarDatabindingBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The binding tag on bindings[0] is cleared before setRootTag stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        // Registers the included title bar binding as contained in this one.
        setContainedBinding(this.title);
        setRootTag(root);
        // Seeds the dirty bits with the invalidate-all flag, so the first pass applies both the
        // title click and the title data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit and both masks in executeBindings include it, so every
                // branch runs on the next pass. Assigning instead of OR-ing drops narrower bits,
                // which 0x10 already covers.
                mDirtyFlags = 0x10L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding counts too, because executeBindings here also
        // drives it.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match the ones each setter passes to notifyPropertyChanged. Any other id returns
        // false and the value is ignored.
        if (37 == variableId) {
            setVmMfps((com.torritia.support.module.main.viewmodel.ProtocolShowFragmentVM) variable);
        }
        else if (26 == variableId) {
            setTitleClick((com.torritia.common.data.TitleBarClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVmMfps(@Nullable com.torritia.support.module.main.viewmodel.ProtocolShowFragmentVM VmMfps) {
        this.mVmMfps = VmMfps;
        synchronized(this) {
            // Marks vmMfps dirty, so executeBindings re-reads titleBarBean from the new view model
            // and moves the LiveData observer to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setTitleClick(@Nullable com.torritia.common.data.TitleBarClickProxy TitleClick) {
        this.mTitleClick = TitleClick;
        synchronized(this) {
            // Example: with only this bit set the flags are 0x8. That hits the 0x18 mask but not
            // 0x15, so the next pass calls title.setClick and leaves the title data alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included title binding uses the same lifecycle owner as this one.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmMfpsTitleBarBean((androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean>) object, fieldId);
            case 1 :
                return onChangeTitle((com.torritia.support.databinding.IncludeTitlebarDatabindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMfpsTitleBarBean(androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean> VmMfpsTitleBarBean, int fieldId) {
        // fieldId 0 is the whole-object change a LiveData observer reports. Any other id returns
        // false and queues no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(com.torritia.support.databinding.IncludeTitlebarDatabindingBinding Title, int fieldId) {
        // Setting bit 0x2 makes this binding dirty; the title itself is refreshed each pass by
        // executeBindingsOn.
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
        // The flags are copied and cleared under the lock, so changes arriving during this pass
        // set fresh bits and lead to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean> vmMfpsTitleBarBeanGetValue = null;
        com.torritia.support.module.main.viewmodel.ProtocolShowFragmentVM vmMfps = mVmMfps;
        com.torritia.common.data.TitleBarClickProxy titleClick = mTitleClick;
        com.torritia.common.data.TitleBarBean vmMfpsTitleBarBean = null;

        // 0x15 covers a new bean in titleBarBean (0x1), a new vmMfps (0x4) and invalidate-all
        // (0x10).
        if ((dirtyFlags & 0x15L) != 0) {



                if (vmMfps != null) {
                    // read vmMfps.titleBarBean
                    vmMfpsTitleBarBeanGetValue = vmMfps.titleBarBean;
                }
                // Points observer field 0 at the current LiveData, or clears it when vmMfps or its
                // titleBarBean is null. This stops a replaced view model from driving this
                // binding.
                updateLiveDataRegistration(0, vmMfpsTitleBarBeanGetValue);


                // With no view model or no LiveData the bean stays null, and null is what
                // title.setData receives.
                if (vmMfpsTitleBarBeanGetValue != null) {
                    // read vmMfps.titleBarBean.getValue()
                    vmMfpsTitleBarBean = vmMfpsTitleBarBeanGetValue.getValue();
                }
        }
        // 0x18 is titleClick (0x8) plus invalidate-all (0x10).
        if ((dirtyFlags & 0x18L) != 0) {

            this.title.setClick(titleClick);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.title.setData(vmMfpsTitleBarBean);
        }
        // Runs the title binding's pending work inside this pass instead of waiting for its own
        // scheduled rebind.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmMfps.titleBarBean
        flag 1 (0x2L): title
        flag 2 (0x4L): vmMfps
        flag 3 (0x8L): titleClick
        flag 4 (0x10L): null
    flag mapping end*/
}
