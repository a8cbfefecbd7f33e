/*
 * Tracks which inputs changed in a bit mask and pushes only those into the included title bar on
 * the next rebind. Setters and change callbacks OR bits into mDirtyFlags under the instance lock
 * and request a rebind. executeBindings then snapshots and clears the mask, forwards the click
 * proxy and the current value of the view model's title-bar LiveData, and finally runs the
 * included binding. The LiveData is re-registered as local field 0 whenever the view model may
 * have changed, so later updates to it come back through onFieldChange.
 */
package com.torritia.support.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torritia.support.R;

public class NewsActivityNewsBindingImpl extends NewsActivityNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds one include whose binding is stored at bindings index 1,
        // matching the cast in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"include_titlebar_databinding"},
            new int[] {1},
            new int[] {R.layout.include_titlebar_databinding});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public NewsActivityNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound slots: index 0 is the root RelativeLayout and index 1 is the included title
        // bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NewsActivityNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved: 0 for the view model's title-bar LiveData and 1 for the
        // included binding.
        super(bindingComponent, root, 2
            , (com.torritia.support.databinding.IncludeTitlebarDatabindingBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the include as contained by this binding, so rebind requests from it are routed
        // through this one.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x10, which both masks in executeBindings
        // contain, so the first pass writes both the click proxy and the data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids match the notifyPropertyChanged calls in the setters; any other id returns false,
        // telling the caller the variable does not belong to this layout.
        if (4 == variableId) {
            setClick((com.torritia.common.data.TitleBarClickProxy) variable);
        }
        else if (40 == variableId) {
            setVmNa((com.torritia.support.module.news.viewmodel.NewsActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.torritia.common.data.TitleBarClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x4 lies only in the 0x14 mask, so a new click proxy reaches the title bar without
            // the LiveData being looked up again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setVmNa(@Nullable com.torritia.support.module.news.viewmodel.NewsActivityVM VmNa) {
        this.mVmNa = VmNa;
        synchronized(this) {
            // 0x8 lies in the 0x19 mask, so a new view model causes the LiveData to be looked up,
            // re-registered and read.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same owner as this one.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local fields 0 (the LiveData) and 1 (the include) are ever registered; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmNaTitleBarBean((androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean>) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.torritia.support.databinding.IncludeTitlebarDatabindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmNaTitleBarBean(androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean> VmNaTitleBarBean, int fieldId) {
        // fieldId 0 is the whole-object change; it sets 0x1, which the 0x19 mask picks up on the
        // next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.torritia.support.databinding.IncludeTitlebarDatabindingBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is in neither mask used by executeBindings, so this bit only keeps
                    // hasPendingBindings true until the next pass clears it.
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
            // Snapshot and clear under the lock, so a setter running during this pass sets fresh
            // bits for the following rebind and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torritia.common.data.TitleBarClickProxy click = mClick;
        com.torritia.support.module.news.viewmodel.NewsActivityVM vmNa = mVmNa;
        androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean> vmNaTitleBarBean = null;
        com.torritia.common.data.TitleBarBean vmNaTitleBarBeanGetValue = null;

        if ((dirtyFlags & 0x19L) != 0) {



                if (vmNa != null) {
                    // read vmNa.titleBarBean
                    vmNaTitleBarBean = vmNa.titleBarBean;
                }
                // Called even when vmNa is null, so the registration follows the current view
                // model and a previous LiveData stops being observed.
                updateLiveDataRegistration(0, vmNaTitleBarBean);


                // A null view model or LiveData leaves the value null, and the title bar is still
                // handed that null.
                if (vmNaTitleBarBean != null) {
                    // read vmNa.titleBarBean.getValue()
                    vmNaTitleBarBeanGetValue = vmNaTitleBarBean.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {

            this.titleBar.setClick(click);
        }
        // Example: after only setVmNa the mask is 0x8; 0x8 & 0x19 is nonzero, so the data is
        // pushed, while 0x8 & 0x14 is zero, so setClick is skipped.
        if ((dirtyFlags & 0x19L) != 0) {

            this.titleBar.setData(vmNaTitleBarBeanGetValue);
        }
        // Runs the include's pending bindings last, after it has received the new values.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmNa.titleBarBean
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): click
        flag 3 (0x8L): vmNa
        flag 4 (0x10L): null
    flag mapping end*/
}
