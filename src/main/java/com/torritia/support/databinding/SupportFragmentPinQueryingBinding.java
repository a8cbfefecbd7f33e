/*
 * Typed binding for the support_fragment_pin_querying layout. It exposes the layout's tv text view
 * and holds one PinQueryingFragmentVM variable. Every static inflate and bind overload ends in the
 * data binding library, which returns the concrete subclass registered for this layout id. Callers
 * therefore work only with this abstract type and hand over the view model through setVmSfpq.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritia.support.R;
import com.torritia.support.module.support.viewmodel.PinQueryingFragmentVM;

public abstract class SupportFragmentPinQueryingBinding extends ViewDataBinding {
    @NonNull
    public final TextView tv;
    /**
     * Backing field for the vmSfpq layout variable. Only the subclass setter writes it, and
     * getVmSfpq returns it as is, which is null until a view model is set.
     */
    @Bindable
    protected PinQueryingFragmentVM mVmSfpq;

    protected SupportFragmentPinQueryingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tv = tv;
    }

    /**
     * The subclass implementation decides whether storing the view model also schedules a rebind.
     */
    public abstract void setVmSfpq(@Nullable PinQueryingFragmentVM vmSfpq);

    @Nullable
    public PinQueryingFragmentVM getVmSfpq() {
        return mVmSfpq;
    }

    @NonNull
    public static SupportFragmentPinQueryingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the process-wide default binding component, which stays null unless one
        // was registered through DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SupportFragmentPinQueryingBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot,
                                                            @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<SupportFragmentPinQueryingBinding>inflateInternal(inflater, R.layout.support_fragment_pin_querying, root, attachToRoot,
            bindingComponent);
    }

    @NonNull
    public static SupportFragmentPinQueryingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SupportFragmentPinQueryingBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object bindingComponent) {
        // Passes no parent, so the inflated root gets no layout parameters from a container and is
        // not attached anywhere.
        return ViewDataBinding.<SupportFragmentPinQueryingBinding>inflateInternal(inflater, R.layout.support_fragment_pin_querying, null, false, bindingComponent);
    }

    @NonNull
    public static SupportFragmentPinQueryingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SupportFragmentPinQueryingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to an already inflated view; the cast holds only when the view came from
        // support_fragment_pin_querying.
        return (SupportFragmentPinQueryingBinding)bind(bindingComponent, view, R.layout.support_fragment_pin_querying);
    }
}
