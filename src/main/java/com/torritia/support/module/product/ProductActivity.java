/*
 * Hosts the product screens in a navigation host. The start destination comes from the intent's
 * "type" extra, and all the intent extras go to that start destination as its arguments. The
 * activity-scoped view model gives the layout binding its title-bar data and click proxy. It also
 * gets a load listener that shows and dismisses a loading dialog and toasts on timeout. When the
 * detail destination is showing, a back press is first offered to the fragment on screen.
 */
package com.torritia.support.module.product;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;
import androidx.navigation.Navigation;

import com.hjq.toast.ToastUtils;
import com.torritia.common.custom.listener.OnLoadListener;
import com.torritia.common.data.TitleBarBean;
import com.torritia.support.R;
import com.torritia.support.base.BaseDataBindingActivity;
import com.torritia.support.base.BaseFragment;
import com.torritia.support.base.DataBindingConfig;
import com.torritia.support.module.product.viewmodel.ProductActivityVM;

public class ProductActivity extends BaseDataBindingActivity {

    private ProductActivityVM mViewModel;
    /**
     * Intent extras captured in onCreate and read by setupNavigation, so they must be assigned
     * before that call.
     */
    private Bundle bundle;

    @Override
    protected void initViewModel() {
        // getDataBindingConfig and onCreate both dereference mViewModel, so it has to be set
        // before either one uses it.
        mViewModel = getActivityScopeViewModel(ProductActivityVM.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.product_activity_product, 52, mViewModel)
                .addBindingParam(4, mViewModel.titleBarClickProxy);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundle = getIntent().getExtras();
        // A fresh TitleBarBean is created only when the LiveData is empty, so a view model that
        // already holds one keeps it.
        if(mViewModel.titleBarBean.getValue() == null){
            TitleBarBean titleBarBean = new TitleBarBean();
            mViewModel.titleBarBean.setValue(titleBarBean);
        }
        setupNavigation();
        setListener();
    }

    private void setListener() {
        // The view model's load events drive the loading dialog: start shows it, complete
        // dismisses it, timeout only toasts, and error does nothing here.
        mViewModel.setLoadListener(new OnLoadListener() {
            @Override
            public void onLoadStart() {
                showLoadingDialog("正在加载");
            }

            @Override
            public void onLoadComplete() {
                disMissDialog();
            }

            @Override
            public void onTimeOut() {
                ToastUtils.show(getString(R.string.status_4008));
            }

            @Override
            public void onLoadError() {
            }
        });
    }

    private void setupNavigation() {
        NavController navController = Navigation.findNavController(this, R.id.product_fragment_host);
        NavInflater navInflater = navController.getNavInflater();
        NavGraph graph = navInflater.inflate(R.navigation.nav_product);
        // Bundle.getInt returns 0 for a missing key, so any value other than 1 or 2 keeps the
        // start destination declared in the graph resource.
        int startTag = bundle.getInt("type");
        if(startTag == 1){
            //添加导航图 根据传入参数不同，设置起始目的地
            graph.setStartDestination(R.id.productListFragment);
        }else if(startTag == 2){
            graph.setStartDestination(R.id.productDetailFragment);
        }
        // The whole extras bundle, including "type", becomes the start destination's arguments.
        navController.setGraph(graph,bundle);
    }

    @Override
    public void onBackPressed() {
        try {
            NavController navController = Navigation.findNavController(this, R.id.product_fragment_host);
            NavDestination navDestination = navController.getCurrentDestination();
            //条件为false，会正常返回；条件为true，BaseFragment内部导航自己处理了
            if(navDestination.getId() == R.id.productDetailFragment){
                Fragment navHostFragment = getSupportFragmentManager().findFragmentById(R.id.product_fragment_host);
                FragmentManager fragmentManager = navHostFragment.getChildFragmentManager();
                // NavHostFragment marks the displayed destination fragment as its child manager's
                // primary navigation fragment, and the cast requires it to be a BaseFragment.
                Fragment fragment = fragmentManager.getPrimaryNavigationFragment();
                BaseFragment base = (BaseFragment) fragment;
                // true means the fragment consumed the press; false falls through to default
                // handling.
                if (!base.onBackPressed()) {
                    super.onBackPressed();
                }
            }else{
                super.onBackPressed();
            }
        }catch (Exception e){
            // Any failure here, such as a null destination or a fragment that is not a
            // BaseFragment, is printed and back still proceeds normally.
            e.printStackTrace();
            super.onBackPressed();
        }
    }
}
