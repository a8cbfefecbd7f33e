/*
 * Abstract binding for the main_fragment_protocol layout, whose title bar comes from an included
 * layout with its own binding. A subclass implements the three variable setters. After inflating,
 * callers set the view model, the title click proxy and the page click proxy. The static inflate
 * and bind methods resolve the concrete class through ViewDataBinding.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.support.R;
import com.torritia.support.module.main.ui.page.ProtocolFragment;
import com.torritia.support.module.main.viewmodel.ProtocolFragmentVM;

public abstract class MainFragmentProtocolBinding extends ViewDataBinding {

    /**
     * This is the binding of the included title bar; the implementation forwards the title click
     * proxy and the view model's title data into it.
     */
    @NonNull
    public final IncludeTitlebarDatabindingBinding title;

    /**
     * Null until the matching setter runs; each getter returns whatever was last set, including
     * null.
     */
    @Bindable
    protected ProtocolFragmentVM mVmMfpt;

    @Bindable
    protected TitleBarClickProxy mTitleClick;

    @Bindable
    protected ProtocolFragment.ClickProxy mFpClick;

    /**
     * The included binding arrives already created and is stored once in the final title field.
     */
    protected MainFragmentProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
        IncludeTitlebarDatabindingBinding title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    public abstract void setVmMfpt(@Nullable ProtocolFragmentVM vmMfpt);

    @Nullable
    public ProtocolFragmentVM getVmMfpt() {
        return mVmMfpt;
    }

    public abstract void setTitleClick(@Nullable TitleBarClickProxy titleClick);

    @Nullable
    public TitleBarClickProxy getTitleClick() {
        return mTitleClick;
    }

    public abstract void setFpClick(@Nullable ProtocolFragment.ClickProxy fpClick);

    @Nullable
    public ProtocolFragment.ClickProxy getFpClick() {
        return mFpClick;
    }

    @NonNull
    public static MainFragmentProtocolBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainFragmentProtocolBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths and bind use the same layout resource; root and attachToRoot follow
        // LayoutInflater, so the new views join root only when attachToRoot is true.
        return ViewDataBinding.<MainFragmentProtocolBinding>inflateInternal(inflater, R.layout.main_fragment_protocol, root, attachToRoot, component);
    }

    @NonNull
    public static MainFragmentProtocolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainFragmentProtocolBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<MainFragmentProtocolBinding>inflateInternal(inflater, R.layout.main_fragment_protocol, null, false, component);
    }

    public static MainFragmentProtocolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated main_fragment_protocol layout, and the result is
     * cast to this type.
     */
    @Deprecated
    public static MainFragmentProtocolBinding bind(@NonNull View view, @Nullable Object component) {
        return (MainFragmentProtocolBinding)bind(component, view, R.layout.main_fragment_protocol);
    }
}
