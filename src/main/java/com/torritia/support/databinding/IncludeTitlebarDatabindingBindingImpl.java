/*
 * Binds a TitleBarBean to the title bar's views and turns taps into calls on a TitleBarClickProxy.
 * setData and setClick store their variable, set a dirty bit (0x1 for data, 0x2 for click) and
 * request a rebind, while invalidateAll sets 0x4. executeBindings takes and clears the flags under
 * the lock, recomputes title, expand text, icon and three visibilities when 0x1 or 0x4 is set, and
 * attaches five click listeners only when 0x4 is set. Each listener carries a source id into
 * _internalCallbackOnClick, which reads mClick at tap time, so a new click proxy needs no view
 * update.
 */
package com.torritia.support.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torritia.common.data.TitleBarBean;
import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.support.R;
import com.torritia.support.module.main.ui.adapter.binding.ImageViewBindingAdapter;

public class IncludeTitlebarDatabindingBindingImpl extends IncludeTitlebarDatabindingBinding implements com.torritia.support.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The Guidelines take slots 8 to 11, after the views at indexes 0 to 7.
        sViewsWithIds.put(R.id.gl_v_back_start, 8);
        sViewsWithIds.put(R.id.gl_v, 9);
        sViewsWithIds.put(R.id.gl_v_title_start, 10);
        sViewsWithIds.put(R.id.gl_v_title_end, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    // click listeners, each dispatching to _internalCallbackOnClick with its own source id
    @NonNull
    private final android.view.View.OnClickListener mCallback84;
    @NonNull
    private final android.view.View.OnClickListener mCallback82;
    @NonNull
    private final android.view.View.OnClickListener mCallback80;
    @NonNull
    private final android.view.View.OnClickListener mCallback83;
    @NonNull
    private final android.view.View.OnClickListener mCallback81;

    public IncludeTitlebarDatabindingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the length of the bindings array, covering slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private IncludeTitlebarDatabindingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: glV 9, glVBackStart 8, glVTitleEnd 11, glVTitleStart 10, ivBack 1, ivExpand
        // 5, tvBarTitle 3, tvExpand 4; slots 0, 2, 6 and 7 are kept below as private views.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.ivBack.setTag(null);
        this.ivExpand.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.tvBarTitle.setTag(null);
        this.tvExpand.setTag(null);
        setRootTag(root);
        // Source ids, matched with the views they are set on in executeBindings: 1 ivBack, 2
        // mboundView2, 3 ivExpand, 4 mboundView6, 5 mboundView7.
        mCallback84 = new com.torritia.support.generated.callback.OnClickListener(this, 5);
        mCallback82 = new com.torritia.support.generated.callback.OnClickListener(this, 3);
        mCallback80 = new com.torritia.support.generated.callback.OnClickListener(this, 1);
        mCallback83 = new com.torritia.support.generated.callback.OnClickListener(this, 4);
        mCallback81 = new com.torritia.support.generated.callback.OnClickListener(this, 2);
        // Sets 0x4 so the first pass both fills the views from data and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 5 selects the data variable and id 4 the click proxy, the same ids the setters pass
        // to notifyPropertyChanged; any other id returns false, and a value of the wrong type
        // throws ClassCastException.
        if (5 == variableId) {
            setData((com.torritia.common.data.TitleBarBean) variable);
        }
        else if (4 == variableId) {
            setClick((com.torritia.common.data.TitleBarClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.torritia.common.data.TitleBarBean Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x1 makes the next executeBindings redo every data-driven view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.torritia.common.data.TitleBarClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // No branch of executeBindings tests 0x2; a new proxy takes effect because the
            // listeners read mClick when tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter called during binding sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleBarBean data = mData;
        String dataTitle = null;
        String dataExpandName = null;
        int dataResIcon = 0;
        int titleVisibility = 0;
        int expandVisibility = 0;
        int iconVisibility = 0;

        // 0x5 matches either 0x1 for new data or 0x4 for a full invalidation.
        if ((dirtyFlags & 0x5L) != 0) {
                // With null data the title and expand name stay null and the icon stays 0, so the
                // root, the expand area, the expand text and the icon area all become GONE.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.expand_name
                    dataExpandName = data.getExpand_name();
                    // read data.resIcon
                    dataResIcon = data.getIconResId();
                }

                // The title is tested for null only, so an empty string keeps the bar VISIBLE,
                // while the expand name goes through isEmpty, so both null and "" hide it.
                boolean tvBarTitleDataTitleNull = dataTitle == null;
                boolean tvExpandIsEmpty = TextUtils.isEmpty(dataExpandName);
                // An icon resource id of 0 is treated as no icon.
                boolean dataResIconZero = dataResIcon == 0;
                if((dirtyFlags & 0x5L) != 0) {
                    if(tvBarTitleDataTitleNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(tvExpandIsEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(dataResIconZero) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // the whole bar is hidden without a title
                titleVisibility = tvBarTitleDataTitleNull ? View.GONE : View.VISIBLE;
                expandVisibility = tvExpandIsEmpty ? View.GONE : View.VISIBLE;
                iconVisibility = dataResIconZero ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Called even when dataResIcon is 0; only the icon area's visibility depends on it
            // here.
            ImageViewBindingAdapter.setResId(this.ivExpand, dataResIcon);
            // mboundView0 is the root ConstraintLayout, so a null title hides the whole bar, back
            // button included.
            this.mboundView0.setVisibility(titleVisibility);
            // The expand visibility is applied both to the touch area mboundView6 and, further
            // down, to the text tvExpand.
            this.mboundView6.setVisibility(expandVisibility);
            this.mboundView7.setVisibility(iconVisibility);
            TextViewBindingAdapter.setText(this.tvBarTitle, dataTitle);
            TextViewBindingAdapter.setText(this.tvExpand, dataExpandName);
            this.tvExpand.setVisibility(expandVisibility);
        }
        // Listeners are set only on a full invalidation, which the constructor triggers, so they
        // are attached on the first pass and kept until the next invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivBack.setOnClickListener(mCallback80);
            this.ivExpand.setOnClickListener(mCallback82);
            this.mboundView2.setOnClickListener(mCallback81);
            this.mboundView6.setOnClickListener(mCallback83);
            this.mboundView7.setOnClickListener(mCallback84);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1:
            case 2: {
                // back button and its touch area
                TitleBarClickProxy click = mClick;
                // A null proxy or a null listener makes a back tap do nothing; any source id
                // outside 1 to 5 also does nothing.
                if (click != null) {
                    TitleBarClickProxy.ClickListener listener = click.getListener();
                    if (listener != null) {
                        listener.back();
                    }
                }
                break;
            }
            case 3:
            case 4:
            case 5: {
                // expand icon, expand text and their touch areas
                TitleBarClickProxy click = mClick;
                if (click != null) {
                    // Expand taps call the proxy directly rather than a listener taken from it; a
                    // null proxy drops the tap.
                    click.keyDown_expand();
                }
                break;
            }
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows this to 0x4 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
