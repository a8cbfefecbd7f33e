/*
 * Fills the item views from one ArticleDetailBean. setData stores the bean, sets bit 0x1 and
 * requests a rebind. executeBindings later reads the title, created time and cover once and hands
 * them to three binding adapters. There are no observable fields or includes, so setData and
 * invalidateAll are the only sources of change. Views are located once in the constructor: the
 * root and three written views by binding slot, and nine more by resource id through
 * sViewsWithIds.
 */
package com.torritia.support.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torritia.support.R;

public class NewsAdapterNewBindingImpl extends NewsAdapterNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes; slots 4 to 12 are found by id, while slots 0 to 3 are the root and the
        // three views that executeBindings writes to.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_v_icon_start, 4);
        sViewsWithIds.put(R.id.gl_v_icon_end, 5);
        sViewsWithIds.put(R.id.gl_v_icon_bottom, 6);
        sViewsWithIds.put(R.id.gl_v_icon_top, 7);
        sViewsWithIds.put(R.id.gl_v_text_start, 8);
        sViewsWithIds.put(R.id.gl_v_text_end, 9);
        sViewsWithIds.put(R.id.gl_v_text_top, 10);
        sViewsWithIds.put(R.id.gl_v_time_bottom, 11);
        sViewsWithIds.put(R.id.iv_clock, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NewsAdapterNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots in total, indices 0 through 12, one more than the highest index put into
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private NewsAdapterNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing here is observed; each Guideline index comes from the
        // id map, e.g. gl_v_icon_bottom was put at 6, so bindings[6] is passed as glVIconBottom.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tag mapBindings used to find this view, so the bound views carry no leftover
        // binding tag.
        this.ivNewIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNewTitle.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the forced-refresh bit and falls inside the 0x3 mask, so the next pass
                // rewrites all three views even if setData was never called.
                mDirtyFlags = 0x2L;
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
        // Only id 5, the one setData announces through notifyPropertyChanged, is accepted; any
        // other id returns false.
        if (5 == variableId) {
            setData((com.torritia.common.data.ArticleDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.torritia.common.data.ArticleDetailBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no observed object can report a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock, so a setData that lands mid-pass sets a bit for
            // the next rebind.
            mDirtyFlags = 0;
        }
        com.torritia.common.data.ArticleDetailBean data = mData;
        java.lang.String dataTitle = null;
        long dataCreated = 0;
        java.lang.String dataCover = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the defaults stay, so the views receive a null title, a created
                // value of 0 and a null cover instead of keeping their old content.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.created
                    dataCreated = data.getCreated();
                    // read data.cover
                    dataCover = data.getCover();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // After setData the mask is 0x1, and 0x1 & 0x3 is nonzero, so all three views are
            // rewritten together; there is no per-field bit, so a change to the title alone still
            // resends cover and time.
            com.torritia.support.module.main.ui.adapter.binding.ImageViewBindingAdapter.showIcon(this.ivNewIcon, dataCover, -1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewTitle, dataTitle);
            com.torritia.support.module.support.ui.adapter.binding.TextViewBindingAdapter.showTime(this.tvTime, dataCreated);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
