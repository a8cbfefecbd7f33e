/*
 * Binds the help-center layout to a view model and a click proxy. It maps sixteen views, wires
 * five click listeners, shows or hides a red dot, and fills a list and a tab bar from three
 * LiveData fields. Setters and LiveData change callbacks only set bits in mDirtyFlags and ask for
 * a rebind. executeBindings later takes and clears those bits under the lock, then touches only
 * the views whose bits are set. Bits 0x1, 0x2 and 0x4 track the red dot, title and category
 * LiveData, 0x8 the click proxy, 0x10 the view model and 0x20 a full refresh; clicks return
 * through _internalCallbackOnClick with source ids 1 to 5.
 */
package com.torritia.support.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torritia.support.R;

public class OtherFragmentHelpCenterBindingImpl extends OtherFragmentHelpCenterBinding implements com.torritia.support.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here land at slots 9 to 15 of the array built by mapBindings. Slots 0 to 8
        // are the views whose tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl_v_iv_start, 9);
        sViewsWithIds.put(R.id.ivSearch, 10);
        sViewsWithIds.put(R.id.cl_content, 11);
        sViewsWithIds.put(R.id.iv_customer, 12);
        sViewsWithIds.put(R.id.tv_customer, 13);
        sViewsWithIds.put(R.id.iv_feedback, 14);
        sViewsWithIds.put(R.id.tv_feedback, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback74;
    private final android.view.View.OnClickListener mCallback72;
    private final android.view.View.OnClickListener mCallback75;
    private final android.view.View.OnClickListener mCallback73;
    private final android.view.View.OnClickListener mCallback71;

    public OtherFragmentHelpCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the number of view slots, indexes 0 to 15, that mapBindings fills from the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private OtherFragmentHelpCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData fields this binding observes, matching local field ids 0 to
        // 2 in onFieldChange; each array index picks a view placed by mapBindings.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        this.clBottomLeft.setTag(null);
        this.clBottomRight.setTag(null);
        this.clSearch.setTag(null);
        this.ivCall.setTag(null);
        this.ivDot.setTag(null);
        this.ivWechat.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcvHelp.setTag(null);
        this.tblCategory.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new com.torritia.support.generated.callback.OnClickListener(this, 4);
        mCallback72 = new com.torritia.support.generated.callback.OnClickListener(this, 2);
        mCallback75 = new com.torritia.support.generated.callback.OnClickListener(this, 5);
        mCallback73 = new com.torritia.support.generated.callback.OnClickListener(this, 3);
        mCallback71 = new com.torritia.support.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings wires the listeners and reads all
        // view-model data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough, because every block in executeBindings tests a mask that
                // includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x8 from setFhcClick, which changes no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so callers can tell an ignored
        // variable from a set one.
        boolean variableSet = true;
        // 9: fhcClick, 47: vmOfhc
        if (9 == variableId) {
            setFhcClick((com.torritia.support.module.other.ui.page.HelpCenterFragment.ClickProxy) variable);
        }
        else if (47 == variableId) {
            setVmOfhc((com.torritia.support.module.other.viewmodel.HelpCenterFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFhcClick(@Nullable com.torritia.support.module.other.ui.page.HelpCenterFragment.ClickProxy FhcClick) {
        this.mFhcClick = FhcClick;
        synchronized(this) {
            // Bit 0x8 is in no mask in executeBindings. Clicks read mFhcClick at the moment they
            // happen, so a new proxy takes effect without rebinding any view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setVmOfhc(@Nullable com.torritia.support.module.other.viewmodel.HelpCenterFragmentVM VmOfhc) {
        this.mVmOfhc = VmOfhc;
        synchronized(this) {
            // 0x10 lies in the masks of all three LiveData blocks, so a new view model causes
            // every field to be re-read and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 2 are the slots passed to updateLiveDataRegistration in executeBindings;
        // the return value tells the caller whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOfhcShowRedDot((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmOfhcTitleData((androidx.lifecycle.MutableLiveData<java.util.List<com.torritia.common.data.ArticleDetailBean>>) object, fieldId);
            case 2 :
                return onChangeVmOfhcCategoryData((androidx.lifecycle.MutableLiveData<java.util.List<com.torritia.support.module.main.data.bean.MenuBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOfhcShowRedDot(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmOfhcShowRedDot, int fieldId) {
        // Only fieldId 0 marks bit 0x1; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOfhcTitleData(androidx.lifecycle.MutableLiveData<java.util.List<com.torritia.common.data.ArticleDetailBean>> VmOfhcTitleData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOfhcCategoryData(androidx.lifecycle.MutableLiveData<java.util.List<com.torritia.support.module.main.data.bean.MenuBean>> VmOfhcCategoryData, int fieldId) {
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
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.torritia.common.data.ArticleDetailBean> vmOfhcTitleDataGetValue = null;
        com.torritia.support.module.other.ui.page.HelpCenterFragment.ClickProxy fhcClick = mFhcClick;
        java.lang.Boolean vmOfhcShowRedDotGetValue = null;
        boolean safeUnboxVmOfhcShowRedDotGetValue = false;
        int vmOfhcShowRedDotViewVISIBLEViewGONE = 0;
        com.torritia.support.module.other.viewmodel.HelpCenterFragmentVM vmOfhc = mVmOfhc;
        androidx.lifecycle.MutableLiveData<java.util.List<com.torritia.common.data.ArticleDetailBean>> vmOfhcTitleData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmOfhcShowRedDot = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.torritia.support.module.main.data.bean.MenuBean>> vmOfhcCategoryData = null;
        java.util.List<com.torritia.support.module.main.data.bean.MenuBean> vmOfhcCategoryDataGetValue = null;

        // 0x37 joins every bit a LiveData block needs: the three field bits, the view model and a
        // full refresh.
        if ((dirtyFlags & 0x37L) != 0) {


                if ((dirtyFlags & 0x31L) != 0) {
                    if (vmOfhc != null) {
                        // read vmOfhc.showRedDot
                        vmOfhcShowRedDot = vmOfhc.showRedDot;
                    }
                    // Called even with null, so slot 0 always follows the current model's
                    // showRedDot and stops observing a replaced one.
                    updateLiveDataRegistration(0, vmOfhcShowRedDot);

                    if (vmOfhcShowRedDot != null) {
                        // read vmOfhc.showRedDot.getValue()
                        vmOfhcShowRedDotGetValue = vmOfhcShowRedDot.getValue();
                    }

                    // a null value counts as false
                    safeUnboxVmOfhcShowRedDotGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmOfhcShowRedDotGetValue);
                    if((dirtyFlags & 0x31L) != 0) {
                        if(safeUnboxVmOfhcShowRedDotGetValue) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read vmOfhc.showRedDot.getValue() ? View.VISIBLE : View.GONE
                        vmOfhcShowRedDotViewVISIBLEViewGONE = ((safeUnboxVmOfhcShowRedDotGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (vmOfhc != null) {
                        // read vmOfhc.titleData
                        vmOfhcTitleData = vmOfhc.titleData;
                    }
                    // Slot 1 tracks the current model's titleData; null clears the registration.
                    updateLiveDataRegistration(1, vmOfhcTitleData);

                    if (vmOfhcTitleData != null) {
                        // read vmOfhc.titleData.getValue()
                        vmOfhcTitleDataGetValue = vmOfhcTitleData.getValue();
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (vmOfhc != null) {
                        // read vmOfhc.categoryData
                        vmOfhcCategoryData = vmOfhc.categoryData;
                    }
                    // Slot 2 tracks the current model's categoryData the same way.
                    updateLiveDataRegistration(2, vmOfhcCategoryData);

                    if (vmOfhcCategoryData != null) {
                        // read vmOfhc.categoryData.getValue()
                        vmOfhcCategoryDataGetValue = vmOfhcCategoryData.getValue();
                    }
                }
        }
        // Listeners are set only on a full refresh because they never change; each one routes
        // through this binding, not directly to the proxy.
        if ((dirtyFlags & 0x20L) != 0) {

            this.clBottomLeft.setOnClickListener(mCallback72);
            this.clBottomRight.setOnClickListener(mCallback73);
            this.clSearch.setOnClickListener(mCallback71);
            this.ivCall.setOnClickListener(mCallback74);
            this.ivWechat.setOnClickListener(mCallback75);
        }
        // Runs when the dot, the view model or a full refresh is dirty, and applies the visibility
        // worked out above.
        if ((dirtyFlags & 0x31L) != 0) {

            this.ivDot.setVisibility(vmOfhcShowRedDotViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Receives null when the view model or its titleData is null.
            com.torritia.support.module.other.ui.adapter.binding.OtherBindingAdapter.bindData_help_center(this.rcvHelp, vmOfhcTitleData);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Receives the current list, or null when the view model, its categoryData or the held
            // value is null.
            com.torritia.support.module.other.ui.adapter.binding.OtherBindingAdapter.setTab_help_center(this.tblCategory, vmOfhcCategoryDataGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fhcClick
        com.torritia.support.module.other.ui.page.HelpCenterFragment.ClickProxy fhcClick = mFhcClick;
        // Ids match those given to the listeners in the constructor. Every case does nothing while
        // no click proxy is set.
        switch(sourceId) {
            case 5: {
                // fhcClick != null
                boolean fhcClickJavaLangObjectNull = false;



                fhcClickJavaLangObjectNull = (fhcClick) != (null);
                if (fhcClickJavaLangObjectNull) {




                    // Source 5 comes from mCallback75 on ivWechat.
                    fhcClick.showWechat();
                }
                break;
            }
            case 4: {
                // fhcClick != null
                boolean fhcClickJavaLangObjectNull = false;



                fhcClickJavaLangObjectNull = (fhcClick) != (null);
                if (fhcClickJavaLangObjectNull) {




                    // Source 4 comes from mCallback74 on ivCall.
                    fhcClick.gotoCustomerCall();
                }
                break;
            }
            case 2: {
                // fhcClick != null
                boolean fhcClickJavaLangObjectNull = false;



                fhcClickJavaLangObjectNull = (fhcClick) != (null);
                if (fhcClickJavaLangObjectNull) {




                    // Source 2 comes from mCallback72 on clBottomLeft.
                    fhcClick.gotoCustomerService();
                }
                break;
            }
            case 3: {
                // fhcClick != null
                boolean fhcClickJavaLangObjectNull = false;



                fhcClickJavaLangObjectNull = (fhcClick) != (null);
                if (fhcClickJavaLangObjectNull) {




                    // Source 3 comes from mCallback73 on clBottomRight.
                    fhcClick.gotoFeedBack();
                }
                break;
            }
            case 1: {
                // fhcClick != null
                boolean fhcClickJavaLangObjectNull = false;



                fhcClickJavaLangObjectNull = (fhcClick) != (null);
                if (fhcClickJavaLangObjectNull) {




                    // Source 1 comes from mCallback71 on clSearch.
                    fhcClick.gotoSearch();
                }
                break;
            }
        }
    }
}
