/*
 * Shows the list that the view model loads for the id of one MenuBean, which the page receives in
 * its arguments, and opens each item either in an in-app player page or in an external browser.
 * The fragment keeps its binding across view recreation. The first onViewCreated reads the
 * arguments, wires the list and asks the view model for data, while later calls only reattach the
 * observer and the shared title bar. The title bar and its click handling live in the
 * activity-scoped SupportActivityVM, so every visit rewrites them for this page.
 */
package com.torritia.support.module.support.ui.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.recyclerview.widget.RecyclerView;

import com.torritia.common.data.TitleBarBean;
import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.common.utils.IntentUtil;
import com.torritia.support.R;
import com.torritia.support.base.BaseFragment;
import com.torritia.support.base.DataBindingConfig;
import com.torritia.support.databinding.SupportFragmentVideoListBinding;
import com.torritia.support.module.support.ui.adapter.DefaultRecyclerAdapter;
import com.torritia.support.module.support.viewmodel.SupportActivityVM;
import com.torritia.support.module.support.viewmodel.VideoListFragmentVM;

public class VideoListFragment extends BaseFragment {

    private VideoListFragmentVM mViewModel;
    /**
     * The field is not cleared when the view goes away, so a return from a later page reuses this
     * binding instead of inflating a new one; null means the view has not been built yet.
     */
    private SupportFragmentVideoListBinding dataBinding;
    private SupportActivityVM supportActivityVM;

    @Override
    protected void initViewModel() {
        mViewModel = getFragmentScopeViewModel(VideoListFragmentVM.class);
        supportActivityVM = getActivityScopeViewModel(SupportActivityVM.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.support_fragment_video_list, 67, mViewModel);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if(dataBinding != null) {
            reSetBinding(dataBinding);
            return dataBinding.getRoot();
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Registered on every view creation because each new view lifecycle owner drops the old
        // observer; LiveData delivers only once the view is started, after initView has assigned
        // dataBinding.
        initObserve();

        if(dataBinding == null) {
            super.onViewCreated(view, savedInstanceState);
            // getArgs must precede getData and initTitleBar, which both read mViewModel.menuBean.
            getArgs();
            initView();
            getData();
        }
        initTitleBar();
    }

    private void getData() {
        mViewModel.getArticleList(mViewModel.menuBean.getId());
    }

    private void initObserve() {
        mViewModel.listData.observe(getViewLifecycleOwner(), data -> {
            // A null or empty list shows the empty placeholder instead of the list.
            if(data != null && data.size() > 0) {
                dataBinding.rcvVideoList.setVisibility(View.VISIBLE);
            }else {
                dataBinding.includeNull.setVisibility(View.VISIBLE);
            }
        });
    }

    private void getArgs() {
        Bundle bundle = getArguments();
        if(bundle != null) {
            @SuppressWarnings("unchecked")
            MenuListFragmentArgs args  = MenuListFragmentArgs.fromBundle(bundle);
            mViewModel.menuBean = args.getMenuBean();
        }else {
            Log.e(TAG, "no bundle");
        }
    }

    private void initTitleBar() {
        TitleBarBean titleBarBean = supportActivityVM.titleBarBean.getValue();
        // With no title bar value yet, the page returns before setting the click listener.
        if(titleBarBean == null){
            return;
        }
        titleBarBean.setIconResId(R.drawable.ic_home);
        titleBarBean.setTitle(mViewModel.menuBean.getTitle());
        // Republishing the same object through setValue makes observers redraw with the new icon
        // and title.
        supportActivityVM.titleBarBean.setValue(titleBarBean);
        supportActivityVM.titleBarClickProxy.setListener(new TitleBarClickProxy.ClickListener(){
            @Override
            public void back() {
                nav().navigateUp();
            }

            @Override
            public void expand() {
                // Back to the menu list's top level, as FlashCodeFragment's expand asks; popping
                // keeps the menu list with its own arguments and its requests.
                SavedStateHandle menuList = nav().getBackStackEntry(R.id.menuListFragment).getSavedStateHandle();
                menuList.set("menuLevel", 0);
                menuList.set("action", 4);
                nav().popBackStack(R.id.menuListFragment, false);
            }
        });
    }

    private void initView() {
        dataBinding = (SupportFragmentVideoListBinding) getBinding();
        RecyclerView rcv = dataBinding.rcvVideoList;
        // post runs the cast and the listener setup on a later pass of the main thread, after the
        // current setup; an adapter of another type would throw ClassCastException there.
        rcv.post(()->((DefaultRecyclerAdapter)rcv.getAdapter()).setItemClickListener((bean, position)->{
            String type = bean.getTarget();
            // An empty target and "webview" both open the player page, passing the clicked bean as
            // its menuBean argument.
            if(TextUtils.isEmpty(type) || type.equals("webview")) {
                Bundle bundle = new VideoListFragmentArgs.Builder(bean).build().toBundle();
                nav().navigate(R.id.action_videoListFragment_to_videoPlayFragment, bundle);
            }else if(type.equals("browser")) {
                IntentUtil.openBrowser(getContext(), bean.getUrl());
            }else if(type.equals("app")) {
                // app targets are not handled here
            }
        }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        supportActivityVM.cancelAsk();
    }
}
