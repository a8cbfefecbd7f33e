/*
 * Binds the attention fragment layout to two view models and a title click handler. Setters and
 * LiveData callbacks OR bits into mDirtyFlags under the object lock and request a rebind.
 * executeBindings later copies and clears those bits, and fixed masks decide which values to
 * re-read and which views to update. The title bar comes from an included layout, so invalidation,
 * the pending check, the lifecycle owner and binding execution are all passed on to that nested
 * binding.
 */
package com.torritia.support.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MainFragmentAttentionBindingImpl extends MainFragmentAttentionBinding  {

    /**
     * Describes one included layout that sits inside view index 0 (the root); its binding object
     * fills slot 4 of the five-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_titlebar_databinding"},
            new int[] {4},
            new int[] {com.torritia.support.R.layout.include_titlebar_databinding});
        // No view is looked up by id, so every bound view is found through the binding tags that
        // mapBindings reads.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated tree and fills a five-slot array (0 root, 1 list, 2 image, 3
     * text, 4 included title), which the private constructor then casts slot by slot.
     */
    public MainFragmentAttentionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainFragmentAttentionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 reserves observer ids 0 to 3, the same ids that onFieldChange
        // switches on.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.torritia.support.databinding.IncludeTitlebarDatabindingBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The tags the layout used for mapping are cleared once each view has been captured.
        this.ivTips.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcvCategory.setTag(null);
        // Registers the included title binding as a child of this one.
        setContainedBinding(this.title);
        this.tvTips.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 7, the bit that every mask in executeBindings includes (0xa1,
                // 0xa2, 0xc4, 0x90), so one pass redoes all bindings; earlier bits are replaced,
                // not kept.
                mDirtyFlags = 0x80L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while this binding has dirty bits or the included title still has its own.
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
        // Each id goes to its typed setter, and an unknown id returns false so the caller learns
        // this layout has no such variable; a value of the wrong type fails on the cast.
        if (26 == variableId) {
            setTitleClick((com.torritia.common.data.TitleBarClickProxy) variable);
        }
        else if (32 == variableId) {
            setVmMfa((com.torritia.support.module.main.viewmodel.AttentionFragmentVM) variable);
        }
        else if (31 == variableId) {
            setVmMa((com.torritia.support.module.main.viewmodel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleClick(@Nullable com.torritia.common.data.TitleBarClickProxy TitleClick) {
        // The field is written before the flag so the next executeBindings, which copies fields
        // into locals, sees the new object; flag 4 (0x10) is only in mask 0x90, so only the click
        // proxy is re-sent to the title bar.
        this.mTitleClick = TitleClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setVmMfa(@Nullable com.torritia.support.module.main.viewmodel.AttentionFragmentVM VmMfa) {
        // Flag 5 (0x20) is in masks 0xa1 and 0xa2 but not 0xc4, so a new fragment view model
        // re-reads title data and tip visibility while the category list is left alone.
        this.mVmMfa = VmMfa;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setVmMa(@Nullable com.torritia.support.module.main.viewmodel.MainViewModel VmMa) {
        // Flag 6 (0x40) appears only in mask 0xc4, so only the category list is re-read and
        // rebound.
        this.mVmMa = VmMa;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included title gets the same owner so its own LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration (0 to 2), or 3 for the title;
        // returning true lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMfaTitleBarBean((androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean>) object, fieldId);
            case 1 :
                return onChangeVmMfaShowTips((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmMaListCategory((androidx.lifecycle.MutableLiveData<java.util.List<com.torritia.support.module.main.data.bean.CategoryBean>>) object, fieldId);
            case 3 :
                return onChangeTitle((com.torritia.support.databinding.IncludeTitlebarDatabindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMfaTitleBarBean(androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean> VmMfaTitleBarBean, int fieldId) {
        // Only fieldId 0, a change of the whole observed value, sets a dirty bit; any other field
        // id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMfaShowTips(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmMfaShowTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMaListCategory(androidx.lifecycle.MutableLiveData<java.util.List<com.torritia.support.module.main.data.bean.CategoryBean>> VmMaListCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(com.torritia.support.databinding.IncludeTitlebarDatabindingBinding Title, int fieldId) {
        // Flag 3 (0x8) is in none of the executeBindings masks, so a title change only makes
        // hasPendingBindings report work; the title's own views are refreshed by
        // executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter that fires during this
        // pass sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmMfaShowTipsGetValue = null;
        int vmMfaShowTipsVmMfaShowTipsViewVISIBLEViewGONE = 0;
        java.util.List<com.torritia.support.module.main.data.bean.CategoryBean> vmMaListCategoryGetValue = null;
        com.torritia.support.module.main.viewmodel.AttentionFragmentVM vmMfa = mVmMfa;
        androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean> vmMfaTitleBarBean = null;
        com.torritia.common.data.TitleBarBean vmMfaTitleBarBeanGetValue = null;
        com.torritia.common.data.TitleBarClickProxy titleClick = mTitleClick;
        androidx.lifecycle.MutableLiveData<java.util.List<com.torritia.support.module.main.data.bean.CategoryBean>> vmMaListCategory = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmMfaShowTips = null;
        com.torritia.support.module.main.viewmodel.MainViewModel vmMa = mVmMa;
        boolean vmMfaShowTipsGetValueInt0 = false;

        // 0xa3 joins the masks of the two fragment view model reads; for example, a showTips
        // change sets 0x2, and 0x2 & 0xa1 is 0, so the title bar value is not re-read.
        if ((dirtyFlags & 0xa3L) != 0) {


            if ((dirtyFlags & 0xa1L) != 0) {

                    if (vmMfa != null) {
                        // read vmMfa.titleBarBean
                        vmMfaTitleBarBean = vmMfa.titleBarBean;
                    }
                    // Registering again on each pass moves the observer to the current LiveData;
                    // when vmMfa is null, a null holder is passed and the previous observer is
                    // dropped.
                    updateLiveDataRegistration(0, vmMfaTitleBarBean);


                    if (vmMfaTitleBarBean != null) {
                        // read vmMfa.titleBarBean.getValue()
                        vmMfaTitleBarBeanGetValue = vmMfaTitleBarBean.getValue();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (vmMfa != null) {
                        // read vmMfa.showTips
                        vmMfaShowTips = vmMfa.showTips;
                    }
                    updateLiveDataRegistration(1, vmMfaShowTips);


                    if (vmMfaShowTips != null) {
                        // read vmMfa.showTips.getValue()
                        vmMfaShowTipsGetValue = vmMfaShowTips.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vmMfa.showTips.getValue())
                    vmMfaShowTipsGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(vmMfaShowTipsGetValue);
                if((dirtyFlags & 0xa2L) != 0) {
                    if(vmMfaShowTipsGetValueInt0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vmMfa.showTips.getValue()) ? View.VISIBLE : View.GONE
                    vmMfaShowTipsVmMfaShowTipsViewVISIBLEViewGONE = ((vmMfaShowTipsGetValueInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Mask 0xc4 covers the list LiveData (0x4), a new vmMa (0x40) and invalidateAll (0x80).
        if ((dirtyFlags & 0xc4L) != 0) {


                if (vmMa != null) {
                    // read vmMa.listCategory
                    vmMaListCategory = vmMa.listCategory;
                }
                updateLiveDataRegistration(2, vmMaListCategory);


                if (vmMaListCategory != null) {
                    // read vmMa.listCategory.getValue()
                    vmMaListCategoryGetValue = vmMaListCategory.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xa2L) != 0) {

            // The image and the text share one computed visibility, so they show or hide together.
            this.ivTips.setVisibility(vmMfaShowTipsVmMfaShowTipsViewVISIBLEViewGONE);
            this.tvTips.setVisibility(vmMfaShowTipsVmMfaShowTipsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The binding adapter receives the LiveData holder itself, which is null when vmMa is
            // null.
            com.torritia.support.module.main.ui.adapter.binding.RecyclerBindingAdapter.bindData_attention(this.rcvCategory, vmMaListCategory);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.title.setClick(titleClick);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // A null vmMfa or an empty LiveData passes null title data.
            this.title.setData(vmMfaTitleBarBeanGetValue);
        }
        // The included binding runs last so it applies the click and data handed to it earlier in
        // this same pass.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmMfa.titleBarBean
        flag 1 (0x2L): vmMfa.showTips
        flag 2 (0x4L): vmMa.listCategory
        flag 3 (0x8L): title
        flag 4 (0x10L): titleClick
        flag 5 (0x20L): vmMfa
        flag 6 (0x40L): vmMa
        flag 7 (0x80L): null
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(vmMfa.showTips.getValue()) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(vmMfa.showTips.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
