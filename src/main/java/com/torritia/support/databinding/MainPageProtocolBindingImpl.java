/*
 * Binds the protocol page layout by feeding a view model's titleBarBean value and a title-bar
 * click handler into an included title bar binding. Setters and change callbacks record what
 * changed as bits in mDirtyFlags and request a rebind. executeBindings later takes those bits
 * under the instance lock, updates only the title-bar inputs whose masks match, and then runs the
 * title bar's own pending bindings.
 */
package com.torritia.support.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torritia.support.R;

public class MainPageProtocolBindingImpl extends MainPageProtocolBinding {

    /**
     * These are the index tables for the seven-slot view array. Slot 0 is the root, slot 1 holds
     * the included title bar layout, and slots 2 to 6 hold views found by id. The casts in the
     * private constructor rely on these exact indexes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_titlebar_databinding"},
            new int[] {1},
            new int[] {R.layout.include_titlebar_databinding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topMargin, 2);
        sViewsWithIds.put(R.id.gl_v_text_start, 3);
        sViewsWithIds.put(R.id.gl_v_text_end, 4);
        sViewsWithIds.put(R.id.tv_protocol_title, 5);
        sViewsWithIds.put(R.id.tv_protocol_detail, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MainPageProtocolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MainPageProtocolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local slots. Slot 0 is the title binding and slot 1 is
        // the titleBarBean live data, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.torritia.support.databinding.IncludeTitlebarDatabindingBinding) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the reset bit 0x10 instead of OR-ing it in, so any pending bits are
                // dropped. Both masks in executeBindings include 0x10, so one pass refreshes every
                // title-bar input.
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
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids as generated into the BR class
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

    @Override
    public void setVmMfps(@Nullable com.torritia.support.module.main.viewmodel.ProtocolShowFragmentVM VmMfps) {
        // The field is written first, then bit 0x4 is set. notifyPropertyChanged informs observers
        // of this binding, and requestRebind schedules executeBindings rather than running it
        // here.
        this.mVmMfps = VmMfps;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setTitleClick(@Nullable com.torritia.common.data.TitleBarClickProxy TitleClick) {
        this.mTitleClick = TitleClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the observed object was registered under. A true return makes
        // the binding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.torritia.support.databinding.IncludeTitlebarDatabindingBinding) object, fieldId);
            case 1 :
                return onChangeVmMfpsTitleBarBean((androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.torritia.support.databinding.IncludeTitlebarDatabindingBinding Title, int fieldId) {
        // Only field id 0 sets bit 0x1. No mask in executeBindings tests 0x1, so its effect is the
        // rebind pass itself, whose last step runs the title bar's pending bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMfpsTitleBarBean(androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean> VmMfpsTitleBarBean, int fieldId) {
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
            // The bits are copied and cleared inside the lock. A setter or live-data change
            // arriving mid-pass then sets fresh bits and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torritia.support.module.main.viewmodel.ProtocolShowFragmentVM vmMfps = mVmMfps;
        com.torritia.common.data.TitleBarClickProxy titleClick = mTitleClick;
        com.torritia.common.data.TitleBarBean titleBarBeanVmMfpsTitleBarBeanGetValue = null;
        androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean> vmMfpsTitleBarBean = null;

        // 0x16 combines reset 0x10, view model 0x4 and titleBarBean 0x2. Example: after setVmMfps
        // alone the flags are 0x4; 0x4 & 0x16 is nonzero but 0x4 & 0x18 is zero, so the data is
        // re-read and setClick is skipped.
        if ((dirtyFlags & 0x16L) != 0) {

                if (vmMfps != null) {
                    // read vmMfps.titleBarBean
                    vmMfpsTitleBarBean = vmMfps.titleBarBean;
                }
                // This runs even when the live data is null. The slot-1 observer then moves off
                // any previous view model's live data instead of staying on a stale object.
                updateLiveDataRegistration(1, vmMfpsTitleBarBean);

                if (vmMfpsTitleBarBean != null) {
                    // read vmMfps.titleBarBean.getValue()
                    titleBarBeanVmMfpsTitleBarBeanGetValue = vmMfpsTitleBarBean.getValue();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.title.setClick(titleClick);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.title.setData(titleBarBeanVmMfpsTitleBarBeanGetValue);
        }
        // This runs the title bar's pending bindings now, so setClick and setData reach its views
        // in the same pass.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): vmMfps.titleBarBean
        flag 2 (0x4L): vmMfps
        flag 3 (0x8L): titleClick
        flag 4 (0x10L): null
    flag mapping end*/
}
