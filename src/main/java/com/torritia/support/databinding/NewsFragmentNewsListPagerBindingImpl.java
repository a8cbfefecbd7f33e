/*
 * Binds a news-list pager layout to a NewsListPagerVM by handing the view model's newsListData
 * LiveData to the rcyNews recycler through RecyclerBindingAdapter.bindData_news. Three events each
 * set a bit in mDirtyFlags and ask for a rebind: setting the view model, calling invalidateAll, or
 * a change in that LiveData. executeBindings then takes and clears those bits, re-registers the
 * LiveData observer and pushes the holder to the recycler. The constructor ends with
 * invalidateAll, so the first pass is queued only after every view field is assigned.
 */
package com.torritia.support.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torritia.support.R;

public class NewsFragmentNewsListPagerBindingImpl extends NewsFragmentNewsListPagerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3 to 6 of the seven-slot bindings array. Slots 0 to 2 are not in
        // this table, so they are found through tags, which the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_null, 3);
        sViewsWithIds.put(R.id.pb_loading, 4);
        sViewsWithIds.put(R.id.tbl_title2, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    /**
     * Starts with every bit set. Bit 0x1 marks a newsListData change, 0x2 a new view model and 0x4
     * a full invalidation. It is only read or written inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public NewsFragmentNewsListPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the number of slots mapBindings fills, indices 0 to 6, as cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NewsFragmentNewsListPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; local field 0 is the newsListData LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the views found by tag rather than through sViewsWithIds have their tags cleared
        // here, once they have been resolved.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rcyNews.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment loses nothing: 0x4 alone passes the 0x7 test in
                // executeBindings, which rereads everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Dirty bits stay set from any setter or field change until executeBindings clears
            // them, so this reports true in between.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 42 is accepted; any other id leaves the binding untouched and returns
        // false so the caller can tell it was ignored.
        if (42 == variableId) {
            setVmNfnlp((com.torritia.support.module.news.viewmodel.NewsListPagerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmNfnlp(@Nullable com.torritia.support.module.news.viewmodel.NewsListPagerVM VmNfnlp) {
        this.mVmNfnlp = VmNfnlp;
        synchronized(this) {
            // OR-ing keeps an earlier pending invalidation or data change from being lost.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmNfnlpNewsListData((androidx.lifecycle.MutableLiveData<java.util.List<com.torritia.common.data.ArticleDetailBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmNfnlpNewsListData(androidx.lifecycle.MutableLiveData<java.util.List<com.torritia.common.data.ArticleDetailBean>> VmNfnlpNewsListData, int fieldId) {
        // Only fieldId 0 marks the list dirty. Returning true is what lets the base class schedule
        // a rebind, while false drops the event.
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
        // The bits are snapshotted and cleared under the lock, so a change arriving while the
        // views are being bound sets fresh bits and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.List<com.torritia.common.data.ArticleDetailBean>> vmNfnlpNewsListData = null;
        java.util.List<com.torritia.common.data.ArticleDetailBean> vmNfnlpNewsListDataGetValue = null;
        com.torritia.support.module.news.viewmodel.NewsListPagerVM vmNfnlp = mVmNfnlp;

        // Example: after setVmNfnlp alone the flags are 0x2, and 0x2 & 0x7 = 0x2, so the view
        // model is read again. Every bit this class uses lies inside 0x7.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vmNfnlp != null) {
                    // read vmNfnlp.newsListData
                    vmNfnlpNewsListData = vmNfnlp.newsListData;
                }
                // This runs even when the view model is null; a null LiveData here drops the
                // observer left from an earlier view model.
                updateLiveDataRegistration(0, vmNfnlpNewsListData);


                if (vmNfnlpNewsListData != null) {
                    // read vmNfnlp.newsListData.getValue()
                    vmNfnlpNewsListDataGetValue = vmNfnlpNewsListData.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter gets the LiveData holder itself, not the list value. The holder is null
            // when no view model is set.
            com.torritia.support.module.main.ui.adapter.binding.RecyclerBindingAdapter.bindData_news(this.rcyNews, vmNfnlpNewsListData);
        }
    }
}
