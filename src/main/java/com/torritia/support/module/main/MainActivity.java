/*
 * Hosts the main navigation graph through a navigator that hides pages instead of replacing them,
 * and keeps the bottom tabs, the drawer and its account panel in step with the current
 * destination. Each destination change updates MainViewModel's isCurrentMain, which drives
 * allowDrawerOpen, and recomputes showBottomTabLayout, which also depends on showMainNav. The
 * app-wide AppViewModel supplies the account shown in the drawer and the network flag that the
 * connectivity callback keeps current. EventBus messages reload or clear the account. A back press
 * first closes the drawer, then goes up, and on the home pages needs a second press within two
 * seconds to finish.
 */
package com.torritia.support.module.main;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;
import androidx.drawerlayout.widget.DrawerLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.hjq.toast.ToastUtils;
import com.torritia.common.custom.listener.BaseAskListener;
import com.torritia.common.eventbus.EventBusKey;
import com.torritia.common.eventbus.MessageEvent;
import com.torritia.common.network.NetWorkUtils;
import com.torritia.common.utils.DoubleClickUtil;
import com.torritia.common.utils.LanguageUtils;
import com.torritia.common.utils.TokenManager;
import com.torritia.support.AppViewModel;
import com.torritia.support.BuildConfig;
import com.torritia.support.R;
import com.torritia.support.TorritiaApp;
import com.torritia.support.base.BaseDataBindingActivity;
import com.torritia.support.base.DataBindingConfig;
import com.torritia.support.databinding.MainActivityMainBinding;
import com.torritia.support.module.account.model.bean.Account;
import com.torritia.support.module.main.viewmodel.MainViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * Home screen (route /app/main): the main navigation graph in a nav host, the bottom tabs (home,
 * mine and the help centre) and the left drawer. The bottom tabs and the drawer belong to the home page alone.
 */
public class MainActivity extends BaseDataBindingActivity {
    private MainViewModel mViewModel;
    /**
     * The application-wide view model, so the account and network flag read here are the same ones
     * other screens see.
     */
    private AppViewModel appViewModel;
    private MainActivityMainBinding binding;
    private NavController navController;
    /**
     * Keeps AppViewModel.isNetworkEnable current while the home screen lives (the splash's own
     * callback ends with the splash), so the offline view's reload finds the network back.
     */
    private final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(@NonNull Network network) {
            // postValue rather than setValue, because connectivity callbacks arrive on a system
            // thread, not the main thread.
            appViewModel.isNetworkEnable.postValue(true);
        }

