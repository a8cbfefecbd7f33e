/*
 * Declares the binding for the other_activity_other layout. Its one view field is the included
 * title-bar binding, and it has two bindable values: an OtherActivityVM and a TitleBarClickProxy.
 * The setters are abstract, so a subclass decides how each one flags the binding for a rebind; the
 * getters just return the stored fields. The inflate and bind overloads without a component use
 * DataBindingUtil's default component and delegate to the deprecated overloads, which call into
 * ViewDataBinding and cast to this type.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class OtherActivityOtherBinding extends ViewDataBinding {
    @NonNull
    public final com.torritia.support.databinding.IncludeTitlebarDatabindingBinding titleBar;
    @Bindable
    protected com.torritia.support.module.other.viewmodel.OtherActivityVM mVmOa;
    @Bindable
    protected com.torritia.common.data.TitleBarClickProxy mClick;

    /**
     * The included child binding arrives already built; _localFieldCount goes to ViewDataBinding
     * to size its observer slots.
     */
    protected OtherActivityOtherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.torritia.support.databinding.IncludeTitlebarDatabindingBinding titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
    }
    public abstract void setVmOa(@Nullable com.torritia.support.module.other.viewmodel.OtherActivityVM VmOa);
    @Nullable
    public com.torritia.support.module.other.viewmodel.OtherActivityVM getVmOa() {
        return mVmOa;
    }
    public abstract void setClick(@Nullable com.torritia.common.data.TitleBarClickProxy Click);
    @Nullable
    public com.torritia.common.data.TitleBarClickProxy getClick() {
        return mClick;
    }
    @NonNull
    public static OtherActivityOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OtherActivityOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on the layout id being other_activity_other.
        return (OtherActivityOtherBinding) ViewDataBinding.inflateInternal(inflater, com.torritia.support.R.layout.other_activity_other, root, attachToRoot, component);
    }
    @NonNull
    public static OtherActivityOtherBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent, so the root gets no layout parameters from a
        // container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OtherActivityOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (OtherActivityOtherBinding) ViewDataBinding.inflateInternal(inflater, com.torritia.support.R.layout.other_activity_other, null, false, component);
    }
    @NonNull
    public static OtherActivityOtherBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OtherActivityOtherBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from other_activity_other for the cast to hold.
        return (OtherActivityOtherBinding) bind(component, view, com.torritia.support.R.layout.other_activity_other);
    }
}
