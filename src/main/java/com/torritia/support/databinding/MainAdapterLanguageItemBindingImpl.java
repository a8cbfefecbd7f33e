/*
 * Drives one language row. It shows a LanguageBean's code and name in two text views and chooses a
 * checked or outline radio drawable as the icon's background. As in the other bindings, setData
 * and invalidateAll set dirty bits and schedule a rebind, and executeBindings takes and clears
 * those bits under a lock before reading the bean once. The private boundView fields hold the
 * views that have binding expressions, and the superclass holds the rest.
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
import com.torritia.support.module.main.data.bean.LanguageBean;

public class MainAdapterLanguageItemBindingImpl extends MainAdapterLanguageItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slots 4 to 6 are for views found by id. Slots 1 to 3 are the tagged code text, name text and
   * radio image, and slot 0 is the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll1, 4);
    sViewsWithIds.put(R.id.gl_v_text_start, 5);
    sViewsWithIds.put(R.id.gl_v_text_end, 6);
  }

  // views
  @NonNull
  private final ConstraintLayout boundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView boundView1;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView boundView2;
  @NonNull
  private final android.widget.ImageView boundView3;

  /**
   * All bits start set, so bindings are pending until the first executeBindings. The constructor
   * immediately narrows this to 0x2.
   */
  private long mDirtyFlags = -1L;

  public MainAdapterLanguageItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Requests 7 slots, numbered 0 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private MainAdapterLanguageItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        );
    // The root and the three tagged views are cast from their slots and have their binding tags
    // cleared, so later tag lookups on them find nothing.
    this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.boundView0.setTag(null);
    this.boundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.boundView1.setTag(null);
    this.boundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.boundView2.setTag(null);
    this.boundView3 = (android.widget.ImageView) bindings[3];
    this.boundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 discards a pending 0x1, which loses nothing because both bits lead to the
        // same updates.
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
    // Only id 5 is handled, and it routes to setData. Other ids return false.
    if (5 == variableId) {
      setData((com.torritia.support.module.main.data.bean.LanguageBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable LanguageBean Data) {
    this.mData = Data;
    synchronized(this) {
      // Combines with pending bits. For example, after invalidateAll the value becomes 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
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
      // The snapshot is taken and cleared atomically, so a setData arriving mid-pass schedules
      // another rebind instead of being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean dataChecked = false;
    java.lang.String dataName = null;
    android.graphics.drawable.Drawable boundView3DataCheckedBoundView3ContextGetDrawableIcRadioButtonCheckedBoundView3ContextGetDrawableIcRadioButtonOutline = null;
    com.torritia.support.module.main.data.bean.LanguageBean data = mData;
    java.lang.String dataCode = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // For a null bean, code and name stay null and checked stays false, so the row shows empty
        // texts and the outline drawable.
        if (data != null) {
          // read data.code
          dataCode = data.getCode();
          // read data.checked
          dataChecked = data.isChecked();
          // read data.name
          dataName = data.getName();
        }
      // The 0x8 (checked) and 0x4 (unchecked) bits are set only on the local copy. For example, a
      // checked bean turns 0x3 into 0xB, and mDirtyFlags is not affected.
      if((dirtyFlags & 0x3L) != 0) {
        if(dataChecked) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }


        // read data.checked ? @drawable/ic_radio_button_checked : @drawable/ic_radio_button_outline
        boundView3DataCheckedBoundView3ContextGetDrawableIcRadioButtonCheckedBoundView3ContextGetDrawableIcRadioButtonOutline = ((dataChecked) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(boundView3.getContext(), R.drawable.ic_radio_button_checked)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(boundView3.getContext(), R.drawable.ic_radio_button_outline)));
    }
    // Both texts and the drawable are applied together, whether the pass came from setData or from
    // invalidateAll.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView1, dataCode);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView2, dataName);
      // View.setBackground requires API 16. On older builds the radio image's background is not
      // set.
      if (getBuildSdkInt() >= 16) {
        this.boundView3.setBackground(boundView3DataCheckedBoundView3ContextGetDrawableIcRadioButtonCheckedBoundView3ContextGetDrawableIcRadioButtonOutline);
      }
    }
  }
}