        @Override
        public void onLost(@NonNull Network network) {
            appViewModel.isNetworkEnable.postValue(false);
        }
    };

    @Override
    protected void initViewModel() {
        // getDataBindingConfig hands mViewModel to the binding, so it has to be assigned before
        // that config is built.
        mViewModel = getActivityScopeViewModel(MainViewModel.class);
        appViewModel = TorritiaApp.getContext().getAppViewModel();
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.main_activity_main, 31, mViewModel)
                .addBindingParam(4, new ClickProxy())
                .addBindingParam(17, new ListenerHandler());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (MainActivityMainBinding) getBinding();
        // Both registrations are undone in onDestroy.
        EventBus.getDefault().register(this);
        NetWorkUtils.registerNetworkCallback(getApplicationContext(), networkCallback);
        NavHostFragment host = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.main_fragment_host);
        navController = host.getNavController();
        // The navigator is registered under the name "fragment", replacing the stock one. It must
        // be added before setGraph, because setting the graph already navigates to the start
        // destination with whichever fragment navigator is registered at that moment.
        navController.getNavigatorProvider().addNavigator(new KeepFragmentNavigator(this, host.getChildFragmentManager(), R.id.main_fragment_host));
        navController.setGraph(R.navigation.nav_main);
        // Tabs are created before the destination listener is added: the listener fires at once
        // for the current destination, and onDestination reads the tabs.
        initTabs();
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> onDestination(destination));
        // A change of showMainNav only re-evaluates visibility; it does not navigate.
        mViewModel.showMainNav.observe(this, show -> updateBottomTabs());
        mViewModel.isCurrentMain.observe(this, isMain -> mViewModel.allowDrawerOpen.setValue(isMain));
        appViewModel.account.observe(this, this::showAccount);
        binding.drawer.tvSignIn.setOnClickListener(v -> signIn());
        // Example: the current_version text followed by "V" and the version name, such as
        // "V1.2.0".
        binding.drawer.tvCurrentCode.setText(getString(R.string.current_version) + "V" + BuildConfig.VERSION_NAME);
        // An access token past expires_in, within the 29 days from login, is renewed with the
        // refresh token; the refreshed token then posts DO_ACCOUNT_REFRESH.
        TokenManager tokenManager = TokenManager.getInstance(this);
        // A renewal is tried only when the access token is no longer valid and a refresh token is
        // stored; with no refresh token nothing happens here.
        if (!tokenManager.tokenIsEfficient() && !TextUtils.isEmpty(tokenManager.getRefresh_token())) {
            tokenManager.refreshToken();
        }
    }

    private void initTabs() {
        TabLayout tabs = binding.tblMainNav;
        tabs.addTab(tabs.newTab().setText(R.string.tab_home).setIcon(R.drawable.tab_icon_home));
        tabs.addTab(tabs.newTab().setText(R.string.tab_mine).setIcon(R.drawable.tab_icon_mine));
        tabs.addTab(tabs.newTab().setText(R.string.help_center).setIcon(R.drawable.tab_icon_help));
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                NavDestination current = navController.getCurrentDestination();
                if (current == null) return;
                // Only two moves navigate: tab 1 from the main page to mine, and tab 0 from mine
                // back to main. Any other combination does nothing, except tab 2, which acts on
                // any page.
                if (tab.getPosition() == 1 && current.getId() == R.id.mainFragment) {
                    navController.navigate(R.id.action_mainFragment_to_mineFragment);
                } else if (tab.getPosition() == 0 && current.getId() == R.id.mineFragment) {
                    navController.navigate(R.id.action_mineFragment_to_mainFragment);
                } else if (tab.getPosition() == 2) {
                    // The help centre opens with the home's help menu (MainViewModel.helpCenterData);
                    // the tab of the page shown stays selected.
                    ARouter.getInstance().build("/app/other")
                            .withSerializable("menuData", mViewModel.helpCenterData.getValue()).navigation();
                    // Reselecting the previous tab fires onTabSelected again with position 0 or 1.
                    // Because that position already matches the current page, it navigates
                    // nowhere.
                    tabs.selectTab(tabs.getTabAt(current.getId() == R.id.mineFragment ? 1 : 0));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * The main and mine pages show the bottom tabs, the main page alone allows the drawer.
     */
    private void onDestination(NavDestination destination) {
        boolean isMain = destination.getId() == R.id.mainFragment;
        boolean isMine = destination.getId() == R.id.mineFragment;
        // False on every page but mainFragment, which through the observer in onCreate also
        // disallows the drawer.
        mViewModel.isCurrentMain.setValue(isMain);
        TabLayout.Tab tab = binding.tblMainNav.getTabAt(isMine ? 1 : 0);
        if ((isMain || isMine) && tab != null && !tab.isSelected()) {
            // Fires onTabSelected, which finds the matching page already current and so does not
            // navigate again.
            tab.select();
        }
        updateBottomTabs();
    }

    private void updateBottomTabs() {
        NavDestination current = navController.getCurrentDestination();
        boolean onTabPage = current != null
                && (current.getId() == R.id.mainFragment || current.getId() == R.id.mineFragment);
        // A null showMainNav counts as hidden, since only Boolean.TRUE shows the tabs.
        mViewModel.showBottomTabLayout.set(onTabPage && Boolean.TRUE.equals(mViewModel.showMainNav.getValue()));
    }

    private void showAccount(Account account) {
        binding.drawer.setAccount(account);
        // With no account or no data, only the binding's account variable changes; tvName and
        // tvIntegral keep their previous text.
        if (account == null || account.getData() == null) {
            return;
        }
        binding.drawer.tvName.setText(account.getData().getUserInfo().getNickname());
        if (account.getData().getUserAsset() != null) {
            // Example: 120 points shows "120" followed by the points string.
            binding.drawer.tvIntegral.setText(account.getData().getUserAsset().getPoints() + getString(R.string.points));
        }
    }

    /**
     * Daily check-in: the points it brings show in a toast and the account is read again; none
     * means today's check-in was already done.
     */
    private void signIn() {
        if (!DoubleClickUtil.getInstance().enableClick()) return;
        appViewModel.signIn(new BaseAskListener<Integer>() {
            @Override
            public void onAskSuccess(Integer points) {
                // Null or zero points is read as already checked in. Example: 5 formats
                // sign_in_succeed with 5.
                ToastUtils.show(points != null && points > 0 ? getString(R.string.sign_in_succeed, points) : getString(R.string.signed_in_today));
                // Reloading the account refreshes the drawer's points through the account
                // observer.
                appViewModel.getAccountInfo();
            }

            @Override
            public void onAskFail(int errorCode, String errorMsg) {
                // An empty server message falls back to the generic poor_server text.
                ToastUtils.show(TextUtils.isEmpty(errorMsg) ? getString(R.string.poor_server) : errorMsg);
            }
        });
    }

    /**
     * ThreadMode.MAIN is required because setValue below may only be called on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MessageEvent event) {
        if (event == null) return;
        if (TextUtils.equals(event.getMessage(), EventBusKey.DO_ACCOUNT_REFRESH)) {
            appViewModel.getAccountInfo();
        } else if (TextUtils.equals(event.getMessage(), EventBusKey.ON_TOKEN_DISABLED)) {
            // Clearing the account makes the observer pass null to the drawer.
            appViewModel.account.setValue(null);
        }
    }

    @Override
    public void onBackPressed() {
        // The order matters: an open drawer is closed before any navigation or exit check happens.
        if (Boolean.TRUE.equals(mViewModel.isDrawerOpened.getValue())) {
            mViewModel.openDrawer.setValue(false);
            return;
        }
        NavDestination current = navController.getCurrentDestination();
        // Any page other than main or mine goes up. Only the two home pages reach the exit check.
        if (current != null && current.getId() != R.id.mainFragment && current.getId() != R.id.mineFragment) {
            navController.navigateUp();
            return;
        }
        // On the home pages a second back within 2 s closes the app.
        if (System.currentTimeMillis() - mViewModel.exitTime > 2000) {
            mViewModel.exitTime = System.currentTimeMillis();
            ToastUtils.show(getString(R.string.press_again_to_exit));
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Without these calls the bus and ConnectivityManager would keep delivering to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        NetWorkUtils.unRegisterNetworkCallback(getApplicationContext(), networkCallback);
        super.onDestroy();
    }

    /**
     * The main graph's fragment navigator: the shown page is hidden and the next one added, so a
     * page returned to keeps its view and observers (MainFragment sets its views up once and
     * follows onHiddenChanged). Going back pops the transaction: the page goes, the hidden one shows.
     */
    @Navigator.Name("fragment")
    static class KeepFragmentNavigator extends FragmentNavigator {
        private final Context context;
        private final FragmentManager manager;
        private final int containerId;

        KeepFragmentNavigator(Context context, FragmentManager manager, int containerId) {
            super(context, manager, containerId);
            this.context = context;
            this.manager = manager;
            this.containerId = containerId;
        }

        @Override
        public void navigate(@NonNull List<NavBackStackEntry> entries, @Nullable NavOptions navOptions, @Nullable Navigator.Extras navigatorExtras) {
            // A commit after the state is saved throws, so such a navigation is dropped before any
            // state changes.
            if (manager.isStateSaved()) return;
            for (NavBackStackEntry entry : entries) {
                // The destination's class name is instantiated through the manager's fragment
                // factory, then given the entry's arguments.
                Fragment next = manager.getFragmentFactory().instantiate(context.getClassLoader(), ((Destination) entry.getDestination()).getClassName());
                next.setArguments(entry.getArguments());
                FragmentTransaction ft = manager.beginTransaction().setReorderingAllowed(true);
                Fragment shown = manager.getPrimaryNavigationFragment();
                // The first page finds no primary fragment, so it is added without a back-stack
                // entry and nothing can pop below it. Every later page hides the shown one inside
                // a transaction named with the entry's id.
                if (shown != null) ft.hide(shown).addToBackStack(entry.getId());
                // Making the new page primary lets the next navigation find it and hide it in
                // turn.
                ft.add(containerId, next, entry.getId()).setPrimaryNavigationFragment(next).commit();
                // Pushing the entry records it in the navigator state, so the NavController treats
                // it as current and can later pop it.
                getState().push(entry);
            }
        }
    }

    /**
     * Drawer items: each page opens from the home page and the drawer closes.
     */
    public class ClickProxy {
        public void doNothing() {
        }

        public void gotoLogin() {
            if (!DoubleClickUtil.getInstance().enableClick()) return;
            mViewModel.openDrawer.setValue(false);
            // A LanguageUtils type of 0 opens /app/logincn; any other value opens /app/loginen.
            ARouter.getInstance().build(LanguageUtils.getType() == 0 ? "/app/logincn" : "/app/loginen").navigation();
        }

        public void gotoAttentionFm() {
            open(R.id.action_mainFragment_to_attentionFragment);
        }

        public void gotoLanguageFm() {
            open(R.id.action_mainFragment_to_languageFragment);
        }

        public void gotoProtocolFm() {
            open(R.id.action_mainFragment_to_protocolFragment);
        }

        public void gotoAboutFm() {
            open(R.id.action_mainFragment_to_aboutFragment);
        }

        private void open(int action) {
            if (!DoubleClickUtil.getInstance().enableClick()) return;
            mViewModel.openDrawer.setValue(false);
            NavDestination current = navController.getCurrentDestination();
            // Every action passed in starts at mainFragment, so navigate is called only there; on
            // any other page the drawer just closes.
            if (current != null && current.getId() == R.id.mainFragment) {
                navController.navigate(action);
            }
        }
    }

    /**
     * Keeps MainViewModel's drawer state in step with the drawer itself.
     */
    public class ListenerHandler extends DrawerLayout.SimpleDrawerListener {
        @Override
        public void onDrawerOpened(@NonNull View drawerView) {
            mViewModel.isDrawerOpened.setValue(true);
        }

        @Override
        public void onDrawerClosed(@NonNull View drawerView) {
            mViewModel.isDrawerOpened.setValue(false);
            // Also clears openDrawer, so the requested state matches the drawer however it was
            // closed.
            mViewModel.openDrawer.setValue(false);
        }
    }
}
