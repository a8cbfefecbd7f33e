/*
 * Shows one of four static text pages, choosing the layout, the title and some visibility changes
 * from a viewIndex that arrives as a navigation argument. onCreateView copies showTitle and
 * viewIndex from the argument bundle into the view model before the base class builds the view.
 * getDataBindingConfig picks the layout from viewIndex, and once the view exists, initTitle and
 * initView cast the binding to the class that matches the same index. The title bar's back action
 * pops the navigation stack or else finishes the activity, and the click proxy opens the SDK page,
 * passing showTitle along.
 */
package com.torritia.support.module.main.ui.page;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torritia.common.data.TitleBarBean;
import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.common.utils.LanguageUtils;
import com.torritia.support.R;
import com.torritia.support.base.BaseFragment;
import com.torritia.support.base.DataBindingConfig;
import com.torritia.support.databinding.MainPageInformationBinding;
import com.torritia.support.databinding.MainPagePrivacyBinding;
import com.torritia.support.databinding.MainPageProtocolBinding;
import com.torritia.support.module.main.viewmodel.ProtocolShowFragmentVM;

public class ProtocolShowFragment extends BaseFragment {
    private ProtocolShowFragmentVM mViewModel;

    /**
     * 初始化viewmodel
     */
    @Override
    protected void initViewModel() {
        mViewModel = getFragmentScopeViewModel(ProtocolShowFragmentVM.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        int layoutId = R.layout.main_page_protocol;
        // viewIndex 0 to 3 each pick a layout; any other value keeps the protocol layout set
        // above, so viewIndex 5 shows the protocol layout while initTitle gives it an empty title.
        switch (mViewModel.viewIndex) {
            case 0: layoutId = R.layout.main_page_protocol; break;
            case 1: layoutId = R.layout.main_page_privacy; break;
            case 2: layoutId = R.layout.main_page_permission; break;
            case 3: layoutId = R.layout.main_page_information; break;
        }

        return new DataBindingConfig(layoutId, 37, mViewModel)
                .addBindingParam(14, new ClickProxy()) ;
    }

    /**
     * 在这里获取fragment传递过来的参数
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Arguments are read before delegating to the base class's view creation, so viewIndex is
        // already set wherever the layout is chosen from it.
        getArgs();

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A binding cast that does not fit the inflated layout, or any other exception, is only
        // printed; an exception in initTitle also skips initView.
        try {
            initTitle();

            initView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {

        // The cast to MainPageInformationBinding matches only the layout chosen for viewIndex 3,
        // so the index check has to come before it.
        if (!LanguageUtils.isCN()){
            //非中文环境下隐藏信息页的ll3
            if (mViewModel.viewIndex==3){
                ((MainPageInformationBinding)getBinding()).ll3.setVisibility(View.GONE);
            }
        }

    }

    private void getArgs() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mViewModel.showTitle = ProtocolShowFragmentArgs.fromBundle(bundle).getShowTitle();
            mViewModel.viewIndex = ProtocolShowFragmentArgs.fromBundle(bundle).getViewIndex();
        }
    }

    private void initTitle() {
        String title = null;
        // Each case casts getBinding() to the binding class of the layout chosen for that index.
        // Pages 2 and 3 always get a title, while pages 0 and 1 get one only when showTitle is
        // true and otherwise keep a null title and a collapsed top margin.
        switch (mViewModel.viewIndex) {
            case 0:
                MainPageProtocolBinding binding = (MainPageProtocolBinding) getBinding();
                if(mViewModel.showTitle) {
                    title = getString(R.string.protocol);
                    binding.topMargin.setVisibility(View.VISIBLE);
                } else {
                    binding.topMargin.setVisibility(View.GONE);
                }

                binding.tvProtocolDetail.setText(Html.fromHtml(getString(R.string.protocol_detail)));
                break;
            case 1:
                MainPagePrivacyBinding binding1 = (MainPagePrivacyBinding) getBinding();
                if(mViewModel.showTitle) {
                    title = getString(R.string.privacy);
                    binding1.topMargin.setVisibility(View.VISIBLE);
                } else {
                    binding1.topMargin.setVisibility(View.GONE);
                }
                break;
            case 2:
                title = getString(R.string.permission_specification);
                break;
            case 3:
                title = getString(R.string.information_collection);
                break;
            default:
                title = "";
                break;
        }

        TitleBarBean titleBarBean = new TitleBarBean();
        titleBarBean.setIconResId(0);
        titleBarBean.setTitle(title);
        titleBarBean.setExpand_name("");
        mViewModel.titleBarBean.setValue(titleBarBean);

        TitleBarClickProxy titleBarClickProxy = new TitleBarClickProxy();
        titleBarClickProxy.setListener(new TitleBarClickProxy.ClickListener() {
            @Override
            public void back() {
                try {
                    // navigateUp returns false when there is nothing to go back to, and in that
                    // case the host activity is finished; an exception while navigating also
                    // finishes it.
                    if (!nav().navigateUp())
                        getActivity().finish();
                } catch (Exception e) {
                    getActivity().finish();
                }
            }

            @Override
            public void expand() {

            }
        });
        getBinding().setVariable(26, titleBarClickProxy);
    }

    public class ClickProxy {
        public void gotoTripartiteLibrary(){
            // Only showTitle is set, so the bundle carries viewIndex 0 from the toBundle default;
            // the SDK page reads just showTitle, so the title setting carries over to it.
            Bundle arguments = new ProtocolShowFragmentArgs.Builder().
                    setShowTitle(mViewModel.showTitle).
                    build().toBundle();
            nav().navigate(R.id.action_protocolShowFragment_to_SDKFragment, arguments );
        }
    }
}
