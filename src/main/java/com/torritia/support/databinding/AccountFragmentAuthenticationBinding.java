/*
 * Declares the typed view fields and two bindable variables for the
 * account_fragment_authentication layout, plus static factories that inflate or bind that layout
 * and return its binding. Subclasses must implement the two setters, which decide how a new value
 * reaches the views. The getters here only return the stored fields.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.support.R;
import com.torritia.support.module.account.viewmodel.UserInfoViewModel;

public abstract class AccountFragmentAuthenticationBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAffirm;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final IncludeTitlebarDatabindingBinding conTopBar;
    @NonNull
    public final EditText etIDCardName;
    @NonNull
    public final EditText etIDCardNum;
    @NonNull
    public final ImageView ivCan;
    @NonNull
    public final TextView tvCheckBoxHint;
    @NonNull
    public final TextView tvIDCardName;
    @NonNull
    public final TextView tvIDCardNum;
    @NonNull
    public final TextView tvTerms;
    @NonNull
    public final TextView tvTitle;
    /**
     * Stored by the subclass's setTitleClick; getTitleClick returns it unchanged.
     */
    @Bindable
    protected TitleBarClickProxy mTitleClick;
    @Bindable
    protected UserInfoViewModel mUserInfoVm;

    /**
     * Receives views already looked up from the inflated layout. _localFieldCount is the number of
     * observable fields the subclass tracks, and it goes straight to ViewDataBinding.
     */
    protected AccountFragmentAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnAffirm, CheckBox checkbox, IncludeTitlebarDatabindingBinding conTopBar, EditText etIDCardName,
        EditText etIDCardNum, ImageView ivCan, TextView tvCheckBoxHint, TextView tvIDCardName, TextView tvIDCardNum,
        TextView tvTerms, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAffirm = btnAffirm;
        this.checkbox = checkbox;
        this.conTopBar = conTopBar;
        this.etIDCardName = etIDCardName;
        this.etIDCardNum = etIDCardNum;
        this.ivCan = ivCan;
        this.tvCheckBoxHint = tvCheckBoxHint;
        this.tvIDCardName = tvIDCardName;
        this.tvIDCardNum = tvIDCardNum;
        this.tvTerms = tvTerms;
        this.tvTitle = tvTitle;
    }

    public abstract void setTitleClick(@Nullable TitleBarClickProxy titleClick);

    @Nullable
    public TitleBarClickProxy getTitleClick() {
        return mTitleClick;
    }

    /**
     * Like setTitleClick, this is abstract so the subclass can mark its own dirty flag and
     * schedule a rebind.
     */
    public abstract void setUserInfoVm(@Nullable UserInfoViewModel userInfoVm);

    @Nullable
    public UserInfoViewModel getUserInfoVm() {
        return mUserInfoVm;
    }

    /**
     * Both inflate overloads without a component use DataBindingUtil's default component. With
     * attachToRoot false, root only supplies layout parameters and does not receive the view.
     */
    @NonNull
    public static AccountFragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccountFragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns its binding, typed as this
        // class.
        return ViewDataBinding.<AccountFragmentAuthenticationBinding>inflateInternal(inflater, R.layout.account_fragment_authentication, root, attachToRoot, component);
    }
    @NonNull
    public static AccountFragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccountFragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned view is detached and gets no layout parameters from
        // a parent.
        return ViewDataBinding.<AccountFragmentAuthenticationBinding>inflateInternal(inflater, R.layout.account_fragment_authentication, null, false, component);
    }
    @NonNull
    public static AccountFragmentAuthenticationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccountFragmentAuthenticationBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class is built for the given view.
        return (AccountFragmentAuthenticationBinding)bind(component, view, R.layout.account_fragment_authentication);
    }
}
