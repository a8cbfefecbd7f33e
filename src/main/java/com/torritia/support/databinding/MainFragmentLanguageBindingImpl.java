/*
 * Implements the language fragment binding. setVmMfl, setTitleClick and the LiveData callbacks OR
 * bits into mDirtyFlags under the object lock and request a rebind. executeBindings then copies
 * and clears the bits and uses fixed masks to decide which of the list, the title data and the
 * click to rebind. The included title binding is invalidated, checked for pending work, given the
 * lifecycle owner and executed together with this one.
 */
package com.torritia.support.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torritia.support.R;

public class MainFragmentLanguageBindingImpl extends MainFragmentLanguageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // One include sits in the root (index 0) and fills slot 2 of the five-slot bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_titlebar_databinding"},
            new int[] {2},
            new int[] {com.torritia.support.R.layout.include_titlebar_databinding});
        // The two guidelines are found by id rather than by tag and land in slots 3 and 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl_004, 3);
        sViewsWithIds.put(R.id.gl_096, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MainFragmentLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainFragmentLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are 0 root, 1 list, 2 included title, and 3 and 4 guidelines; the local field
        // count of 3 reserves observer ids 0 to 2.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.torritia.support.databinding.IncludeTitlebarDatabindingBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcvLanguage.setTag(null);
        setContainedBinding(this.title);
        setRootTag(root);
        // Starts with every binding dirty so the first pass fills the list and the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 5 (0x20) is in every mask that executeBindings uses (0x29, 0x2c, 0x30), so
                // the next pass redoes the list, the title data and the click.
                mDirtyFlags = 0x20L;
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
        // Pending while this binding has dirty bits or the included title still has its own.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 and 26 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (34 == variableId) {
            setVmMfl((com.torritia.support.module.main.viewmodel.LanguageFragmentVM) variable);
        }
        else if (26 == variableId) {
            setTitleClick((com.torritia.common.data.TitleBarClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVmMfl(@Nullable com.torritia.support.module.main.viewmodel.LanguageFragmentVM VmMfl) {
        this.mVmMfl = VmMfl;
        synchronized(this) {
            // Flag 3 (0x8) is in masks 0x29 and 0x2c, so a new view model re-reads both of its
            // LiveData fields but leaves the click alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setTitleClick(@Nullable com.torritia.common.data.TitleBarClickProxy TitleClick) {
        this.mTitleClick = TitleClick;
        synchronized(this) {
            // Flag 4 (0x10) appears only in mask 0x30, which just passes the click proxy to the
            // title bar.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title gets the same owner so its LiveData observers follow the same
        // lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the updateLiveDataRegistration calls, 0 for the language list and 2 for
        // the title data, with 1 for the included title; returning true lets the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMflListLanguage((androidx.lifecycle.MutableLiveData<java.util.List<com.torritia.support.module.main.data.bean.LanguageBean>>) object, fieldId);
            case 1 :
                return onChangeTitle((com.torritia.support.databinding.IncludeTitlebarDatabindingBinding) object, fieldId);
            case 2 :
                return onChangeVmMflTitleBarBean((androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMflListLanguage(androidx.lifecycle.MutableLiveData<java.util.List<com.torritia.support.module.main.data.bean.LanguageBean>> VmMflListLanguage, int fieldId) {
        // Only fieldId 0, a change of the whole observed value, marks the binding dirty.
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
                    // Flag 1 (0x2) is in none of the executeBindings masks, so it only keeps
                    // hasPendingBindings true until the next pass clears it.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMflTitleBarBean(androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean> VmMflTitleBarBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step keeps bits set by a concurrent setter for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torritia.support.module.main.viewmodel.LanguageFragmentVM vmMfl = mVmMfl;
        java.util.List<com.torritia.support.module.main.data.bean.LanguageBean> vmMflListLanguageGetValue = null;
        com.torritia.common.data.TitleBarBean vmMflTitleBarBeanGetValue = null;
        androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean> vmMflTitleBarBean = null;
        com.torritia.common.data.TitleBarClickProxy titleClick = mTitleClick;
        androidx.lifecycle.MutableLiveData<java.util.List<com.torritia.support.module.main.data.bean.LanguageBean>> vmMflListLanguage = null;

        // 0x2d joins both read masks; a titleBarBean change sets only 0x4, and 0x4 & 0x29 is 0, so
        // the language list is not re-read.
        if ((dirtyFlags & 0x2dL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                    if (vmMfl != null) {
                        // read vmMfl.listLanguage
                        vmMflListLanguage = vmMfl.listLanguage;
                    }
                    // A null vmMfl yields a null holder here, which drops the previous list
                    // observer.
                    updateLiveDataRegistration(0, vmMflListLanguage);


                    if (vmMflListLanguage != null) {
                        // read vmMfl.listLanguage.getValue()
                        vmMflListLanguageGetValue = vmMflListLanguage.getValue();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (vmMfl != null) {
                        // read vmMfl.titleBarBean
                        vmMflTitleBarBean = vmMfl.titleBarBean;
                    }
                    updateLiveDataRegistration(2, vmMflTitleBarBean);


                    if (vmMflTitleBarBean != null) {
                        // read vmMfl.titleBarBean.getValue()
                        vmMflTitleBarBeanGetValue = vmMflTitleBarBean.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x29L) != 0) {

            // The adapter receives the LiveData holder itself, which is null when vmMfl is null.
            com.torritia.support.module.main.ui.adapter.binding.RecyclerBindingAdapter.bindData_language(this.rcvLanguage, vmMflListLanguage);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.title.setClick(titleClick);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // Null when vmMfl or its LiveData value is null.
            this.title.setData(vmMflTitleBarBeanGetValue);
        }
        // The included title runs after receiving its new click and data, so it shows them in this
        // same pass.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmMfl.listLanguage
        flag 1 (0x2L): title
        flag 2 (0x4L): vmMfl.titleBarBean
        flag 3 (0x8L): vmMfl
        flag 4 (0x10L): titleClick
        flag 5 (0x20L): null
    flag mapping end*/
}
