/*
 * Binds an activity layout whose content is an included title-bar binding, forwarding a
 * TitleBarClickProxy and the current TitleBarBean from an OtherActivityVM into that child. It
 * observes two local fields: the view model's titleBarBean LiveData in slot 0 and the child
 * binding itself in slot 1. Each setter, change callback and invalidateAll sets its own bit in
 * mDirtyFlags. executeBindings takes the bits, pushes only the values whose masks match, then runs
 * the child's pending bindings so it updates in the same pass. invalidateAll and setLifecycleOwner
 * are also passed on to the child.
 */
package com.torritia.support.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OtherActivityOtherBindingImpl extends OtherActivityOtherBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Records one included layout under the root in slot 0, placing the title bar in slot 1;
        // the table is sized for the two-slot bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"include_titlebar_databinding"},
            new int[] {1},
            new int[] {com.torritia.support.R.layout.include_titlebar_databinding});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Bit 0x1 marks a titleBarBean change, 0x2 a child change, 0x4 a new click proxy, 0x8 a new
     * view model and 0x10 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public OtherActivityOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private OtherActivityOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 is the titleBarBean LiveData and slot 1 is the child
        // binding.
        super(bindingComponent, root, 2
            , (com.torritia.support.databinding.IncludeTitlebarDatabindingBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties titleBar to this binding, so the child's rebind requests go through the parent.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 passes both masks, 0x19 and 0x14, so one invalidation refreshes both the
                // click proxy and the title data.
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated too, because this class only sets the child's variables and
        // does not refresh its views directly.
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
        // The child's pending work counts as pending for this binding as well.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 sets the click proxy and id 44 the view model; any other id returns false and
        // changes nothing.
        if (4 == variableId) {
            setClick((com.torritia.common.data.TitleBarClickProxy) variable);
        }
        else if (44 == variableId) {
            setVmOa((com.torritia.support.module.other.viewmodel.OtherActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.torritia.common.data.TitleBarClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 is tested only by the 0x14 mask, so setting the click proxy does not reread
            // the view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setVmOa(@Nullable com.torritia.support.module.other.viewmodel.OtherActivityVM VmOa) {
        this.mVmOa = VmOa;
        synchronized(this) {
            // Bit 0x8 is tested only by the 0x19 mask, so a new view model rereads the title data
            // but not the click proxy.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner to the child lets any LiveData it observes follow the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmOaTitleBarBean((androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean>) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.torritia.support.databinding.IncludeTitlebarDatabindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOaTitleBarBean(androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean> VmOaTitleBarBean, int fieldId) {
        // Only fieldId 0 counts as a title-data change; returning true lets the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.torritia.support.databinding.IncludeTitlebarDatabindingBinding TitleBar, int fieldId) {
        // Same rule for a change reported by the child binding: only fieldId 0 sets bit 0x2.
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
        com.torritia.common.data.TitleBarClickProxy click = mClick;
        androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean> vmOaTitleBarBean = null;
        com.torritia.support.module.other.viewmodel.OtherActivityVM vmOa = mVmOa;
        com.torritia.common.data.TitleBarBean vmOaTitleBarBeanGetValue = null;

        // 0x19 = 0x10 | 0x8 | 0x1, so an invalidation, a new view model or a titleBarBean change
        // rereads the data. A click change alone (0x4) does not.
        if ((dirtyFlags & 0x19L) != 0) {



                if (vmOa != null) {
                    // read vmOa.titleBarBean
                    vmOaTitleBarBean = vmOa.titleBarBean;
                }
                // A null LiveData here drops the observer left from a previous view model.
                updateLiveDataRegistration(0, vmOaTitleBarBean);


                if (vmOaTitleBarBean != null) {
                    // read vmOa.titleBarBean.getValue()
                    vmOaTitleBarBeanGetValue = vmOaTitleBarBean.getValue();
                }
        }
        // 0x14 = 0x10 | 0x4, so only an invalidation or setClick pushes the click proxy. Bit 0x2
        // is in neither mask, so a child change only leads to executeBindingsOn(titleBar) below.
        if ((dirtyFlags & 0x14L) != 0) {

            this.titleBar.setClick(click);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Receives null when the view model, its LiveData or the current value is null.
            this.titleBar.setData(vmOaTitleBarBeanGetValue);
        }
        // Runs the child's pending bindings after its variables are set above, so the title bar
        // shows them in this same pass.
        executeBindingsOn(titleBar);
    }
}
