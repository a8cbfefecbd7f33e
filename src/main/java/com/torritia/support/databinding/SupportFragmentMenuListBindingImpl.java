/*
 * Binds the menu-list fragment layout to a MenuListFragmentVM and a MenuListFragment.ClickProxy.
 * The constructor maps the inflated views, clears their binding tags, creates one click listener
 * and requests a full refresh. Setting either variable, or a change in the observed listData
 * LiveData, sets a dirty bit and requests a rebind. executeBindings takes those bits under the
 * lock and wires the search click on a full refresh. It passes listData to
 * SupportRecyclerBindingAdapter.bindData_menu when the view model or its list changes.
 */
package com.torritia.support.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torritia.support.R;
import com.torritia.support.generated.callback.OnClickListener;

public class SupportFragmentMenuListBindingImpl extends SupportFragmentMenuListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 0 to 3 hold the root, llSearch, mboundView2 and rcvList; ids 4 to 11 fill the rest
        // of the 12-entry array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_null, 4);
        sViewsWithIds.put(R.id.cl_content, 5);
        sViewsWithIds.put(R.id.gl_v_iv_start, 6);
        sViewsWithIds.put(R.id.ivSearch, 7);
        sViewsWithIds.put(R.id.hsvPath, 8);
        sViewsWithIds.put(R.id.tv_path_minor, 9);
        sViewsWithIds.put(R.id.letterIndexView, 10);
        sViewsWithIds.put(R.id.tvInitial, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // listeners
    private final View.OnClickListener mCallback22;

    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SupportFragmentMenuListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SupportFragmentMenuListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0, the listData LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.HorizontalScrollView) bindings[8]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (com.torritia.common.ui.LetterIndexView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.llSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rcvList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls within both masks used by executeBindings, so the next pass re-wires
                // the click listener and re-binds the list.
                mDirtyFlags = 0x8L;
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
        // 11: fmlClick, 61: vmSfml
        if (11 == variableId) {
            setFmlClick((com.torritia.support.module.support.ui.page.MenuListFragment.ClickProxy) variable);
        }
        else if (61 == variableId) {
            setVmSfml((com.torritia.support.module.support.viewmodel.MenuListFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFmlClick(@Nullable com.torritia.support.module.support.ui.page.MenuListFragment.ClickProxy FmlClick) {
        this.mFmlClick = FmlClick;
        synchronized(this) {
            // Bit 0x2 is outside mask 0xd, so the rebind changes no view; the click path reads
            // mFmlClick when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setVmSfml(@Nullable com.torritia.support.module.support.viewmodel.MenuListFragmentVM VmSfml) {
        this.mVmSfml = VmSfml;
        synchronized(this) {
            // Bit 0x4 falls in mask 0xd, so the next pass reads listData from the new view model
            // and re-registers slot 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSfmlListData((androidx.lifecycle.MutableLiveData<java.util.List<com.torritia.support.module.main.data.bean.MenuBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSfmlListData(androidx.lifecycle.MutableLiveData<java.util.List<com.torritia.support.module.main.data.bean.MenuBean>> VmSfmlListData, int fieldId) {
        // Field id 0 is the only change accepted. It sets bit 0x1 and returns true so the base
        // class schedules a rebind.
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
        // Bits are read and cleared together under the lock, so changes made during this pass
        // start a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.torritia.support.module.support.ui.page.MenuListFragment.ClickProxy fmlClick = mFmlClick;
        androidx.lifecycle.MutableLiveData<java.util.List<com.torritia.support.module.main.data.bean.MenuBean>> vmSfmlListData = null;
        java.util.List<com.torritia.support.module.main.data.bean.MenuBean> vmSfmlListDataGetValue = null;
        com.torritia.support.module.support.viewmodel.MenuListFragmentVM vmSfml = mVmSfml;

        // 0xd is 0x1 | 0x4 | 0x8: a new list value, a new view model, or a full refresh.
        if ((dirtyFlags & 0xdL) != 0) {



                if (vmSfml != null) {
                    // read vmSfml.listData
                    vmSfmlListData = vmSfml.listData;
                }
                // Called even when vmSfml is null, which leaves slot 0 observing nothing.
                updateLiveDataRegistration(0, vmSfmlListData);


                if (vmSfmlListData != null) {
                    // read vmSfml.listData.getValue()
                    vmSfmlListDataGetValue = vmSfmlListData.getValue();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.llSearch.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter receives the LiveData object itself, which is null when vmSfml or its
            // listData is null.
            com.torritia.support.module.support.ui.adapter.binding.SupportRecyclerBindingAdapter.bindData_menu(this.rcvList, vmSfmlListData);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fmlClick
        com.torritia.support.module.support.ui.page.MenuListFragment.ClickProxy fmlClick = mFmlClick;
        // fmlClick != null
        boolean fmlClickJavaLangObjectNull = false;



        // mFmlClick is read at click time; with no proxy the click is ignored.
        fmlClickJavaLangObjectNull = (fmlClick) != (null);
        if (fmlClickJavaLangObjectNull) {



            fmlClick.gotoSearch();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vmSfml.listData
        flag 1 (0x2L): fmlClick
        flag 2 (0x4L): vmSfml
        flag 3 (0x8L): null
    flag mapping end*/
}
