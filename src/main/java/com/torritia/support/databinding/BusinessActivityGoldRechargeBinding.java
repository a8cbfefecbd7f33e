/*
 * Declares the view and variable contract of the gold recharge layout: fourteen view references
 * fixed once in the constructor and two bindable variables, a title-bar click proxy and a business
 * view model. Static inflate and bind methods create or attach an instance for layout
 * business_activity_gold_recharge. The setters stay abstract so the concrete binding can track
 * what changed and rebind.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritia.support.R;

public abstract class BusinessActivityGoldRechargeBinding extends ViewDataBinding {

    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final ConstraintLayout conBottomV;
    @NonNull
    public final ConstraintLayout conSelBalance;
    /**
     * The included title bar is held as its own binding, not as a plain view, so it can receive
     * variables of its own.
     */
    @NonNull
    public final IncludeTitlebarDatabindingBinding conTopBar;
    @NonNull
    public final EditText etMoney;
    @NonNull
    public final ImageView ivTip;
    @NonNull
    public final LinearLayout llBalance;
    @NonNull
    public final LinearLayout llMoney;
    @NonNull
    public final RecyclerView rvCount;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvBalanceText;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvTip2;
    @NonNull
    public final TextView tvTotal;
    /**
     * Holds whatever setTitleClick last stored and is null until then.
     */
    @Bindable
    protected com.torritia.common.data.TitleBarClickProxy mTitleClick;
    @Bindable
    protected com.torritia.support.module.business.viewmodel.BusinessViewModel mBusinessVM;

    protected BusinessActivityGoldRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSubmit
        , ConstraintLayout conBottomV
        , ConstraintLayout conSelBalance
        , IncludeTitlebarDatabindingBinding conTopBar
        , EditText etMoney
        , ImageView ivTip
        , LinearLayout llBalance
        , LinearLayout llMoney
        , RecyclerView rvCount
        , TextView tvBalance
        , TextView tvBalanceText
        , TextView tvTip
        , TextView tvTip2
        , TextView tvTotal
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks;
        // the gold recharge implementation passes 2.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.conBottomV = conBottomV;
        this.conSelBalance = conSelBalance;
        this.conTopBar = conTopBar;
        this.etMoney = etMoney;
        this.ivTip = ivTip;
        this.llBalance = llBalance;
        this.llMoney = llMoney;
        this.rvCount = rvCount;
        this.tvBalance = tvBalance;
        this.tvBalanceText = tvBalanceText;
        this.tvTip = tvTip;
        this.tvTip2 = tvTip2;
        this.tvTotal = tvTotal;
    }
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
    public static BusinessActivityGoldRechargeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; with attachToRoot true the inflated
        // view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BusinessActivityGoldRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends in inflateInternal with the same layout id; only root,
        // attach flag and component differ.
        return ViewDataBinding.<BusinessActivityGoldRechargeBinding>inflateInternal(inflater, R.layout.business_activity_gold_recharge, root, attachToRoot, component);
    }
    @NonNull
    public static BusinessActivityGoldRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BusinessActivityGoldRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and a false attach flag leave the new view unparented, for the caller to
        // add.
        return ViewDataBinding.<BusinessActivityGoldRechargeBinding>inflateInternal(inflater, R.layout.business_activity_gold_recharge, null, false, component);
    }
    @NonNull
    public static BusinessActivityGoldRechargeBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BusinessActivityGoldRechargeBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general binding, so the result is cast to this type.
        return (BusinessActivityGoldRechargeBinding)bind(component, view, R.layout.business_activity_gold_recharge);
    }
}
