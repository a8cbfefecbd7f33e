/*
 * Declares the typed view handles and bindable inputs of the SDK page layout, and the factories
 * that create it. A subclass hands every view, already looked up and cast, to the protected
 * constructor, which stores them in final fields. The subclass also implements the three setters,
 * which store the value in the matching protected field that the getters return. The static
 * inflate methods build the tree from the main_page_sdk layout and return its binding; bind
 * attaches one to a view already inflated from that layout.
 */
package com.torritia.support.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class MainPageSdkBinding extends ViewDataBinding {

    /**
     * The views come in six numbered groups, each holding a RelativeLayout rlN and the TextViews
     * tvTitleN, tvN and tvCN. These fields are assigned once in the constructor and never change
     * afterward.
     */
    @NonNull
    public final android.widget.RelativeLayout rl1;
    @NonNull
    public final android.widget.RelativeLayout rl2;
    @NonNull
    public final android.widget.RelativeLayout rl3;
    @NonNull
    public final android.widget.RelativeLayout rl4;
    @NonNull
    public final android.widget.RelativeLayout rl5;
    @NonNull
    public final android.widget.RelativeLayout rl6;
    /**
     * The included title bar is held as its own binding, so its views are reached through it
     * rather than through fields here.
     */
    @NonNull
    public final com.torritia.support.databinding.IncludeTitlebarDatabindingBinding title;
    @NonNull
    public final android.view.View topMargin;
    @NonNull
    public final android.widget.TextView tv;
    @NonNull
    public final android.widget.TextView tv1;
    @NonNull
    public final android.widget.TextView tv2;
    @NonNull
    public final android.widget.TextView tv3;
    @NonNull
    public final android.widget.TextView tv4;
    @NonNull
    public final android.widget.TextView tv5;
    @NonNull
    public final android.widget.TextView tv6;
    @NonNull
    public final android.widget.TextView tvC1;
    @NonNull
    public final android.widget.TextView tvC2;
    @NonNull
    public final android.widget.TextView tvC3;
    @NonNull
    public final android.widget.TextView tvC4;
    @NonNull
    public final android.widget.TextView tvC5;
    @NonNull
    public final android.widget.TextView tvC6;
    @NonNull
    public final android.widget.TextView tvTitle1;
    @NonNull
    public final android.widget.TextView tvTitle2;
    @NonNull
    public final android.widget.TextView tvTitle3;
    @NonNull
    public final android.widget.TextView tvTitle4;
    @NonNull
    public final android.widget.TextView tvTitle5;
    @NonNull
    public final android.widget.TextView tvTitle6;
    /**
     * The bindable inputs stay null until a setter runs. The getters return them as stored, and
     * the subclass reads them when it rebinds.
     */
    @Bindable
    protected com.torritia.support.module.main.viewmodel.SDKFragmentVM mVmMfsdk;
    @Bindable
    protected com.torritia.common.data.TitleBarClickProxy mTitleClick;
    @Bindable
    protected com.torritia.support.module.main.ui.page.SDKFragment.ClickProxy mFpsClick;

    /**
     * _localFieldCount sizes the slots for objects the subclass observes. Every other argument is
     * assigned one to one to the field of the same name.
     */
    protected MainPageSdkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout rl1
        , android.widget.RelativeLayout rl2
        , android.widget.RelativeLayout rl3
        , android.widget.RelativeLayout rl4
        , android.widget.RelativeLayout rl5
        , android.widget.RelativeLayout rl6
        , com.torritia.support.databinding.IncludeTitlebarDatabindingBinding title
        , android.view.View topMargin
        , android.widget.TextView tv
        , android.widget.TextView tv1
        , android.widget.TextView tv2
        , android.widget.TextView tv3
        , android.widget.TextView tv4
        , android.widget.TextView tv5
        , android.widget.TextView tv6
        , android.widget.TextView tvC1
        , android.widget.TextView tvC2
        , android.widget.TextView tvC3
        , android.widget.TextView tvC4
        , android.widget.TextView tvC5
        , android.widget.TextView tvC6
        , android.widget.TextView tvTitle1
        , android.widget.TextView tvTitle2
        , android.widget.TextView tvTitle3
        , android.widget.TextView tvTitle4
        , android.widget.TextView tvTitle5
        , android.widget.TextView tvTitle6
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rl1 = rl1;
        this.rl2 = rl2;
        this.rl3 = rl3;
        this.rl4 = rl4;
        this.rl5 = rl5;
        this.rl6 = rl6;
        this.title = title;
        this.topMargin = topMargin;
        this.tv = tv;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
        this.tvC1 = tvC1;
        this.tvC2 = tvC2;
        this.tvC3 = tvC3;
        this.tvC4 = tvC4;
        this.tvC5 = tvC5;
        this.tvC6 = tvC6;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
        this.tvTitle4 = tvTitle4;
        this.tvTitle5 = tvTitle5;
        this.tvTitle6 = tvTitle6;
    }

    /**
     * The implementation in MainPageSdkBindingImpl stores the value in mVmMfsdk, marks it changed
     * and schedules a rebind. The other two setters follow the same pattern with their own fields.
     */
    public abstract void setVmMfsdk(@Nullable com.torritia.support.module.main.viewmodel.SDKFragmentVM VmMfsdk);

    @Nullable
    public com.torritia.support.module.main.viewmodel.SDKFragmentVM getVmMfsdk() {
        return mVmMfsdk;
    }

    public abstract void setTitleClick(@Nullable com.torritia.common.data.TitleBarClickProxy TitleClick);

    @Nullable
    public com.torritia.common.data.TitleBarClickProxy getTitleClick() {
        return mTitleClick;
    }

    public abstract void setFpsClick(@Nullable com.torritia.support.module.main.ui.page.SDKFragment.ClickProxy FpsClick);

    @Nullable
    public com.torritia.support.module.main.ui.page.SDKFragment.ClickProxy getFpsClick() {
        return mFpsClick;
    }

    @NonNull
    public static MainPageSdkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // This uses the process-wide default DataBindingComponent. When attachToRoot is false, a
        // given root only supplies layout parameters to the new view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainPageSdkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the given layout id and returns the binding created for it,
        // typed through the type argument.
        return androidx.databinding.ViewDataBinding.<MainPageSdkBinding>inflateInternal(inflater, com.torritia.support.R.layout.main_page_sdk, root, attachToRoot, component);
    }
    @NonNull
    public static MainPageSdkBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainPageSdkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // This works like the version above but with no parent, so the new root is left detached
        // and gets no layout parameters from a parent.
        return androidx.databinding.ViewDataBinding.<MainPageSdkBinding>inflateInternal(inflater, com.torritia.support.R.layout.main_page_sdk, null, false, component);
    }
    public static MainPageSdkBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainPageSdkBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells the base lookup which binding to build for the view. The result is
        // cast to this type.
        return (MainPageSdkBinding)bind(component, view, com.torritia.support.R.layout.main_page_sdk);
    }
}
