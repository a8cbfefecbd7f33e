package com.torritia.support.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torritia.support.R;

/**
 * Fills one feedback history row from a FeedBackOrderBean: type label, submit time, text, and the
 * three-step progress (step picture plus the bold label of the current step).
 */
public class OtherAdapterFeedbackHistoryItemBindingImpl extends OtherAdapterFeedbackHistoryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 are the bound views, found by their binding tags. The guidelines and the
        // step row only have ids and take slots 8 to 12, which gives the 13 used by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_v_content_start, 8);
        sViewsWithIds.put(R.id.gl_v_content_end, 9);
        sViewsWithIds.put(R.id.gl_v_content_top, 10);
        sViewsWithIds.put(R.id.gl_v_content_bottom, 11);
        sViewsWithIds.put(R.id.ll1, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OtherAdapterFeedbackHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private OtherAdapterFeedbackHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields. The casts follow the base constructor's parameter order
        // (alphabetical by field), not slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.ivStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvStatus0.setTag(null);
        this.tvStatus1.setTag(null);
        this.tvStatus2.setTag(null);
        this.tvTime.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate flag, covered by mask 0x3.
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
        // 5 is the variable id of data (FeedbackHistoryAdapter passes it as a literal).
        if (5 == variableId) {
            setData((com.torritia.support.module.other.data.bean.FeedBackOrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.torritia.support.module.other.data.bean.FeedBackOrderBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever needs a rebind.
        switch (localFieldId) {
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
        com.torritia.support.module.other.data.bean.FeedBackOrderBean data = mData;
        java.lang.String dataType = null;
        boolean dataTypeJavaLangObjectNull = false;
        java.lang.String dataTypeJavaLangObjectNullFeedBackUtilTYPEAPPDataType = null;
        long dataCreated = 0;
        java.lang.String dataText = null;
        int dataStatus = 0;
        boolean dataStatusInt2 = false;
        int dataStatusInt2Int0Int1 = 0;

        // Mask 0x3 means data was set (0x1) or a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.type
                    dataType = data.getType();
                    // read data.created
                    dataCreated = data.getCreated();
                    // read data.text
                    dataText = data.getText();
                    // read data.status
                    dataStatus = data.getStatus();
                }


                // data.type == null
                dataTypeJavaLangObjectNull = (dataType) == (null);
                // data.status == 2
                dataStatusInt2 = (dataStatus) == (2);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataTypeJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataStatusInt2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // data.status == 2 ? 0 : 1 (setTextStyle1 makes a label bold for 0)
                dataStatusInt2Int0Int1 = ((dataStatusInt2) ? (0) : (1));
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {

                // data.type ?? FeedBackUtil.TYPE_APP: FeedBackUtil.getType switches on the type
                // and cannot take null.
                dataTypeJavaLangObjectNullFeedBackUtilTYPEAPPDataType = ((dataTypeJavaLangObjectNull) ? (com.torritia.support.module.other.domain.util.FeedBackUtil.TYPE_APP) : (dataType));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.torritia.support.module.other.ui.adapter.binding.OtherBindingAdapter.setFeedbackStep(this.ivStatus, dataStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, dataText);
            com.torritia.support.module.other.ui.adapter.binding.OtherBindingAdapter.setTextStyle1(this.tvStatus0, dataStatus);
            com.torritia.support.module.other.ui.adapter.binding.OtherBindingAdapter.setTextStyle2(this.tvStatus1, dataStatus);
            com.torritia.support.module.other.ui.adapter.binding.OtherBindingAdapter.setTextStyle1(this.tvStatus2, dataStatusInt2Int0Int1);
            com.torritia.support.module.support.ui.adapter.binding.TextViewBindingAdapter.showTime(this.tvTime, dataCreated);
            com.torritia.support.module.other.ui.adapter.binding.OtherBindingAdapter.setFeedbackTypeText(this.tvType, dataTypeJavaLangObjectNullFeedBackUtilTYPEAPPDataType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.type == null ? FeedBackUtil.TYPE_APP : data.type false (data.type)
        flag 3 (0x8L): data.type == null ? FeedBackUtil.TYPE_APP : data.type true (TYPE_APP)
        flag 4 (0x10L): data.status == 2 ? 0 : 1 false (1)
        flag 5 (0x20L): data.status == 2 ? 0 : 1 true (0)
    flag mapping end*/
}
