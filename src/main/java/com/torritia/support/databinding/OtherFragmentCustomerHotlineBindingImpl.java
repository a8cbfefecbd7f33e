/*
 * Concrete binding for the hotline layout that wires five clickable views to the click proxy held
 * in mClick. The constructor maps the view tree into a 17-slot array and hands the slots to the
 * base constructor. It then creates one OnClickListener per source id and calls invalidateAll, so
 * the first executeBindings attaches those listeners. Each listener routes back into
 * _internalCallbackOnClick, which reads mClick at click time, so swapping the proxy later needs no
 * re-wiring. mDirtyFlags is shared between the setters and executeBindings and is guarded by
 * synchronizing on this binding.
 */
package com.torritia.support.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritia.support.R;
import com.torritia.support.generated.callback.OnClickListener;

public class OtherFragmentCustomerHotlineBindingImpl extends OtherFragmentCustomerHotlineBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots 6 to 16 of the bindings array; slots 0 to 5 are not listed here,
        // they are the root and the five clickable views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_004, 6);
        sViewsWithIds.put(R.id.gl_096, 7);
        sViewsWithIds.put(R.id.tv_number, 8);
        sViewsWithIds.put(R.id.tv_tips, 9);
        sViewsWithIds.put(R.id.view_gl, 10);
        sViewsWithIds.put(R.id.tv_time_title, 11);
        sViewsWithIds.put(R.id.tv_time, 12);
        sViewsWithIds.put(R.id.tv_1, 13);
        sViewsWithIds.put(R.id.tv_2, 14);
        sViewsWithIds.put(R.id.tv_3, 15);
        sViewsWithIds.put(R.id.view_bottom, 16);
    }

    /**
     * Root ConstraintLayout from slot 0, kept so its tag can be cleared.
     */
    private final ConstraintLayout mboundView0;
    /**
     * Each listener wraps this binding with a fixed source id: callback 85 is id 1 on tv1Number,
     * 86 is id 2 on tv2Number, 87 is id 3 on tv3Number, 88 is id 4 on ivCall and 89 is id 5 on
     * tvCall.
     */
    private final View.OnClickListener mCallback89;
    private final View.OnClickListener mCallback87;
    private final View.OnClickListener mCallback86;
    private final View.OnClickListener mCallback88;
    private final View.OnClickListener mCallback85;
    /**
     * Bit 0x4 marks a new click proxy and 0x8 asks for a full rebind; the starting -1L is replaced
     * by 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public OtherFragmentCustomerHotlineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one more than the highest slot index, 16, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private OtherFragmentCustomerHotlineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which is why onFieldChange has nothing to react to; each
        // cast takes a fixed slot, for example bindings[4] is ivCall and bindings[13] is tv1.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (android.widget.ImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (android.view.View) bindings[10]
        );
        // Clears the tags that located these views during mapping; setRootTag then records this
        // binding on the root so it can be looked up from that view.
        this.ivCall.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tv1Number.setTag(null);
        this.tv2Number.setTag(null);
        this.tv3Number.setTag(null);
        this.tvCall.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new OnClickListener(this, 5);
        mCallback87 = new OnClickListener(this, 3);
        mCallback86 = new OnClickListener(this, 2);
        mCallback88 = new OnClickListener(this, 4);
        mCallback85 = new OnClickListener(this, 1);
        // Sets 0x8 and requests a rebind, so the first executeBindings attaches all five
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: a pending 0x4 bit is dropped, because 0x8 alone
                // already makes executeBindings do all of its work.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x4 alone, reports pending work even though executeBindings
            // acts only on 0x8.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (50 == variableId) {
            setVmOfpt((com.torritia.support.module.other.viewmodel.CustomerHotlineVM) variable);
        }
        else if (26 == variableId) {
            setTitleClick((com.torritia.common.data.TitleBarClickProxy) variable);
        }
        else if (4 == variableId) {
            setClick((com.torritia.support.module.other.ui.page.CustomerHotlineFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmOfpt(@Nullable com.torritia.support.module.other.viewmodel.CustomerHotlineVM VmOfpt) {
        this.mVmOfpt = VmOfpt;
    }
    @Override
    public void setTitleClick(@Nullable com.torritia.common.data.TitleBarClickProxy TitleClick) {
        this.mTitleClick = TitleClick;
    }
    @Override
    public void setClick(@Nullable com.torritia.support.module.other.ui.page.CustomerHotlineFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so that a setter running meanwhile sets bits for the
        // next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torritia.support.module.other.ui.page.CustomerHotlineFragment.ClickProxy click = mClick;

        // Only a full invalidate attaches listeners. For example, the constructor leaves 0x8, so
        // the first pass wires all five views; a later setClick leaves 0x4, 0x4 & 0x8 is 0, and
        // nothing is touched.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivCall.setOnClickListener(mCallback88);
            this.tv1Number.setOnClickListener(mCallback85);
            this.tv2Number.setOnClickListener(mCallback86);
            this.tv3Number.setOnClickListener(mCallback87);
            this.tvCall.setOnClickListener(mCallback89);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 1 to 3 come from the three number views and pass the clicked view to
        // callWithText; ids 4 and 5 come from ivCall and tvCall and call gotoCall; any other id
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.torritia.support.module.other.ui.page.CustomerHotlineFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // Reading mClick once into a local keeps the null check and the call on the same
                // reference; with no proxy set, the click does nothing.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.callWithText(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.torritia.support.module.other.ui.page.CustomerHotlineFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.callWithText(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click
                com.torritia.support.module.other.ui.page.CustomerHotlineFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.callWithText(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click
                com.torritia.support.module.other.ui.page.CustomerHotlineFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Icon and label share one action, so both callbacks land on gotoCall with no
                    // argument.
                    click.gotoCall();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click
                com.torritia.support.module.other.ui.page.CustomerHotlineFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.gotoCall();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to and no
        // rebind is requested from here.
        return false;
    }
}
