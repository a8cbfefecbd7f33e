/*
 * Lets the user buy gold coins either by picking a preset package from a three-column grid or by
 * typing a custom quantity. The package list is requested through businessViewModel.goldRecharge()
 * and arrives via goldLsit. Picking a package or editing the amount updates member, totalCount and
 * isCustomizeAmount, and setTotal recomputes the shown total from them. Submit checks those fields
 * and routes to the order screen with one product id and one count. The gold balance comes from
 * the app-wide account LiveData.
 */
package com.torritia.support.module.business.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;
import com.torritia.common.data.TitleBarBean;
import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.common.filter.InputFilterMinMax;
import com.torritia.common.utils.DoubleClickUtil;
import com.torritia.support.TorritiaApp;
import com.torritia.support.R;
import com.torritia.support.base.BaseActivity;
import com.torritia.support.databinding.BusinessActivityGoldRechargeBinding;
import com.torritia.support.module.business.model.Member;
import com.torritia.support.module.business.ui.adapter.GoldRechargeAdapter;
import com.torritia.support.module.business.viewmodel.BusinessViewModel;

import java.util.ArrayList;
import java.util.List;

public class GoldRechargeActivity extends BaseActivity {
    BusinessViewModel businessViewModel;
    BusinessActivityGoldRechargeBinding binding;
    TitleBarClickProxy titleBarClickProxy = new TitleBarClickProxy();
    GoldRechargeAdapter adapter;
    /**
     * Total shown to the user: the package price divided by 100, times the quantity in custom
     * mode.
     */
    double totalMomey;
    /**
     * Quantity sent to the order screen: 1 for a preset package, or the typed value in custom
     * mode.
     */
    int totalCount;
    //自定义金额返回的商品ID
    Member member;
    //自定义金额
    boolean isCustomizeAmount = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        businessViewModel = new ViewModelProvider(this).get(BusinessViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.business_activity_gold_recharge);

