/*
 * Declares the typed handle for the other_fragment_feedback layout. It keeps final references to
 * its views, two bindable variables, and static factories that inflate or bind that layout.
 * Factories without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.other_fragment_feedback. The setters are abstract; OtherFragmentFeedbackBindingImpl
 * implements them to mark dirty bits and request a rebind, while the getters just return the
 * protected fields.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.torritia.support.R;
import com.torritia.support.module.other.ui.page.FeedbackFragment;
import com.torritia.support.module.other.viewmodel.FeedbackFragmentVM;

public abstract class OtherFragmentFeedbackBinding extends ViewDataBinding {


    /**
     * Written by setVmOff; the subclass reads its content, phone and tabList fields to fill the
     * editors and tabs, and writes typed text back into content and phone.
     */
    @Bindable
    protected FeedbackFragmentVM mVmOff;

    /**
     * Read when ivAdd or the submit button is clicked, not when it is set, so it may stay null
     * until then; a click with no proxy is ignored.
     */
    @Bindable
    protected FeedbackFragment.ClickProxy mOffClick;

    /**
     * Each view reference is assigned once in the constructor and, being final, stays fixed for
     * the binding's lifetime.
     */
    public final ConstraintLayout clContent;
    public final LinearLayout clImage;
    public final ConstraintLayout clTop;
    public final EditText etContent;
    public final EditText etPhone;
    public final Guideline glVEnd;
    public final Guideline glVEnd2;
    public final Guideline glVImageStart;
    public final Guideline glVStart;
    public final Guideline glVStart2;
    public final Guideline glVTitleEnd;
    public final Guideline glVTitleStart;
    public final HorizontalScrollView hsvImage;
    public final ImageView ivAdd;
    public final TabLayout tblType;
    public final AppCompatTextView tvDescribe;
    public final AppCompatTextView tvImageTips;
    public final AppCompatTextView tvPhone;
    public final AppCompatTextView tvType;
    public final AppCompatTextView tvWordCount;

    /**
     * Many parameters share a type, for example seven Guidelines and five AppCompatTextViews, so
     * passing two same-typed views in swapped slots would still compile but point fields at the
     * wrong widgets.
     */
    protected OtherFragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clContent, LinearLayout clImage, ConstraintLayout clTop, EditText etContent, EditText etPhone, Guideline glVEnd, Guideline glVEnd2, Guideline glVImageStart, Guideline glVStart, Guideline glVStart2, Guideline glVTitleEnd, Guideline glVTitleStart, HorizontalScrollView hsvImage, ImageView ivAdd, TabLayout tblType, AppCompatTextView tvDescribe, AppCompatTextView tvImageTips, AppCompatTextView tvPhone, AppCompatTextView tvType, AppCompatTextView tvWordCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.clImage = clImage;
        this.clTop = clTop;
        this.etContent = etContent;
        this.etPhone = etPhone;
        this.glVEnd = glVEnd;
        this.glVEnd2 = glVEnd2;
        this.glVImageStart = glVImageStart;
        this.glVStart = glVStart;
        this.glVStart2 = glVStart2;
        this.glVTitleEnd = glVTitleEnd;
        this.glVTitleStart = glVTitleStart;
        this.hsvImage = hsvImage;
        this.ivAdd = ivAdd;
        this.tblType = tblType;
        this.tvDescribe = tvDescribe;
        this.tvImageTips = tvImageTips;
        this.tvPhone = tvPhone;
        this.tvType = tvType;
        this.tvWordCount = tvWordCount;
    }

    /**
     * Abstract so the subclass can record which variable changed before rebinding; the getter only
     * returns mVmOff.
     */
    public abstract void setVmOff(FeedbackFragmentVM vmOff);

    public FeedbackFragmentVM getVmOff() {
        return mVmOff;
    }

    /**
     * The subclass implementation flags its own dirty bit and notifies observers before requesting
     * a rebind.
     */
    public abstract void setOffClick(FeedbackFragment.ClickProxy offClick);

    public FeedbackFragment.ClickProxy getOffClick() {
        return mOffClick;
    }

    /**
     * Uses the default component; root, when non-null, supplies layout params, and attachToRoot
     * decides whether the new view is added to it.
     */
    @NonNull
    public static OtherFragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     * Use the {@link DataBindingUtil} class to automatically get default
     * components.
     */
    @NonNull
    @Deprecated
    public static OtherFragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OtherFragmentFeedbackBinding>inflateInternal(inflater, R.layout.other_fragment_feedback, root, attachToRoot, component);
    }

    /**
     * Passes a null root and false attachToRoot, so the returned root view has no container layout
     * params and the caller must add it to a hierarchy itself.
     */
    @NonNull
    public static OtherFragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     * Use the {@link DataBindingUtil} class to automatically get default
     * components.
     */
    @NonNull
    @Deprecated
    public static OtherFragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OtherFragmentFeedbackBinding>inflateInternal(inflater, R.layout.other_fragment_feedback, null, false, component);
    }

    /**
     * Binds a view tree already inflated from other_fragment_feedback, using the default
     * component.
     */
    public static OtherFragmentFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     * Use the {@link DataBindingUtil} class to automatically get default
     * components.
     */
    @Deprecated
    public static OtherFragmentFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id passed to bind matching this class.
        return (OtherFragmentFeedbackBinding)bind(component, view, R.layout.other_fragment_feedback);
    }
}
