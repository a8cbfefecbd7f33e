/*
 * Feeds the included title bar of the information page from two sources: a title bar bean held in
 * the view model's LiveData, and a separate click proxy. Setters and observer callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings copies and clears those bits, picks
 * which of the two inputs to push into the nested title binding, and then runs that nested
 * binding's own pending work. The nested binding follows this one for invalidation, pending checks
 * and lifecycle owner.
 */
package com.torritia.support.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torritia.support.R;

public class MainPageInformationBindingImpl extends MainPageInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 holds one include, the title bar layout, at binding slot 1; the ten
        // id-mapped views below fill slots 2 to 11, which gives the twelve slots passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"include_titlebar_databinding"},
            new int[] {1},
            new int[] {com.torritia.support.R.layout.include_titlebar_databinding});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topMargin, 2);
        sViewsWithIds.put(R.id.titleTips, 3);
        sViewsWithIds.put(R.id.llTitle, 4);
        sViewsWithIds.put(R.id.ll1, 5);
        sViewsWithIds.put(R.id.ll2, 6);
        sViewsWithIds.put(R.id.ll3, 7);
        sViewsWithIds.put(R.id.ll4, 8);
        sViewsWithIds.put(R.id.ll5, 9);
        sViewsWithIds.put(R.id.ll6, 10);
        sViewsWithIds.put(R.id.ll7, 11);
    }
    /**
     * The root RelativeLayout from slot 0, kept private because the abstract class has no field
     * for it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;
    public MainPageInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MainPageInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the view model's title bar LiveData and 1 for the nested
        // title binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (com.torritia.support.databinding.IncludeTitlebarDatabindingBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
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
                // 0x10 is the full-refresh bit and is covered by both masks in executeBindings, so
                // every input is pushed on the next pass; the nested binding is invalidated as
                // well.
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
        // Pending work in the nested title binding counts as pending here too, even when this
        // binding's own flags are clear.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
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
        // Forwards the owner so LiveData inside the nested title binding is observed under the
        // same lifecycle.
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
        // Only field id 0 sets bit 0x1; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(com.torritia.support.databinding.IncludeTitlebarDatabindingBinding Title, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torritia.support.module.main.viewmodel.ProtocolShowFragmentVM vmMfps = mVmMfps;
        androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean> vmMfpsTitleBarBean = null;
        com.torritia.common.data.TitleBarClickProxy titleClick = mTitleClick;
        com.torritia.common.data.TitleBarBean vmMfpsTitleBarBeanGetValue = null;

        // Mask 0x15 covers the bean (0x1), the view model (0x4) and full refresh (0x10). For
        // example, a new view model sets 0x4, so its titleBarBean is read, slot 0 moves to observe
        // it, and its current value goes to title.setData. A null view model registers null, which
        // drops the old observer, and null data is sent.
        if ((dirtyFlags & 0x15L) != 0) {

                    if (vmMfps != null) {
                        // read vmMfps.titleBarBean
                        vmMfpsTitleBarBean = vmMfps.titleBarBean;
                    }
                    // This runs before getValue so that later updates of this LiveData come back
                    // through slot 0 of onFieldChange.
                    updateLiveDataRegistration(0, vmMfpsTitleBarBean);

                    if (vmMfpsTitleBarBean != null) {
                        // read vmMfps.titleBarBean.getValue()
                        vmMfpsTitleBarBeanGetValue = vmMfpsTitleBarBean.getValue();
                    }
        }
        // Mask 0x18 covers the click proxy (0x8) and full refresh (0x10); setTitleClick alone sets
        // 0x8, which misses 0x15, so the bean is not read again.
        if ((dirtyFlags & 0x18L) != 0) {

            this.title.setClick(titleClick);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.title.setData(vmMfpsTitleBarBeanGetValue);
        }
            // Runs after both setters so the nested binding applies the new click and data in this
            // same pass.
            androidx.databinding.ViewDataBinding.executeBindingsOn(title);
    }
    /* flag mapping
        flag 0 (0x1L): vmMfps.titleBarBean
        flag 1 (0x2L): title
        flag 2 (0x4L): vmMfps
        flag 3 (0x8L): titleClick
        flag 4 (0x10L): null
    flag mapping end*/
}
