/*
 * Declares the typed handle for the other_fragment_customer_hotline layout. It keeps final
 * references to the layout's views, three bindable variables, and static factories that inflate or
 * bind that layout. The factories without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and hand it to the deprecated overloads. Those overloads
 * call ViewDataBinding.inflateInternal or bind with R.layout.other_fragment_customer_hotline. The
 * setters are abstract, so OtherFragmentCustomerHotlineBindingImpl decides which variable changes
 * schedule a rebind, while the getters only return the stored fields.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.support.R;
import com.torritia.support.module.other.ui.page.CustomerHotlineFragment;
import com.torritia.support.module.other.viewmodel.CustomerHotlineVM;

public abstract class OtherFragmentCustomerHotlineBinding extends ViewDataBinding {


    /**
     * Bindable variables are written only through the abstract setters: the subclass stores into
     * these protected fields, the getters read them back, and each returns null until its setter
     * runs.
     */
    @Bindable
    protected CustomerHotlineVM mVmOfpt;

    @Bindable
    protected CustomerHotlineFragment.ClickProxy mClick;

    @Bindable
    protected TitleBarClickProxy mTitleClick;

    /**
     * Each view reference is assigned once by the constructor from the mapped view array and,
     * being final, stays fixed for the life of this binding.
     */
    public final Guideline gl004;
    public final Guideline gl096;
    public final ImageView ivCall;
    public final AppCompatTextView tv1;
    public final AppCompatTextView tv1Number;
    public final AppCompatTextView tv2;
    public final AppCompatTextView tv2Number;
    public final AppCompatTextView tv3;
    public final AppCompatTextView tv3Number;
    public final AppCompatTextView tvCall;
    public final AppCompatTextView tvNumber;
    public final AppCompatTextView tvTime;
    public final AppCompatTextView tvTimeTitle;
    public final AppCompatTextView tvTips;
    public final ConstraintLayout viewBottom;
    public final View viewGl;

    /**
     * Many parameters share a type, for example twelve AppCompatTextViews and two Guidelines, so
     * passing two same-typed views in swapped slots would still compile but point the fields at
     * the wrong widgets.
     */
    protected OtherFragmentCustomerHotlineBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline gl004, Guideline gl096, ImageView ivCall, AppCompatTextView tv1, AppCompatTextView tv1Number, AppCompatTextView tv2, AppCompatTextView tv2Number, AppCompatTextView tv3, AppCompatTextView tv3Number, AppCompatTextView tvCall, AppCompatTextView tvNumber, AppCompatTextView tvTime, AppCompatTextView tvTimeTitle, AppCompatTextView tvTips, ConstraintLayout viewBottom, View viewGl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gl004 = gl004;
        this.gl096 = gl096;
        this.ivCall = ivCall;
        this.tv1 = tv1;
        this.tv1Number = tv1Number;
        this.tv2 = tv2;
        this.tv2Number = tv2Number;
        this.tv3 = tv3;
        this.tv3Number = tv3Number;
        this.tvCall = tvCall;
        this.tvNumber = tvNumber;
        this.tvTime = tvTime;
        this.tvTimeTitle = tvTimeTitle;
        this.tvTips = tvTips;
        this.viewBottom = viewBottom;
        this.viewGl = viewGl;
    }

    /**
     * Abstract so the subclass decides whether setting the view model marks anything dirty; the
     * getter below just returns mVmOfpt.
     */
    public abstract void setVmOfpt(CustomerHotlineVM vmOfpt);

    public CustomerHotlineVM getVmOfpt() {
        return mVmOfpt;
    }

    /**
     * The subclass implementation of this setter is the one that flags a dirty bit and requests a
     * rebind.
     */
    public abstract void setClick(CustomerHotlineFragment.ClickProxy click);

    public CustomerHotlineFragment.ClickProxy getClick() {
        return mClick;
    }

    public abstract void setTitleClick(TitleBarClickProxy titleClick);

    public TitleBarClickProxy getTitleClick() {
        return mTitleClick;
    }

    /**
     * Inflates with the default component; root, when non-null, supplies layout params, and
     * attachToRoot decides whether the new view is added to it.
     */
    @NonNull
    public static OtherFragmentCustomerHotlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     * Use the {@link DataBindingUtil} class to automatically get default
     * components.
     */
    @NonNull
    @Deprecated
    public static OtherFragmentCustomerHotlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OtherFragmentCustomerHotlineBinding>inflateInternal(inflater, R.layout.other_fragment_customer_hotline, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent: a null root and false attachToRoot are passed down, so the root
     * view gets no layout params from a container and the caller must add it to a hierarchy
     * itself.
     */
    @NonNull
    public static OtherFragmentCustomerHotlineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     * Use the {@link DataBindingUtil} class to automatically get default
     * components.
     */
    @NonNull
    @Deprecated
    public static OtherFragmentCustomerHotlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OtherFragmentCustomerHotlineBinding>inflateInternal(inflater, R.layout.other_fragment_customer_hotline, null, false, component);
    }

    /**
     * Wraps a view tree that was already inflated from other_fragment_customer_hotline, using the
     * default component.
     */
    public static OtherFragmentCustomerHotlineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     * Use the {@link DataBindingUtil} class to automatically get default
     * components.
     */
    @Deprecated
    public static OtherFragmentCustomerHotlineBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id passed here matching this class; the result is whatever
        // ViewDataBinding.bind produced for that layout.
        return (OtherFragmentCustomerHotlineBinding)bind(component, view, R.layout.other_fragment_customer_hotline);
    }
}
