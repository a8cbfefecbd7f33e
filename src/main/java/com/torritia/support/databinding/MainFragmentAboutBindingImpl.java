/*
 * Binds the about screen, whose only dynamic part is the included title bar. The title bar gets a
 * click proxy and a TitleBarBean read from the view model's LiveData. Setters and LiveData changes
 * set bits in mDirtyFlags; executeBindings pushes values into the title binding and then runs that
 * child's own bindings. Invalidation, pending-state checks and the lifecycle owner are all
 * forwarded to the title binding so parent and child stay in step.
 */
package com.torritia.support.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torritia.support.R;

public class MainFragmentAboutBindingImpl extends MainFragmentAboutBinding {

    /**
     * Nine slots: root slot 0 includes include_titlebar_databinding at slot 1, which becomes the
     * title binding, and the id entries fill slots 2 to 8.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0
            , new String[] {"include_titlebar_databinding"}
            , new int[] {1}
            , new int[] {R.layout.include_titlebar_databinding});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl_v_text_start, 2);
        sViewsWithIds.put(R.id.gl_v_text_end, 3);
        sViewsWithIds.put(R.id.gl_content_start, 4);
        sViewsWithIds.put(R.id.gl_content_end, 5);
        sViewsWithIds.put(R.id.iv, 6);
        sViewsWithIds.put(R.id.tv_introduction, 7);
        sViewsWithIds.put(R.id.tv_introduction_detail, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MainFragmentAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MainFragmentAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: 0 is the title binding and 1 is the vmMfab.titleBarBean
        // LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
                , (android.widget.ImageView) bindings[6]
                , (com.torritia.support.databinding.IncludeTitlebarDatabindingBinding) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links title as a child binding of this one.
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-invalidate bit and lies in both masks 0x16 and 0x18, so the first
            // pass sets both the title's click proxy and its data.
            mDirtyFlags = 0x10L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts, because executeBindings always ends by running
        // the title's bindings.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (33 == variableId) {
            setVmMfab((com.torritia.support.module.main.viewmodel.AboutFragmentVM) variable);
        } else if (26 == variableId) {
            setTitleClick((com.torritia.common.data.TitleBarClickProxy) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVmMfab(@Nullable com.torritia.support.module.main.viewmodel.AboutFragmentVM VmMfab) {
        this.mVmMfab = VmMfab;
        synchronized (this) {
            // Example: setVmMfab sets 0x4. Since 0x4 & 0x16 is non-zero, the title data is read
            // again; since 0x4 & 0x18 is zero, the click proxy is left as it was.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setTitleClick(@Nullable com.torritia.common.data.TitleBarClickProxy TitleClick) {
        this.mTitleClick = TitleClick;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the title's own LiveData observers follow the same lifecycle as this
        // binding.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The object is whatever was registered in that slot, which is why the casts are
                // safe only while the slot numbers match the registrations.
                return onChangeTitle((com.torritia.support.databinding.IncludeTitlebarDatabindingBinding) object, fieldId);
            case 1 :
                return onChangeVmMfabTitleBarBean((androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.torritia.support.databinding.IncludeTitlebarDatabindingBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMfabTitleBarBean(androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean> VmMfabTitleBarBean, int fieldId) {
        // A LiveData value change arrives with fieldId 0. Setting 0x2 and returning true asks the
        // base class for a rebind, and 0x2 lies in mask 0x16.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torritia.support.module.main.viewmodel.AboutFragmentVM vmMfab = mVmMfab;
        com.torritia.common.data.TitleBarBean vmMfabTitleBarBeanGetValue = null;
        com.torritia.common.data.TitleBarClickProxy titleClick = mTitleClick;

        // 0x16 combines 0x2 (the LiveData value changed), 0x4 (a new view model) and 0x10 (full
        // invalidate).
        if ((dirtyFlags & 0x16L) != 0) {



                androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean> vmMfabTitleBarBean = null;
                if (vmMfab != null) {
                    // read vmMfab.titleBarBean
                    vmMfabTitleBarBean = vmMfab.titleBarBean;
                }
                // Runs even when the LiveData is null, so slot 1 always tracks the current view
                // model's LiveData. With a null vmMfab, the title data is set to null.
                updateLiveDataRegistration(1, vmMfabTitleBarBean);


                if (vmMfabTitleBarBean != null) {
                    // read vmMfab.titleBarBean.getValue()
                    vmMfabTitleBarBeanGetValue = vmMfabTitleBarBean.getValue();
                }
        }
        // 0x18 combines 0x8 (a new click proxy) with the full-invalidate bit.
        if ((dirtyFlags & 0x18L) != 0) {

            this.title.setClick(titleClick);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.title.setData(vmMfabTitleBarBeanGetValue);
        }
        // Runs the child's pending bindings immediately, so the values set above reach its views
        // in this same pass.
        executeBindingsOn(title);
    }
}