        binding.setVariable(26, titleBarClickProxy);
        binding.setVariable(2, businessViewModel);
        setTitle();
        // Closed by the goldLsit observer once the list arrives.
        showLoadingDialog("");
        businessViewModel.goldRecharge();
        adapter = new GoldRechargeAdapter(this);
        binding.rvCount.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvCount.setAdapter(adapter);
        adapter.setOnItemClickListener(new GoldRechargeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Member member) {
                // Picking a package leaves custom mode. Clearing the text box fires
                // afterTextChanged, but empty text is skipped there, so the count of 1 set here
                // stays.
                isCustomizeAmount = false;
                GoldRechargeActivity.this.member = member;
                binding.llMoney.setBackgroundResource(R.drawable.rectangle_round8_stroke_66666);
                binding.etMoney.setText("");
                totalCount = 1;
                setTotal();
            }
        });

        binding.etMoney.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Touching the amount field switches to custom mode and clears both the package
                // and the grid selection. member is set again only when setTotal runs with a
                // positive count. Returning false lets the field still handle the touch.
                isCustomizeAmount = true;
                member = null;
                adapter.setCheck(-1);
                binding.llMoney.setBackgroundResource(R.drawable.rectangle_round8_stroke_ff9800);
                return false;
            }
        });

        binding.btnSubmit.setOnClickListener(v -> {
            if (DoubleClickUtil.getInstance().enableClick()) {
                // In custom mode this also catches the case where no quantity has been typed yet.
                if (member == null) {
                    ToastUtils.show(getString(R.string.null_commoditys));
                    return;
                }
                if (isCustomizeAmount)
                    if (totalCount < 50 || totalCount > 10000) {
                        ToastUtils.show(getString(R.string.hint_custom_amount));
                        return;
                    }

                if (totalCount > 0) {
                    try {
                        ArrayList<Integer> totalCounts = new ArrayList<>();
                        ArrayList<String> productIds = new ArrayList<>();
                        totalCounts.add(totalCount);
                        // In custom mode member is the unit package found by setTotal, so the
                        // typed count acts as its quantity.
                        productIds.add(String.valueOf(member.getId()));
                        ARouter.getInstance().build("/app/order")
                                .withIntegerArrayList("totalCounts", totalCounts)
                                .withStringArrayList("productIds", productIds)
                                .navigation();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else
                    ToastUtils.show(getString(R.string.sel_recharge_gold_count));
            }
        });

        businessViewModel.goldLsit.observe(this, members -> {
            disMissDialog();
            // A non-empty list fills the grid and checks the first item; a null or empty list
            // shows a toast and closes the screen.
            if (members != null && members.size() > 0) {
                adapter.notify(members);
                adapter.setCheck(0);
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.null_data), Toast.LENGTH_SHORT).show();
                finish();
            }
        });

        TorritiaApp.getContext().getAppViewModel().account.observe(this, account -> {
            if (account != null) {
                binding.tvBalance.setText(account.getData().getUserAsset().getGold() + "");
            }
        });
        // The filter is built with bounds 0 and 10000, the same upper value the submit check uses.
        binding.etMoney.setFilters(new InputFilter[]{new InputFilterMinMax(0, 10000)});
        binding.etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // Empty text is skipped, so clearing the field keeps the previous count. A
                    // parse failure is logged and also leaves totalCount unchanged.
                    if (!TextUtils.isEmpty(editable)) {
                        totalCount = Integer.parseInt(binding.etMoney.getText().toString());
                        setTotal();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        String str = getResources().getString(R.string.tip4_gold_coin_recharge1);
        // Builds the first tip followed by the second tip in 《》 brackets, so that bracketed part
        // can be colored.
        str = str + "《" + getResources().getString(R.string.tip4_gold_coin_recharge2) + "》";
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
        // The span starts where the bracketed text starts and covers its full length, brackets
        // included. For example, if the first tip is 10 characters and the second is 4, the span
        // covers offsets 10 to 16.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.indicator_on)),
                str.indexOf("《" + getResources().getString(R.string.tip4_gold_coin_recharge2) + "》"),
                str.indexOf("《" + getResources().getString(R.string.tip4_gold_coin_recharge2) + "》") + ("《" + getResources().getString(R.string.tip4_gold_coin_recharge2) + "》").length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        binding.tvTip2.setText(spannableStringBuilder);
        // Tapping anywhere on the tip opens the FAQ detail screen with tag 3.
        binding.tvTip2.setOnClickListener(v -> ARouter.getInstance().build("/app/faqdetail").withInt("tag", 3).navigation(GoldRechargeActivity.this));
    }

    private void setTitle() {
        TitleBarBean titleBarBean = new TitleBarBean();
        titleBarBean.setTitle(getString(R.string.gold_coin_recharge));
        businessViewModel.titleBarBean.setValue(titleBarBean);
        titleBarClickProxy.setListener(new TitleBarClickProxy.ClickListener() {
            @Override
            public void back() {
                finish();
            }

            @Override
            public void expand() {
            }
        });
    }

    /**
     * In custom mode with a positive count, the first package whose number is 1 gives the unit
     * price. For example, price 100 and count 50 give (100 / 100) × 50 = 50.00. If no such package
     * exists, member stays null and the total is 0.
     */
    private void setTotal() {
        if (isCustomizeAmount) {
            if (totalCount > 0) {
                List<Member> members = businessViewModel.goldLsit.getValue();
                for (int i = 0; i < members.size(); i++) {
                    Member member = members.get(i);
                    if (member.getNumber() == 1) {
                        GoldRechargeActivity.this.member = member;
                        break;
                    }
                }
                if (member != null)
                    totalMomey = (member.getPrice() / 100f) * totalCount;
                else totalMomey = 0;
            } else totalMomey = 0;
        } else {
            // In preset mode the total is one package's price divided by 100, so 600 shows as
            // 6.00. When member is null, the old total is kept.
            if (member != null)
                totalMomey = member.getPrice() / 100f;
        }
        // Formats with two decimals after the total label and currency sign.
        binding.tvTotal.setText(getString(R.string.total_0) + " ¥" + String.format("%.2f", totalMomey));
    }
}
