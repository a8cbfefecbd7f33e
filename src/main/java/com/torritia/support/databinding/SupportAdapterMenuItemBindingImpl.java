/*
 * Binds the menu item layout to a MenuBean. The title goes to name, the icon URL and index go to
 * ivIcon through a custom adapter, and two flags decide whether ivIcon and ivGo are shown. The
 * constructor maps nine views, clears tags on the bound ones and schedules a first bind. setData
 * and invalidateAll set bits in mDirtyFlags and request a rebind, and executeBindings takes and
 * clears the bits before it writes the views.
 */
package com.torritia.support.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torritia.support.R;

public class SupportAdapterMenuItemBindingImpl extends SupportAdapterMenuItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without expressions are found by id into slots 4 to 8. Slots 0 to 3 (root, ivIcon,
        // name and ivGo) come from their tags.
        sViewsWithIds.put(R.id.tv_word, 4);
        sViewsWithIds.put(R.id.ll1, 5);
        sViewsWithIds.put(R.id.gl_v_text_start, 6);
        sViewsWithIds.put(R.id.gl_v_text_end, 7);
        sViewsWithIds.put(R.id.iv_clock, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SupportAdapterMenuItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SupportAdapterMenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // ivGo, ivIcon and name are written by executeBindings. Their tags, used for mapping, are
        // cleared along with the root's.
        this.ivGo.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with only the full-refresh bit 0x2.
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
        // Only id 5 is accepted. A non-MenuBean value for it throws ClassCastException.
        if (5 == variableId) {
            setData((com.torritia.support.module.main.data.bean.MenuBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.torritia.support.module.main.data.bean.MenuBean Data) {
        this.mData = Data;
        synchronized(this) {
            // ORs in bit 0x1 so that a pending full refresh (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the bean are not seen until
        // setData or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock means a setData that overlaps this pass sets a fresh bit
            // and schedules another bind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        int dataIconIndex = 0;
        boolean dataShowIcon = false;
        java.lang.String dataIconUrl = null;
        int dataIvGoAndroidVisibleViewVisibleViewGone = 0;
        boolean dataShowArrow = false;
        com.torritia.support.module.main.data.bean.MenuBean Data = mData;
        int dataIvIconAndroidVisibleViewVisibleViewGone = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every value keeps its default: a null title and URL, index 0,
                // and both flags false.
                if (Data != null) {
                    // read data.title
                    dataTitle = Data.getTitle();
                    // read data.iconIndex
                    dataIconIndex = Data.getIconIndex();
                    // read data.iconUrl
                    dataIconUrl = Data.getIconUrl();
                    // read data.showIcon
                    dataShowIcon = Data.isShowIcon();
                    // read data.showArrow
                    dataShowArrow = Data.isShowArrow();
                }
            // Records the showIcon branch in the local flags: 0x8 for true and 0x4 for false.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataShowIcon) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Does the same for showArrow: 0x20 for true and 0x10 for false.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataShowArrow) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read data.showIcon ? View.VISIBLE : View.GONE
            dataIvIconAndroidVisibleViewVisibleViewGone = ((dataShowIcon) ? (View.VISIBLE) : (View.GONE));
            // read data.showArrow ? View.VISIBLE : View.GONE
            dataIvGoAndroidVisibleViewVisibleViewGone = ((dataShowArrow) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: showArrow false gives View.GONE, so ivGo takes no layout space. showArrow true
        // gives View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivGo.setVisibility(dataIvGoAndroidVisibleViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivIcon.setVisibility(dataIvIconAndroidVisibleViewVisibleViewGone);
            // Visibility is set before showLogo runs. For a null bean, showLogo still receives a
            // null URL and index 0.
            com.torritia.support.module.main.ui.adapter.binding.ImageViewBindingAdapter.showLogo(this.ivIcon, dataIconUrl, dataIconIndex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
