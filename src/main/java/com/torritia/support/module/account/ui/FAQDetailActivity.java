/*
 * Opens one of several agreement or help pages inside a navigation host, choosing the graph's
 * start fragment, its arguments and the title bar from the "tag" intent extra.
 * getDataBindingConfig reads mViewModel, so the base class must call initViewModel before building
 * the binding. onCreate then inflates the graph, picks its start, attaches the arguments and posts
 * the title bar. Back in the title bar finishes the activity.
 */
package com.torritia.support.module.account.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;

import com.torritia.common.data.TitleBarBean;
import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.support.R;
import com.torritia.support.base.BaseDataBindingActivity;
import com.torritia.support.base.DataBindingConfig;
import com.torritia.support.databinding.AccountActivityFaqDetailLayoutBinding;
import com.torritia.support.module.news.viewmodel.NewsActivityVM;

public class FAQDetailActivity extends BaseDataBindingActivity {

    NewsActivityVM mViewModel;
    NavController navFgContainer;

    @Override
    protected void initViewModel() {
        // This creates the activity-scoped view model that the binding config and title bar below
        // rely on.
        mViewModel = getActivityScopeViewModel(NewsActivityVM.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // data binding variable ids: 40 view model, 26 title bar click proxy
        return new DataBindingConfig(R.layout.account_activity_faq_detail_layout, 40, mViewModel)
                .addBindingParam(26,mViewModel.titleBarClickProxy);
    }

    private AccountActivityFaqDetailLayoutBinding binding;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the binding the base class built from getDataBindingConfig, cast to this
        // layout's type.
        binding = (AccountActivityFaqDetailLayoutBinding) getBinding();
        // A missing extra gives -1, which matches no branch below, so the graph keeps its own
        // start destination and gets empty arguments.
        int tag = getIntent().getIntExtra("tag",-1);
        navFgContainer = Navigation.findNavController(this , R.id.nav_host_fragment_container);
        NavGraph navGraph = navFgContainer.getNavInflater().inflate(R.navigation.nav_faq_detail);
        Bundle arguments = new Bundle();
        TitleBarBean titleBarBean = new TitleBarBean();
        // Icon 0 and an empty expand label leave only the back action and the title in use.
        titleBarBean.setIconResId(0);
        titleBarBean.setExpand_name("");
        // Tags 0, 1 and 4 all open protocolShowFragment and differ only in viewIndex, so for
        // example tag 4 passes viewIndex 3; these leave the title null and hide toTop.
        if (tag == 0){
            arguments.putInt("viewIndex", 0);
            titleBarBean.setTitle(null);
            binding.toTop.setVisibility(View.GONE);
            navGraph.setStartDestination(R.id.protocolShowFragment);
        } else if (tag == 1){
            arguments.putInt("viewIndex", 1);
            titleBarBean.setTitle(null);
            binding.toTop.setVisibility(View.GONE);
            navGraph.setStartDestination(R.id.protocolShowFragment );
        } else if (tag == 2){
            titleBarBean.setTitle(getString(R.string.customer_service_hotline));
            navGraph.setStartDestination(R.id.customerHotlineFragment);
        } else if (tag == 3){
            titleBarBean.setTitle(getString(R.string.tip4_gold_coin_recharge2));
            navGraph.setStartDestination(R.id.goldRechargeAgreementFg);
        } else if (tag == 4){
            arguments.putInt("viewIndex", 3);
            titleBarBean.setTitle(null);
            binding.toTop.setVisibility(View.GONE);
            navGraph.setStartDestination(R.id.protocolShowFragment);
        }

        // Setting the graph with arguments hands viewIndex to the chosen start fragment.
        navFgContainer.setGraph(navGraph,arguments);

        // postValue delivers the title bar on a later main-thread pass rather than immediately,
        // unlike setValue.
        mViewModel.titleBarBean.postValue(titleBarBean);
        mViewModel.titleBarClickProxy.setListener(new TitleBarClickProxy.ClickListener() {
            @Override
            public void back() {
                finish();
            }

            @Override
            public void expand() {

            }
        });
    }
}
