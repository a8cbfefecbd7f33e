/*
 * Declares the view and variable contract of the my-device layout: nineteen view references, each
 * set once in the constructor, and the same two bindable variables as the gold recharge binding, a
 * title-bar click proxy and a business view model. Static inflate and bind methods produce an
 * instance for layout business_activity_my_device. The setters stay abstract so a concrete binding
 * can mark what changed and rebind.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritia.common.ui.CircleImageView;
import com.torritia.support.R;

public abstract class BusinessActivityMyDeviceBinding extends ViewDataBinding {

    @NonNull
    public final Button btnAdd;
    @NonNull
    public final Button btnBindDevice;
    @NonNull
    public final ConstraintLayout conBottomV;
    @NonNull
    public final ConstraintLayout conExplain;
    @NonNull
    public final ConstraintLayout conInfo;
    @NonNull
    public final ConstraintLayout conRvDevice;
    @NonNull
    public final ConstraintLayout conTip;
    /**
     * The included title bar is a nested binding, so it takes its click proxy and title data
     * through its own setters rather than as view properties.
     */
    @NonNull
    public final IncludeTitlebarDatabindingBinding conTopBar;
    @NonNull
    public final FrameLayout flExplain;
    @NonNull
    public final CircleImageView ivHeadPic;
    @NonNull
    public final ImageView ivHint;
    @NonNull
    public final ConstraintLayout llNotData;
    @NonNull
    public final RecyclerView rvDevice;
    @NonNull
    public final TextView tvClose;
    @NonNull
    public final TextView tvExplainTitle;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNotBindDeviceText;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final WebView webView;
    /**
     * Null until setTitleClick is called; getTitleClick returns this field as it stands.
     */
    @Bindable
    protected com.torritia.common.data.TitleBarClickProxy mTitleClick;
    @Bindable
    protected com.torritia.support.module.business.viewmodel.BusinessViewModel mBusinessVM;

    /**
     * Views arrive in alphabetical order of field name, so a concrete binding must pass each one
     * by matching name, not by its position in the layout.
     */
    protected BusinessActivityMyDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnAdd
        , Button btnBindDevice
        , ConstraintLayout conBottomV
        , ConstraintLayout conExplain
        , ConstraintLayout conInfo
        , ConstraintLayout conRvDevice
        , ConstraintLayout conTip
        , IncludeTitlebarDatabindingBinding conTopBar
        , FrameLayout flExplain
        , CircleImageView ivHeadPic
        , ImageView ivHint
        , ConstraintLayout llNotData
        , RecyclerView rvDevice
        , TextView tvClose
        , TextView tvExplainTitle
        , TextView tvName
        , TextView tvNotBindDeviceText
        , TextView tvPhone
        , WebView webView
    ) {
        // The base class receives the observed-field count before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.btnBindDevice = btnBindDevice;
        this.conBottomV = conBottomV;
        this.conExplain = conExplain;
        this.conInfo = conInfo;
        this.conRvDevice = conRvDevice;
        this.conTip = conTip;
        this.conTopBar = conTopBar;
        this.flExplain = flExplain;
        this.ivHeadPic = ivHeadPic;
        this.ivHint = ivHint;
        this.llNotData = llNotData;
        this.rvDevice = rvDevice;
        this.tvClose = tvClose;
        this.tvExplainTitle = tvExplainTitle;
        this.tvName = tvName;
        this.tvNotBindDeviceText = tvNotBindDeviceText;
        this.tvPhone = tvPhone;
        this.webView = webView;
    }
    /**
     * Left abstract so the concrete binding can set its dirty bits and schedule a rebind whenever
     * the value changes.
     */
    public abstract void setTitleClick(@Nullable com.torritia.common.data.TitleBarClickProxy titleClick);
    @Nullable
    public com.torritia.support.module.business.viewmodel.BusinessViewModel getBusinessVM() {
        return mBusinessVM;
    }
    @Nullable
    public com.torritia.common.data.TitleBarClickProxy getTitleClick() {
        return mTitleClick;
    }
    public abstract void setBusinessVM(@Nullable com.torritia.support.module.business.viewmodel.BusinessViewModel businessVM);
    @NonNull
    public static BusinessActivityMyDeviceBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Falls through to the four-argument overload with the default component from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BusinessActivityMyDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths end in inflateInternal with the same layout id, so the result is
        // typed as this class.
        return ViewDataBinding.<BusinessActivityMyDeviceBinding>inflateInternal(inflater, R.layout.business_activity_my_device, root, attachToRoot, component);
    }
    @NonNull
    public static BusinessActivityMyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BusinessActivityMyDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and a false attach flag leave the view detached, for the caller to attach.
        return ViewDataBinding.<BusinessActivityMyDeviceBinding>inflateInternal(inflater, R.layout.business_activity_my_device, null, false, component);
    }
    @NonNull
    public static BusinessActivityMyDeviceBinding bind(@NonNull View view) {
        // Takes a view already inflated from business_activity_my_device instead of inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BusinessActivityMyDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general binding, so the result is cast to this type.
        return (BusinessActivityMyDeviceBinding)bind(component, view, R.layout.business_activity_my_device);
    }
}
