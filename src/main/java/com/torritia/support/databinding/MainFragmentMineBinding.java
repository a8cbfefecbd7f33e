/*
 * Abstract data-binding class for the main_fragment_mine layout. It exposes the layout's views as
 * final fields and holds three bindable variables whose setters a subclass implements. Its static
 * inflate and bind entry points pass the layout resource to ViewDataBinding, which builds the
 * concrete binding. Callers inflate or bind first, then set the click proxy so the clickable views
 * have a handler to call.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritia.common.ui.CircleImageView;
import com.torritia.support.R;
import com.torritia.support.module.account.model.bean.Account;
import com.torritia.support.module.main.ui.page.MineFragment;
import com.torritia.support.module.main.viewmodel.MineFragmentVM;

/**
 * Each view field is assigned once in the constructor and, being final, is never replaced, so
 * callers may keep references for the binding's whole lifetime.
 */
public abstract class MainFragmentMineBinding extends ViewDataBinding {

    @NonNull
    public final Button btnVipBtn;

    @NonNull
    public final ConstraintLayout conTool;

    @NonNull
    public final ConstraintLayout conTop;

    @NonNull
    public final CircleImageView ivHead;

    @NonNull
    public final ImageView ivMineVipIcon1;

    /**
     * This is a plain View rather than a widget; the implementation attaches to it the click that
     * ends in the proxy's toUsesInfo call.
     */
    @NonNull
    public final View mineHead;

    @NonNull
    public final ConstraintLayout myGold;

    @NonNull
    public final ConstraintLayout myIntegral;

    @NonNull
    public final RecyclerView rvTool;

    @NonNull
    public final AppCompatTextView tvGoldNum;

    @NonNull
    public final TextView tvGoldText;

    @NonNull
    public final AppCompatTextView tvIntegralNum;

    @NonNull
    public final TextView tvIntegralText;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPIN;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvSign;

    @NonNull
    public final TextView tvVipText;

    /**
     * These three stay null until their setters run, and the getters below then return null; the
     * implementation reads the click proxy only when a click arrives.
     */
    @Bindable
    protected MineFragment.MineClickProxy mMineClickProxy;

    @Bindable
    protected MineFragmentVM mVmMfme;

    @Bindable
    protected Account mAccount;

    /**
     * The concrete subclass supplies every view from its mapped bindings array, and
     * _localFieldCount is the number of observable slots handed to ViewDataBinding.
     */
    protected MainFragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnVipBtn, ConstraintLayout conTool, ConstraintLayout conTop,
        CircleImageView ivHead, ImageView ivMineVipIcon1, View mineHead,
        ConstraintLayout myGold, ConstraintLayout myIntegral, RecyclerView rvTool,
        AppCompatTextView tvGoldNum, TextView tvGoldText, AppCompatTextView tvIntegralNum,
        TextView tvIntegralText, TextView tvName, TextView tvPIN, TextView tvPhone,
        TextView tvSign, TextView tvVipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnVipBtn = btnVipBtn;
        this.conTool = conTool;
        this.conTop = conTop;
        this.ivHead = ivHead;
        this.ivMineVipIcon1 = ivMineVipIcon1;
        this.mineHead = mineHead;
        this.myGold = myGold;
        this.myIntegral = myIntegral;
        this.rvTool = rvTool;
        this.tvGoldNum = tvGoldNum;
        this.tvGoldText = tvGoldText;
        this.tvIntegralNum = tvIntegralNum;
        this.tvIntegralText = tvIntegralText;
        this.tvName = tvName;
        this.tvPIN = tvPIN;
        this.tvPhone = tvPhone;
        this.tvSign = tvSign;
        this.tvVipText = tvVipText;
    }

    public abstract void setMineClickProxy(@Nullable MineFragment.MineClickProxy mineClickProxy);

    @Nullable
    public MineFragment.MineClickProxy getMineClickProxy() {
        return mMineClickProxy;
    }

    public abstract void setVmMfme(@Nullable MineFragmentVM vmMfme);

    @Nullable
    public MineFragmentVM getVmMfme() {
        return mVmMfme;
    }

    public abstract void setAccount(@Nullable Account account);

    @Nullable
    public Account getAccount() {
        return mAccount;
    }

    /**
     * Delegates using the default component; root only supplies layout parameters unless
     * attachToRoot is true, in which case the new views are added to it.
     */
    @NonNull
    public static MainFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MainFragmentMineBinding>inflateInternal(inflater, R.layout.main_fragment_mine, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so nothing is attached and the layout root's parameters are not
     * resolved against any container.
     */
    @NonNull
    public static MainFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<MainFragmentMineBinding>inflateInternal(inflater, R.layout.main_fragment_mine, null, false, component);
    }

    /**
     * The view must be the root of an inflated main_fragment_mine layout, because the lookup is
     * done by that layout resource and the result is cast to this type.
     */
    public static MainFragmentMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainFragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
        return (MainFragmentMineBinding)bind(component, view, R.layout.main_fragment_mine);
    }
}
