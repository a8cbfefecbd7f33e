/*
 * Lists membership plans for purchase and shows the signed-in user's avatar, name and phone from
 * the app-wide account LiveData. initMemberList fills memberLsit, and the observer pushes it into
 * MemberListAdapter with the first row checked. The adapter's item callback refreshes the total,
 * and its detail callback opens a dialog with the plan's details. Checkout collects every checked
 * plan, each with quantity 1, and routes to the order screen. The title bar's extra action opens
 * the VIP order records.
 */
package com.torritia.support.module.business.ui;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torritia.common.data.TitleBarBean;
import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.common.utils.DoubleClickUtil;
import com.torritia.support.TorritiaApp;
import com.torritia.support.R;
import com.torritia.support.base.BaseActivity;
import com.torritia.support.databinding.BusinessActivityBuyMemberBinding;
import com.torritia.support.module.business.model.Member;
import com.torritia.support.module.business.ui.adapter.MemberListAdapter;
import com.torritia.support.module.business.ui.dialog.BusinessMemberRechargeDetailDialog;
import com.torritia.support.module.business.viewmodel.BusinessViewModel;

import java.util.ArrayList;

public class MemberRechargeActivity extends BaseActivity {

    BusinessViewModel businessViewModel;
    TitleBarClickProxy titleBarClickProxy = new TitleBarClickProxy();
    BusinessActivityBuyMemberBinding binding;
    MemberListAdapter adapter;
    String TAG = "MemberRechargeActivity";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        businessViewModel = new ViewModelProvider(this).get(BusinessViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.business_activity_buy_member);

        binding.setVariable(26, titleBarClickProxy);
        binding.setVariable(2, businessViewModel);
        setTitle();
        // Requested before the observer is attached; LiveData still delivers the latest value when
        // the observer is added.
        businessViewModel.initMemberList();
        adapter = new MemberListAdapter(this);
        binding.rvMember.setLayoutManager(new LinearLayoutManager(this));
        binding.rvMember.setAdapter(adapter);

        businessViewModel.memberLsit.observe(this, members -> {
            if (members != null) {
                adapter.notifyAdapter(members);
                // The first plan is checked after every list update.
                adapter.checkPosition(0);
            }
        });

        adapter.setOnClickListener(new MemberListAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position) {
                // The total comes from the adapter's own sum of checked plans, shown with two
                // decimals.
                binding.tvTotal.setText(getString(R.string.total_0) + " ¥" + String.format("%.2f", adapter.getTotal()));
            }

            @Override
            public void onDetailClick(Member member) {
                new BusinessMemberRechargeDetailDialog(MemberRechargeActivity.this, member.getDetails()).show();
            }
        });

        TorritiaApp.getContext().getAppViewModel().account.observe(this, account -> {
            if (account != null && account.getData() != null) {
                // The avatar is circle-cropped, and the launcher icon is shown if loading fails.
                Glide.with(this).load(account.getData().getUserInfo().getAvatar()).apply(RequestOptions.circleCropTransform())
                        .error(R.mipmap.ic_launcher).into(binding.ivHeadPic);
                // Uses the nickname, or the username when the nickname is empty.
                binding.tvName.setText(TextUtils.isEmpty(account.getData().getUserInfo().getNickname()) ? account.getData().getUsername() : account.getData().getUserInfo().getNickname());
                binding.tvPhone.setText(account.getData().getPhoneNumber());
            }
        });

        binding.btnAccount.setOnClickListener((v) -> {
            if (DoubleClickUtil.getInstance().enableClick()) {
                // Nothing happens when no plan is checked; no message is shown.
                if (adapter.getCheckCount() > 0) {
                    ArrayList<Integer> totalCounts = new ArrayList<>();
                    ArrayList<String> productIds = new ArrayList<>();
                    // The two lists are parallel by index. For example, checked plans with ids 3
                    // and 7 give productIds ["3", "7"] and totalCounts [1, 1].
                    for (Member member : adapter.list) {
                        if (member.isCheck()) {
                            totalCounts.add(1);
                            productIds.add(member.getId() + "");
                        }
                    }
                    ARouter.getInstance().build("/app/order")
                            .withIntegerArrayList("totalCounts", totalCounts)
                            .withStringArrayList("productIds", productIds)
                            .navigation();
                }

            }
        });

        // Renders the agreement name in an orange font after the join tip.
        binding.tvdetail.setText(Html.fromHtml(getString(R.string.tips_join_membership) + "<font color='#ff6700'>" + getString(R.string.membership_agreement2) + "</font>"));

        binding.tvdetail.setOnClickListener(view -> {
            if (DoubleClickUtil.getInstance().enableClick()) {
                // Opens the FAQ detail screen with tag 1, behind the repeat-tap guard.
                ARouter.getInstance().build("/app/faqdetail").withInt("tag", 1).navigation(this);
            }
        });

    }


    private void setTitle() {
        TitleBarBean titleBarBean = new TitleBarBean();
        // Gives the title bar a purchase-history label, which expand() below acts on.
        titleBarBean.setExpand_name(getString(R.string.purchase_history));
        titleBarBean.setTitle(getString(R.string.member_benefits));

        businessViewModel.titleBarBean.setValue(titleBarBean);
        titleBarClickProxy.setListener(new TitleBarClickProxy.ClickListener() {
            @Override
            public void back() {
                finish();
            }

            @Override
            public void expand() {
                // Opens the order records filtered with orderListType "VIP".
                ARouter.getInstance().build("/app/orderrecord").withString("orderListType", "VIP").navigation();
            }
        });
    }


}
