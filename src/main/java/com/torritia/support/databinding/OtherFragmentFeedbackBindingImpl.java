/*
 * Concrete binding for the feedback form that keeps two editors, a tab strip and two clickable
 * views in step with the view model in mVmOff and the click proxy in mOffClick. Setters flag bits
 * in mDirtyFlags and request a rebind. executeBindings snapshots the bits and pushes content,
 * phone and tabList into the views when the model changed; it attaches text watchers and click
 * listeners only on a full invalidate. Text typed by the user flows back through two
 * InverseBindingListener fields that write straight into the model. Clicks land in
 * _internalCallbackOnClick, which reads mOffClick at click time.
 */
package com.torritia.support.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritia.support.R;
import com.torritia.support.generated.callback.OnClickListener;

public class OtherFragmentFeedbackBindingImpl extends OtherFragmentFeedbackBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots 6 to 21; slots 0 to 5 are the root and the five views whose tags
        // the constructor clears: tblType is 1, etContent 2, ivAdd 3, etPhone 4 and the button 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_v_title_start, 6);
        sViewsWithIds.put(R.id.gl_v_title_end, 7);
        sViewsWithIds.put(R.id.gl_v_image_start, 8);
        sViewsWithIds.put(R.id.cl_top, 9);
        sViewsWithIds.put(R.id.gl_v_start, 10);
        sViewsWithIds.put(R.id.gl_v_end, 11);
        sViewsWithIds.put(R.id.tv_type, 12);
        sViewsWithIds.put(R.id.tv_describe, 13);
        sViewsWithIds.put(R.id.cl_content, 14);
        sViewsWithIds.put(R.id.gl_v_start2, 15);
        sViewsWithIds.put(R.id.gl_v_end2, 16);
        sViewsWithIds.put(R.id.tv_word_count, 17);
        sViewsWithIds.put(R.id.tv_image_tips, 18);
        sViewsWithIds.put(R.id.hsv_image, 19);
        sViewsWithIds.put(R.id.cl_image, 20);
        sViewsWithIds.put(R.id.tv_phone, 21);
    }

    /**
     * Callback 62 carries source id 1 and goes on ivAdd; callback 63 carries source id 2 and goes
     * on the button in slot 5.
     */
    private final View.OnClickListener mCallback62;
    /**
     * Bits: 0x1 is a new click proxy, 0x2 a new view model, 0x4 a full rebind; the starting -1L is
     * replaced by 0x4 when the constructor calls invalidateAll.
     */
    private final View.OnClickListener mCallback63;private long mDirtyFlags = -1L;
    /**
     * The root scroll view and the button in slot 5 have no public field, so they are kept here;
     * the button receives the submit listener.
     */
    private  final androidx.core.widget.NestedScrollView mboundView0;
    private  final android.widget.Button mboundView5;

    public OtherFragmentFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is one more than the highest slot index, 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private OtherFragmentFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed (count 0); each cast takes a fixed slot, for example
        // bindings[1] is tblType and bindings[2] is etContent.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[16]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (androidx.constraintlayout.widget.Guideline) bindings[15]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (android.widget.HorizontalScrollView) bindings[19]
                , (android.widget.ImageView) bindings[3]
                , (com.google.android.material.tabs.TabLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        );
        // Clears the tags that located these views during mapping; setRootTag then records this
        // binding on the root so it can be looked up from that view.
        this.etContent.setTag(null);
        this.etPhone.setTag(null);
        this.ivAdd.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.tblType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback62 = new OnClickListener(this, 1);
        mCallback63 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed; 0x4 alone sends executeBindings through both
                // branches, because the 0x6 mask includes it.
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
        if (23 == variableId) {
            setOffClick((com.torritia.support.module.other.ui.page.FeedbackFragment.ClickProxy) variable);
        }
        else if (45 == variableId) {
            setVmOff((com.torritia.support.module.other.viewmodel.FeedbackFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOffClick(@Nullable com.torritia.support.module.other.ui.page.FeedbackFragment.ClickProxy OffClick) {
        // The rebind requested here changes no view, since executeBindings never tests bit 0x1;
        // the click listeners pick up the new proxy when a click arrives.
        this.mOffClick = OffClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setVmOff(@Nullable com.torritia.support.module.other.viewmodel.FeedbackFragmentVM VmOff) {
        // A new model, even null, flags 0x2, so the next pass rereads content, phone and tabList
        // from it.
        this.mVmOff = VmOff;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so that bits set by a concurrent setter survive for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torritia.support.module.other.ui.page.FeedbackFragment.ClickProxy offClick = mOffClick;
        java.lang.String vmOffPhone = null;
        java.util.List<java.lang.String> vmOffTabList = null;
        com.torritia.support.module.other.viewmodel.FeedbackFragmentVM vmOff = mVmOff;
        java.lang.String vmOffContent = null;

        // 0x6 covers a new model (0x2) or a full rebind (0x4). For example, setVmOff alone leaves
        // 0x2: 0x2 & 0x6 is nonzero, so the fields are read, while 0x2 & 0x4 is 0, so no watcher
        // or listener is reattached.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model the three locals stay null, and those nulls are what reach the
                // views below.
                if (vmOff != null) {
                    // read vmOff.phone
                    vmOffPhone = vmOff.phone;
                    // read vmOff.tabList
                    vmOffTabList = vmOff.tabList;
                    // read vmOff.content
                    vmOffContent = vmOff.content;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // TextViewBindingAdapter.setText leaves an editor alone when its text already matches,
            // so pushing back what the user just typed does not reset it;
            // OtherBindingAdapter.setTab_feedback receives the list, which may be null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, vmOffContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, vmOffPhone);
            com.torritia.support.module.other.ui.adapter.binding.OtherBindingAdapter.setTab_feedback(this.tblType, vmOffTabList);
        }
        // Only on a full rebind: the watchers feed each editor's text changes to its inverse
        // listener, and the click listeners go on ivAdd and the button; both read mVmOff or
        // mOffClick when they fire, so later setter calls need not reattach them.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            this.ivAdd.setOnClickListener(mCallback62);
            this.mboundView5.setOnClickListener(mCallback63);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is ivAdd and calls selectPic; id 2 is the button and calls submitClick; any
        // other id is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // offClick
                com.torritia.support.module.other.ui.page.FeedbackFragment.ClickProxy offClick = mOffClick;
                // offClick != null
                boolean offClickJavaLangObjectNull = false;



                // A local copy keeps the null check and the call on one reference; with no proxy
                // set, the click does nothing.
                offClickJavaLangObjectNull = (offClick) != (null);
                if (offClickJavaLangObjectNull) {




                    offClick.selectPic();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // offClick
                com.torritia.support.module.other.ui.page.FeedbackFragment.ClickProxy offClick = mOffClick;
                // offClick != null
                boolean offClickJavaLangObjectNull = false;



                offClickJavaLangObjectNull = (offClick) != (null);
                if (offClickJavaLangObjectNull) {




                    offClick.submitClick();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here triggers a rebind.
        return false;
    }

    /**
     * Instance initializers run right after the super constructor returns, so both inverse
     * listeners exist before the constructor's invalidateAll leads executeBindings to attach them.
     */
    private androidx.databinding.InverseBindingListener etContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmOff.content
            //         is vmOff.content = callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            // localize variables for thread safety
            // vmOff != null
            boolean vmOffJavaLangObjectNull = false;
            // vmOff
            com.torritia.support.module.other.viewmodel.FeedbackFragmentVM vmOff = mVmOff;



            // Typed text is written into vmOff.content only when a model is present, and with a
            // null model it is dropped; the write sets no dirty bit and notifies nothing, so it
            // causes no rebind.
            vmOffJavaLangObjectNull = (vmOff) != (null);
            if (vmOffJavaLangObjectNull) {




                vmOff.content = callbackArg_0;
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmOff.phone
            //         is vmOff.phone = callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // vmOff != null
            boolean vmOffJavaLangObjectNull = false;
            // vmOff
            com.torritia.support.module.other.viewmodel.FeedbackFragmentVM vmOff = mVmOff;



            // Works like the content listener but for phone: a null model drops the text, and the
            // write causes no rebind.
            vmOffJavaLangObjectNull = (vmOff) != (null);
            if (vmOffJavaLangObjectNull) {




                vmOff.phone = callbackArg_0;
            }
        }
    };
}
