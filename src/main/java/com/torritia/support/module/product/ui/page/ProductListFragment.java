/*
 * Shows the products under one menu as a row of tabs, one per secondary menu, and under the
 * selected tab a list of article groups. The menu comes from the fragment arguments. The view
 * model is asked for its secondary menus, and each one that arrives becomes a tab plus an entry in
 * secondaryListData. Picking a tab stores its id in the view model and calls showProducts.
 * showProducts draws cached data, starts a fetch through productDataListener or shows an empty
 * view. The binding is kept on the fragment, so a recreated view reuses it and setup runs once.
 */
package com.torritia.support.module.product.ui.page;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.torritia.common.data.ArticleDetailBean;
import com.torritia.common.data.TitleBarBean;
import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.support.R;
import com.torritia.support.base.BaseFragment;
import com.torritia.support.base.DataBindingConfig;
import com.torritia.support.databinding.ProductChildProductListBinding;
import com.torritia.support.databinding.ProductFragmentProductListBinding;
import com.torritia.support.module.main.data.bean.MenuBean;
import com.torritia.support.module.product.data.bean.ProductSecondaryDataBean;
import com.torritia.support.module.product.data.listener.ProductDataListener;
import com.torritia.support.module.product.ui.adapter.ProductRecyclerAdapter;
import com.torritia.support.module.product.viewmodel.ProductActivityVM;
import com.torritia.support.module.product.viewmodel.ProductListFragmentVM;

import java.util.ArrayList;
import java.util.List;

/**
 * The view model fields hold state shared between the tab listener, the LiveData observer and the
 * fetch callback.
 */
public class ProductListFragment extends BaseFragment {
    private ProductFragmentProductListBinding dataBinding;
    private ProductListFragmentVM mViewModel;
    private ProductActivityVM productActivityVM;

    /**
     * Built in initObserve and passed to getProductList. It stores the fetched page and redraws,
     * so it must exist before any fetch starts.
     */
    private ProductDataListener productDataListener;

