/*
 * Shows a page whose entries open one of six fixed web pages in a browser. The showTitle argument
 * is read with ProtocolShowFragmentArgs before the view is built. Once the view exists, the title
 * bar and the top margin are set from it. In non-Chinese locales the rl5 row is hidden, and back
 * only navigates up.
 */
package com.torritia.support.module.main.ui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.torritia.common.data.TitleBarBean;
import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.common.utils.IntentUtil;
import com.torritia.common.utils.LanguageUtils;
import com.torritia.support.R;
import com.torritia.support.base.BaseFragment;
import com.torritia.support.base.DataBindingConfig;
import com.torritia.support.databinding.MainPageSdkBinding;
import com.torritia.support.module.main.viewmodel.SDKFragmentVM;

public class SDKFragment extends BaseFragment {
    /**
     * Cached typed binding, set in onViewCreated before initTitle and initView, which both
     * dereference it.
     */
    private MainPageSdkBinding binding;
    private SDKFragmentVM mViewModel;

    /**
     * 初始化viewmodel
     */
    @Override
    protected void initViewModel() {
        mViewModel = getFragmentScopeViewModel(SDKFragmentVM.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.main_page_sdk, 39, mViewModel)
                .addBindingParam(14, new ClickProxy()) ;
    }

    /**
     * 在这里获取fragment传递过来的参数
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getArgs();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        try {
            // If this cast fails, the exception is caught and printed, and neither the title bar
            // nor the rl5 visibility is set up.
            binding = (MainPageSdkBinding) getBinding();

            initTitle();
            initView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        if (!LanguageUtils.isCN()){
            //非中文环境下隐藏rl5
            binding.rl5.setVisibility(View.GONE);
        }
    }
    private void getArgs() {

        Bundle bundle = getArguments();
        if (bundle != null) {
            // The bundle is parsed with ProtocolShowFragmentArgs because ProtocolShowFragment
            // builds it with that class; a missing showTitle key reads as true, and viewIndex is
            // ignored here.
            mViewModel.showTitle = ProtocolShowFragmentArgs.fromBundle(bundle).getShowTitle();
        }
    }

    private void initTitle() {
        //step1:初始化ViewModel中的数据
        TitleBarBean titleBarBean = new TitleBarBean();
        titleBarBean.setIconResId(0);
        if (mViewModel.showTitle) {
            titleBarBean.setTitle(getString(R.string.tripartite_library));
            binding.topMargin.setVisibility(View.VISIBLE);
        } else {
            // With showTitle false the title is null and the top margin collapses, the same
            // pairing the protocol page uses for its first two views.
            titleBarBean.setTitle(null);
            binding.topMargin.setVisibility(View.GONE);
        }

        titleBarBean.setExpand_name("");
        mViewModel.titleBarBean.setValue(titleBarBean);
        //step2:初始化点击回调事件
        TitleBarClickProxy clickProxy = new TitleBarClickProxy();
        clickProxy.setListener(new TitleBarClickProxy.ClickListener() {
            @Override
            public void back() {
                // The return value of navigateUp is ignored, so unlike the protocol page, this
                // back action never finishes the activity.
                nav().navigateUp();
            }

            @Override
            public void expand() {

            }
        });
        //step3:绑定到vm
        getBinding().setVariable(26, clickProxy);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public class ClickProxy {
        public void gotoLink(int index){
            String url = "";
            // Indexes 0 to 5 each select a fixed web page address; any other index passes the
            // initial empty string to openBrowser.
            switch (index) {
                case 0:
                    url = "https://opendocs.alipay.com/open/54/01g6qm";
                    break;
                case 1:
                    url = "https://privacy.qq.com/policy/tencent-privacypolicy";
                    break;
                case 2:
                    url = "https://privacy.qq.com/document/priview/fbd2c3f898df4c1c869925dd49d57827";
                    break;
                case 3:
                    url = "https://qi.163.com/termsService?privacy=1";
                    break;
                case 4:
                    url = "https://www.chinadatapay.com/viewJsp/terms.jsp?v=17.6";
                    break;
                case 5:
                    url = "https://rule.tencent.com/rule/preview/1c4e2b4b-d0f6-4a75-a5c6-1cfce00a390d";
                    break;
            }
            IntentUtil.openBrowser(requireContext(), url);
        }
    }
}
