/*
 * Binds the article-detail layout to a NewsShowFragmentVM by observing its detailData LiveData and
 * copying the article's created time, title and views count into tvTime, tvTitle and tvViews.
 * Setting the view model, calling invalidateAll and a detailData change each OR a bit into
 * mDirtyFlags and request a rebind. executeBindings swaps those bits out under the lock and
 * re-registers the LiveData observer. It reads the three fields only when the current value is
 * non-null; otherwise it passes 0, null and 0 to the adapters.
 */
package com.torritia.support.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torritia.support.R;

public class NewsFragmentNewsShowBindingImpl extends NewsFragmentNewsShowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Five ids map to slots 4 to 8 of the nine-slot array. Slots 0 to 3 (the scroll root and
        // three text views) are found by tag, and the constructor clears those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl_v_content_start, 4);
        sViewsWithIds.put(R.id.gl_v_content_end, 5);
        sViewsWithIds.put(R.id.cl_title, 6);
        sViewsWithIds.put(R.id.gl_title, 7);
        sViewsWithIds.put(R.id.webPageView, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * Bit 0x1 marks a detailData change, 0x2 a replaced view model and 0x4 a full invalidation.
     * All access is guarded by synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public NewsFragmentNewsShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NewsFragmentNewsShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched out of declaration order: tvTitle is slot 1, tvTime slot 2 and tvViews
        // slot 3. Swapping them would put each text in the wrong view.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.torritia.support.module.main.ui.view.WebPageView) bindings[8]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        this.tvViews.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting other bits loses nothing, since 0x4 alone passes the 0x7 test in
                // executeBindings, which then rereads everything.
                mDirtyFlags = 0x4L;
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
        // Only variable id 43 is accepted; any other id returns false and changes nothing.
        if (43 == variableId) {
            setVmNfns((com.torritia.support.module.news.viewmodel.NewsShowFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmNfns(@Nullable com.torritia.support.module.news.viewmodel.NewsShowFragmentVM VmNfns) {
        this.mVmNfns = VmNfns;
        synchronized(this) {
            // OR-ing keeps any pending invalidation or data-change bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmNfnsDetailData((androidx.lifecycle.MutableLiveData<com.torritia.common.data.ArticleDetailBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmNfnsDetailData(androidx.lifecycle.MutableLiveData<com.torritia.common.data.ArticleDetailBean> VmNfnsDetailData, int fieldId) {
        // Only fieldId 0 marks the detail dirty. Returning true lets the base class schedule a
        // rebind, while false ignores the event.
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
        // The bits are taken and cleared under the lock, so changes made during binding set new
        // bits and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.torritia.common.data.ArticleDetailBean> vmNfnsDetailData = null;
        // These defaults (0, null and 0) reach the adapters whenever the view model, its LiveData
        // or the LiveData's value is null.
        long detailDataViewCreated = 0;
        com.torritia.common.data.ArticleDetailBean detailDataGetValue = null;
        com.torritia.support.module.news.viewmodel.NewsShowFragmentVM vmNfns = mVmNfns;
        int detailDataViewViews = 0;
        java.lang.String detailDataViewTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vmNfns != null) {
                    // read vmNfns.detailData
                    vmNfnsDetailData = vmNfns.detailData;
                }
                // Runs on every pass through this branch; passing null drops the observer
                // registered for a previous view model.
                updateLiveDataRegistration(0, vmNfnsDetailData);


                if (vmNfnsDetailData != null) {
                    // read vmNfns.detailData.getValue()
                    detailDataGetValue = vmNfnsDetailData.getValue();
                }


                // Example: with a non-null article all three getters run. With a null value,
                // tvTitle receives null and both numbers stay 0.
                if (detailDataGetValue != null) {
                    // read vmNfns.detailData.getValue().created
                    detailDataViewCreated = detailDataGetValue.getCreated();
                    // read vmNfns.detailData.getValue().views
                    detailDataViewViews = detailDataGetValue.getViews();
                    // read vmNfns.detailData.getValue().title
                    detailDataViewTitle = detailDataGetValue.getTitle();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // showTime2 takes the created value as a long and showViews takes the views count as
            // an int. The title uses the library's TextViewBindingAdapter.setText, a different
            // class from the app's adapter with the same simple name.
            com.torritia.support.module.support.ui.adapter.binding.TextViewBindingAdapter.showTime2(this.tvTime, detailDataViewCreated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, detailDataViewTitle);
            com.torritia.support.module.support.ui.adapter.binding.TextViewBindingAdapter.showViews(this.tvViews, detailDataViewViews);
        }
    }
}