    @Override
    protected void initViewModel() {
        mViewModel = getFragmentScopeViewModel(ProductListFragmentVM.class);
        productActivityVM = getActivityScopeViewModel(ProductActivityVM.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.product_fragment_product_list, 55, mViewModel);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // A kept binding means setup already ran. The old root is reattached instead of inflating
        // again, which keeps the tabs and content intact.
        if (dataBinding != null) {
            reSetBinding(dataBinding);
            return dataBinding.getRoot();
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArgs must precede getData, because getData reads menuBean's id. With no arguments,
        // menuBean stays unset and getData fails.
        if (dataBinding == null) {
            dataBinding = (ProductFragmentProductListBinding) getBinding();
            getArgs();
            getData();
            initObserve();
            initView();
        }
        // Runs on every view creation, not only the first, so coming back to this fragment
        // reapplies its title and back handling on the activity's shared title bar.
        initTitleBar();
    }

    private void getArgs() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mViewModel.menuBean = (MenuBean) bundle.getSerializable("menuData");
        }
    }

    private void initTitleBar() {
        TitleBarBean titleBarBean = productActivityVM.titleBarBean.getValue();
        // With no title bar value yet, nothing is changed and the click listener is not installed
        // either.
        if (titleBarBean == null) return;
        titleBarBean.setIconResId(0);
        titleBarBean.setTitle(getString(R.string.product));
        titleBarBean.setExpand_name("");
        productActivityVM.titleBarBean.setValue(titleBarBean);

        productActivityVM.titleBarClickProxy.setListener(new TitleBarClickProxy.ClickListener() {
            @Override
            public void back() {
                getActivity().finish();
            }

            @Override
            public void expand() {

            }
        });
    }

    private void getData() {
        mViewModel.getSecondaryMenuList(mViewModel.menuBean.getId());
    }

    private void initObserve() {
        // The callback stores the data and then redraws, so showProducts reads the cache rather
        // than starting another request.
        productDataListener = (oId, page, products) -> {
            mViewModel.putProductData(oId, page, products);
            showProducts();
        };

        mViewModel.secondaryMenuList.observe(this, products -> {
            // An empty list adds no tabs and no entries, so secondaryId stays 0 and the content
            // area stays blank.
            if (products.size() <= 0) return;
            for (MenuBean product : products) {
                TabLayout.Tab tab = dataBinding.tblTitle2.newTab().setCustomView(getCustomView(product));
                dataBinding.tblTitle2.addTab(tab);

                // Each child of a non-leaf secondary gets a non-null article list before the
                // secondary is wrapped in ProductSecondaryDataBean.
                if (!product.isLeaf()) {
                    List<MenuBean> children = product.getChildren();
                    if (children != null) {
                        for (MenuBean child : children) {
                            if (child.getArticles() == null) {
                                child.setArticles(new ArrayList<>());
                            }
                        }
                    }
                }
                mViewModel.secondaryListData.add(new ProductSecondaryDataBean(product));
            }
        });
    }

    private View getCustomView(MenuBean productSecondaryBean) {
        String title = productSecondaryBean.getTitle();
        View customView = View.inflate(getContext(), R.layout.product_title2_item, null);
        ((TextView) customView.findViewById(R.id.tv_name)).setText(title);
        // The MenuBean is kept as the view tag so that onTabSelected can read its id back.
        customView.setTag(productSecondaryBean);
        return customView;
    }

    private void initView() {
        // TabLayout selects the first tab added to an empty layout. If this listener is already
        // registered when tabs arrive, the first secondary shows without a tap.
        dataBinding.tblTitle2.setTabRippleColor(null);
        dataBinding.tblTitle2.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Object tag = tab.getCustomView().getTag();
                if (tag == null) return;
                MenuBean bean = (MenuBean) tag;
                mViewModel.secondaryId = bean.getId();
                showProducts();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void showProducts() {
        // An id of 0 means no tab has been chosen.
        long secondaryId = mViewModel.secondaryId;
        LinearLayout llContent = dataBinding.llContent;
        // Cleared before every redraw, so switching tabs never stacks one secondary's lists on
        // another's.
        llContent.removeAllViews();
        if (secondaryId == 0) return;

        MenuBean currentSecondary = mViewModel.getProductSecondaryListBean(secondaryId);
        // A null bean means nothing is cached for this id. For example, the first pick of a tab
        // with state -1 calls getProductList, and its callback runs showProducts again, which
        // draws the secondary if the view model then returns it.
        if (currentSecondary != null) {
            List<MenuBean> children = currentSecondary.getChildren();
            for (MenuBean child : children) {
                List<ArticleDetailBean> articles = child.getArticles();
                // Children with a null or empty article list get no section.
                if (articles != null && articles.size() > 0) {
                    ProductChildProductListBinding dataBinding =
                            DataBindingUtil.inflate(getLayoutInflater(), R.layout.product_child_product_list, llContent, false);
                    dataBinding.setData(child);
                    llContent.addView(dataBinding.getRoot());

                    RecyclerView rcv = dataBinding.rcv;
                    // the adapter is attached by data binding, so wait until it is set
                    rcv.post(() -> {
                        ProductRecyclerAdapter adapter = (ProductRecyclerAdapter) rcv.getAdapter();
                        // Without an adapter the rows show but item clicks are not wired.
                        if (adapter == null) return;
                        adapter.setItemClickListener((item, position) -> {
                            // The detail screen receives the article, its title and a type of 1.
                            Bundle data = new Bundle();
                            data.putSerializable("articleData", item);
                            data.putString("title", item.getTitle());
                            data.putInt("type", 1);
                            nav().navigate(R.id.action_productListFragment_to_productDetailFragment, data);
                        });
                    });
                }
            }
        } else {
            int state = mViewModel.getProductSecondaryListState(secondaryId);
            if (state == -1) {
                mViewModel.getProductList(productDataListener, secondaryId);
            } else {
                // requireContext throws IllegalStateException once the fragment is detached, so a
                // late callback only logs and adds no view.
                try {
                    @SuppressLint("InflateParams")
                    View emptyView = LayoutInflater.from(requireContext()).inflate(R.layout.null_data_2, null);
                    llContent.addView(emptyView);
                } catch (IllegalStateException exception) {
                    exception.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs when the fragment itself is destroyed, not on each view teardown, which matches the
        // binding outliving its views.
        productActivityVM.cancelAsk();
    }
}
