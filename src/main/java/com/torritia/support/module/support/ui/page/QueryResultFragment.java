/*
 * Shows the outcome of a single PIN query order. The order is read from the arguments in the
 * QueryOrdersFragmentArgs format and set on the view model's orderBean, and that view model is
 * handed to the layout binding. A ClickProxy given to the layout and the shared title bar both
 * navigate up.
 */
package com.torritia.support.module.support.ui.page;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torritia.common.data.TitleBarBean;
import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.support.R;
import com.torritia.support.base.BaseFragment;
import com.torritia.support.base.DataBindingConfig;
import com.torritia.support.module.support.data.bean.PinQueryOrderBean;
import com.torritia.support.module.support.viewmodel.QueryResultFragmentVM;
import com.torritia.support.module.support.viewmodel.SupportActivityVM;

public class QueryResultFragment extends BaseFragment{
    private QueryResultFragmentVM mViewModel;
    private SupportActivityVM supportActivityVM;

    @Override
    protected void initViewModel() {
        mViewModel=getFragmentScopeViewModel(QueryResultFragmentVM.class);
        supportActivityVM = getActivityScopeViewModel(SupportActivityVM.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.support_fragment_query_result, 65, mViewModel)
                .addBindingParam(15, new ClickProxy());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Only the argument read happens here; the title bar setup follows from getArgs whether or
        // not a bundle is present.
        getArgs();
    }

    private void getArgs() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // fromBundle throws if the bundle lacks a non-null "result" entry, so this screen
            // needs one to open.
            QueryOrdersFragmentArgs args = QueryOrdersFragmentArgs.fromBundle(bundle);
            PinQueryOrderBean result = args.getResult();
            mViewModel.orderBean.setValue(result);
        }else {
            Log.e(TAG,"no bundle");
        }
        initTitleBar();
    }

    private void initTitleBar() {
        String itemName = getString(R.string.pin_query_results);
        TitleBarBean titleBarBean = supportActivityVM.titleBarBean.getValue();
        // Without a title bar value nothing is changed, and this fragment installs no back
        // listener.
        if (titleBarBean == null) return;
        titleBarBean.setIconResId(0);
        titleBarBean.setTitle(itemName);
        titleBarBean.setExpand_name("");
        supportActivityVM.titleBarBean.setValue(titleBarBean);

        supportActivityVM.titleBarClickProxy.setListener(new TitleBarClickProxy.ClickListener() {
            @Override
            public void expand() {

            }

            @Override
            public void back() {
                nav().navigateUp();
            }
        });
    }

    /**
     * Passed to the layout as an extra binding parameter, so views there can call back to leave
     * the screen.
     */
    public class ClickProxy {
        public void back() {
            nav().navigateUp();
        }
    }
}
