/*
 * Renders the user's profile page. The account lives in the application-scoped AppViewModel and is
 * observed for the view's lifetime. Each emission either fills in contact, name, avatar, points
 * and gold, or navigates back to the main fragment when there is no account data. A tool list from
 * the fragment view model feeds a RecyclerView adapter, and MineClickProxy is bound to the layout
 * to handle taps.
 */
package com.torritia.support.module.main.ui.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torritia.common.ui.dialog.ShowTextDialog;
import com.torritia.common.utils.LanguageUtils;
import com.torritia.common.utils.PhoneEmailFormatUtil;
import com.torritia.support.AppViewModel;
import com.torritia.support.R;
import com.torritia.support.base.BaseFragment;
import com.torritia.support.base.DataBindingConfig;
import com.torritia.support.databinding.MainFragmentMineBinding;
import com.torritia.support.module.account.model.bean.Account;
import com.torritia.support.module.account.ui.adapter.MineToolsAdapter;
import com.torritia.support.module.main.viewmodel.MineFragmentVM;
import com.torritia.support.module.unicorn.UnicornTools;

public class MineFragment extends BaseFragment {
    private MineFragmentVM mViewModel;
    private AppViewModel appViewModel;
    private MainFragmentMineBinding fgMineBinding;

    @Override
    protected void initViewModel() {
        mViewModel = getFragmentScopeViewModel(MineFragmentVM.class);
        appViewModel = getApplicationScopeViewModel(AppViewModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // A new MineClickProxy is built on each call; it is an inner class so its handlers can
        // reach getActivity and getString on this fragment.
        return new DataBindingConfig(R.layout.main_fragment_mine, 36, mViewModel)
                .addBindingParam(22, new MineClickProxy());
    }

    /**
     * Holds the layout's tap handlers: profile and device pages open through ARouter routes, and
     * the gold and points entries open text dialogs explaining how to earn them.
     */
    public class MineClickProxy {
        public void toUsesInfo() {
            ARouter.getInstance().build("/app/userinfo").navigation();
        }

        public void myGold() {
            new ShowTextDialog(getActivity(), getString(R.string.how_to_get_gold), getString(R.string.get_gold_way1)).show();
        }

        public void myIntegral() {
            // The dialog body is the single string prefixed with "1.", written as a numbered step.
            new ShowTextDialog(getActivity(), getString(R.string.how_to_get_integral), "1." + getString(R.string.get_integral_way3)).show();
        }

        public void btnVipBtn() {
            ARouter.getInstance().build("/app/mybinddevice").navigation();
        }

        public void btnNonVipBtn() {

        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        fgMineBinding = (MainFragmentMineBinding) getBinding();

        // The adapter is attached before initTools so that the observer below always has an
        // adapter to push lists into.
        MineToolsAdapter adapter = new MineToolsAdapter(getActivity(), appViewModel);
        fgMineBinding.rvTool.setAdapter(adapter);
        fgMineBinding.rvTool.setLayoutManager(new LinearLayoutManager(getActivity()));
        mViewModel.initTools(getActivity());
        // Observing with the view lifecycle owner stops updates once the view is destroyed, even
        // if the fragment instance lives on; null lists are skipped.
        mViewModel.toolList.observe(getViewLifecycleOwner(), mineToolBeans -> {
            if (mineToolBeans != null) {
                adapter.notify(mineToolBeans);
            }
        });

        // LiveData hands an already-set value to a new observer, so initData runs at once if the
        // account was loaded earlier.
        appViewModel.account.observe(getViewLifecycleOwner(), this::initData);
    }

    private void initData(Account account) {
        if (account != null && account.getData() != null) {
            UnicornTools.setUserInfo(account);
            // Chinese locale prefers the phone number, masked by PhoneEmailFormatUtil.privacy,
            // over the email; other locales prefer the email. Each falls back to the other field
            // when its first choice is empty.
            if (LanguageUtils.isCN()) {
                if (!TextUtils.isEmpty(account.getData().getPhoneNumber())) {
                    fgMineBinding.tvPhone.setText(PhoneEmailFormatUtil.privacy(account.getData().getPhoneNumber()));
                } else {
                    fgMineBinding.tvPhone.setText(account.getData().getEmail());
                }
            } else {
                if (!TextUtils.isEmpty(account.getData().getEmail())) {
                    fgMineBinding.tvPhone.setText(account.getData().getEmail());
                } else {
                    fgMineBinding.tvPhone.setText(PhoneEmailFormatUtil.privacy(account.getData().getPhoneNumber()));
                }
            }
            // Shows the nickname when one is set, otherwise the username.
            if (!TextUtils.isEmpty(account.getData().getUserInfo().getNickname())) {
                fgMineBinding.tvName.setText(account.getData().getUserInfo().getNickname());
            } else {
                fgMineBinding.tvName.setText(account.getData().getUsername());
            }
            // Glide.with(this) ties the load to this fragment's lifecycle; the avatar is cropped
            // to a circle, and the launcher icon is shown if loading fails.
            Glide.with(this).load(account.getData().getUserInfo().getAvatar()).apply(RequestOptions.circleCropTransform())
                    .error(R.mipmap.ic_launcher_round).into(fgMineBinding.ivHead);
            fgMineBinding.tvIntegralNum.setText(String.valueOf(account.getData().getUserAsset().getPoints()));
            fgMineBinding.tvGoldNum.setText(String.valueOf(account.getData().getUserAsset().getGold()));
        } else {
            // A null account, or one whose data is null, sends the user off this page to the main
            // fragment.
            nav().navigate(R.id.action_mineFragment_to_mainFragment);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
