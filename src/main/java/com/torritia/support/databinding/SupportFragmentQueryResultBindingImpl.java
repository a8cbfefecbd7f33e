/*
 * Drives the query-result screen from a QueryResultFragmentVM. When the view model, its orderBean
 * LiveData value, or a full refresh is flagged, executeBindings reads the order's status, category
 * title, vin, pin and remarks and pushes them into the views. It also shows or hides two sections
 * according to the status. A long of dirty bits, guarded by the object's lock, records what
 * changed: 0x1 is a LiveData value, 0x2 the view model, 0x4 the click proxy and 0x8 a full
 * refresh. The button has a single listener that forwards taps to the current ClickProxy.
 */
package com.torritia.support.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.torritia.support.R;
import com.torritia.support.module.main.ui.adapter.binding.ImageViewBindingAdapter;
import com.torritia.support.module.support.data.bean.PinQueryOrderBean;
import com.torritia.support.module.support.ui.page.QueryResultFragment;
import com.torritia.support.module.support.viewmodel.QueryResultFragmentVM;

/**
 * Implements the callback listener interface so that mCallback61 can route taps into
 * _internalCallbackOnClick.
 */
public class SupportFragmentQueryResultBindingImpl extends SupportFragmentQueryResultBinding implements com.torritia.support.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that no expression touches are placed at fixed slots 10 to 18. Views that
        // expressions write to occupy slots 1 to 9, and slot 0 is the root.
        sViewsWithIds.put(R.id.gl_v_start, 10);
        sViewsWithIds.put(R.id.gl_v_end, 11);
        sViewsWithIds.put(R.id.gl_h_top, 12);
        sViewsWithIds.put(R.id.tv_error, 13);
        sViewsWithIds.put(R.id.tv_message_key, 14);
        sViewsWithIds.put(R.id.tv_success, 15);
        sViewsWithIds.put(R.id.tv_message1_key, 16);
        sViewsWithIds.put(R.id.tv_message2_key, 17);
        sViewsWithIds.put(R.id.tv_message3_key, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final Button mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    public SupportFragmentQueryResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots cover indices 0 to 18, the highest one used in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private SupportFragmentQueryResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the orderBean LiveData, registered at id 0 and handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        // Removes the lookup tag from each view that an expression writes to, once mapping has
        // found it.
        this.clContent.setTag(null);
        this.ivStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (Button) bindings[9];
        this.mboundView9.setTag(null);
        this.tvMessage1Value.setTag(null);
        this.tvMessage2Value.setTag(null);
        this.tvMessage3Value.setTag(null);
        this.tvMessageValue.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // listeners
        mCallback61 = new com.torritia.support.generated.callback.OnClickListener(this, 1);
        // Must run after the callback exists, because the first pass attaches mCallback61 to the
        // button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags. 0x8 alone passes both the 0xb and the 0x8
                // tests in executeBindings, so every view gets written.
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
        // 65 and 15 are the generated ids of the vmSfqr and fqrClick variables
        if (65 == variableId) {
            setVmSfqr((QueryResultFragmentVM) variable);
        }
        else if (15 == variableId) {
            setFqrClick((QueryResultFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmSfqr(@Nullable QueryResultFragmentVM VmSfqr) {
        this.mVmSfqr = VmSfqr;
        synchronized(this) {
            // The view model bit is inside the 0xb mask, so the next pass rereads orderBean and
            // re-registers its observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setFqrClick(@Nullable QueryResultFragment.ClickProxy FqrClick) {
        this.mFqrClick = FqrClick;
        synchronized(this) {
            // 0x4 lies outside both masks tested in executeBindings, so no view is rewritten; the
            // new proxy takes effect on the next tap.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the orderBean LiveData registered in executeBindings. Returning
                // true makes the library schedule a rebind.
                return onChangeVmSfqrOrderBean((androidx.lifecycle.MutableLiveData<com.torritia.support.module.support.data.bean.PinQueryOrderBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSfqrOrderBean(androidx.lifecycle.MutableLiveData<com.torritia.support.module.support.data.bean.PinQueryOrderBean> VmSfqrOrderBean, int fieldId) {
        // 0 is the id for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 falls inside the 0xb mask, so a new LiveData value reruns the text and
                    // visibility updates.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change flagged during the pass sets
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the whole pass works from one view model even if setVmSfqr runs
        // meanwhile.
        QueryResultFragmentVM vmSfqr = mVmSfqr;
        MutableLiveData<PinQueryOrderBean> vmSfqrOrderBean = null;
        PinQueryOrderBean vmSfqrOrderBeanGetValue = null;
        java.lang.String vmSfqrOrderBeanCategoryTitle = null;
        java.lang.String vmSfqrOrderBeanRemarks = null;
        java.lang.String vmSfqrOrderBeanPin = null;
        java.lang.String vmSfqrOrderBeanVin = null;
        // These defaults stand whenever the view model, its LiveData or the held value is null.
        // Status then reads as 0, so clContent is shown with cleared texts.
        int vmSfqrOrderBeanStatus = 0;
        int vmSfqrOrderBeanStatusIsZeroVisibleGone = 0;
        int vmSfqrOrderBeanStatusIsMinusOneVisibleInvisible = 0;

        // 0xb is 0x1 | 0x2 | 0x8, meaning a LiveData value change, a new view model or a full
        // refresh. A change to the click proxy alone skips this block.
        if ((dirtyFlags & 0xbL) != 0) {
                if (vmSfqr != null) {
                    // read vmSfqr.orderBean
                    vmSfqrOrderBean = vmSfqr.orderBean;
                }
                // Runs even when the LiveData is null, so the observer on a previous view model's
                // orderBean is dropped when the view model changes or is cleared.
                updateLiveDataRegistration(0, vmSfqrOrderBean);

                if (vmSfqrOrderBean != null) {
                    // read vmSfqr.orderBean.getValue()
                    vmSfqrOrderBeanGetValue = vmSfqrOrderBean.getValue();
                }

                if (vmSfqrOrderBeanGetValue != null) {
                    // read vmSfqr.orderBean.getValue().categoryTitle
                    vmSfqrOrderBeanCategoryTitle = vmSfqrOrderBeanGetValue.getCategoryTitle();
                    // read vmSfqr.orderBean.getValue().remarks
                    vmSfqrOrderBeanRemarks = vmSfqrOrderBeanGetValue.getRemarks();
                    // read vmSfqr.orderBean.getValue().status
                    vmSfqrOrderBeanStatus = vmSfqrOrderBeanGetValue.getStatus();
                    // read vmSfqr.orderBean.getValue().pin
                    vmSfqrOrderBeanPin = vmSfqrOrderBeanGetValue.getPin();
                    // read vmSfqr.orderBean.getValue().vin
                    vmSfqrOrderBeanVin = vmSfqrOrderBeanGetValue.getVin();
                }

            // read vmSfqr.orderBean.getValue().status == 0
            boolean vmSfqrOrderBeanStatusIsZero = vmSfqrOrderBeanStatus == 0;
            // read vmSfqr.orderBean.getValue().status == -1
            boolean vmSfqrOrderBeanStatusIsMinusOne = vmSfqrOrderBeanStatus == -1;
            if((dirtyFlags & 0xbL) != 0) {
                if(vmSfqrOrderBeanStatusIsZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(vmSfqrOrderBeanStatusIsMinusOne) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read vmSfqr.orderBean.getValue().status == 0 ? View.VISIBLE : View.GONE
                vmSfqrOrderBeanStatusIsZeroVisibleGone = ((vmSfqrOrderBeanStatusIsZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vmSfqr.orderBean.getValue().status == -1 ? View.VISIBLE : View.INVISIBLE
                vmSfqrOrderBeanStatusIsMinusOneVisibleInvisible = ((vmSfqrOrderBeanStatusIsMinusOne) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {
            // Worked cases: status 0 makes clContent VISIBLE and mboundView3 INVISIBLE; status -1
            // makes them GONE and VISIBLE; status 1 makes them GONE and INVISIBLE.
            this.clContent.setVisibility(vmSfqrOrderBeanStatusIsZeroVisibleGone);
            ImageViewBindingAdapter.showQueryResultIcon(this.ivStatus, vmSfqrOrderBeanStatus);
            this.mboundView3.setVisibility(vmSfqrOrderBeanStatusIsMinusOneVisibleInvisible);
            // A null string clears the text view, which happens for every value view when no order
            // is held.
            TextViewBindingAdapter.setText(this.tvMessage1Value, vmSfqrOrderBeanCategoryTitle);
            TextViewBindingAdapter.setText(this.tvMessage2Value, vmSfqrOrderBeanVin);
            TextViewBindingAdapter.setText(this.tvMessage3Value, vmSfqrOrderBeanPin);
            TextViewBindingAdapter.setText(this.tvMessageValue, vmSfqrOrderBeanRemarks);
            com.torritia.support.module.support.ui.adapter.binding.TextViewBindingAdapter.showQueryStatus(this.tvStatus, vmSfqrOrderBeanStatus);
        }
        // Only a full refresh attaches the listener. It never needs replacing, because it reads
        // mFqrClick at tap time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView9.setOnClickListener(mCallback61);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fqrClick != null
        boolean fqrClickJavaLangObjectNull = false;
        // fqrClick
        com.torritia.support.module.support.ui.page.QueryResultFragment.ClickProxy fqrClick = mFqrClick;

        // With no ClickProxy set, the tap is ignored.
        fqrClickJavaLangObjectNull = (fqrClick) != (null);
        if (fqrClickJavaLangObjectNull) {
            fqrClick.back();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
