/*
 * Shows a dialog of discount coupons, 80% of the screen width with wrapping height, whose
 * RecyclerView is filled through DiscountAdapter. When the constructor gets a null or empty list,
 * it lists two copies of one sample coupon instead, parsed with Gson from a JSON string field. The
 * use button opens the "/app/discount" route through ARouter and closes the dialog; the close icon
 * only closes it. setNewData swaps the listed coupons later and relies on the constructor having
 * already built the adapter.
 */
package com.torritia.support.module.main.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.torritia.common.utils.ScreenUtil;
import com.torritia.support.R;
import com.torritia.support.module.business.model.Discount;
import com.torritia.support.module.business.ui.adapter.DiscountAdapter;

import java.util.ArrayList;
import java.util.List;

public class NewUserPackDialog extends Dialog {
    private List<Discount> data;
    private DiscountAdapter discountAdapter;

    public NewUserPackDialog(@NonNull Context context,List<Discount> data2) {
        super(context, R.style.Dialog_style);
        this.data = data2;
        initView(context);
    }

    private void initView(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.main_dialog_new_user_pack, null);
        setContentView(contentView);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Example: a 1080 px wide screen gives (int) (1080 * 0.8) = 864 px.
        attributes.width = (int) (ScreenUtil.getScreenWidth(context) * 0.8);
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);


        RecyclerView rl_coupon = findViewById(R.id.rl_coupon);
        // The sample is parsed on every construction, even when real coupons were passed and it
        // goes unused; the field initializer has already run before the constructor body calls
        // initView.
        Discount data1 = new Gson().fromJson(testData2, Discount.class);
        // Without coupons, show two sample coupons
        if (data == null || data.size() <= 0) {
            // A list of its own, so the caller's list is not changed (nor has to be changeable).
            data = new ArrayList<Discount>();
            // Both rows hold the same Discount instance.
            data.add(data1);
            data.add(data1);
        }
        discountAdapter = new DiscountAdapter(context, null, 0);
        rl_coupon.setLayoutManager(new LinearLayoutManager(context));
        rl_coupon.setAdapter(discountAdapter);
        // notify(data) with an argument is DiscountAdapter's own method, not Object.notify().
        discountAdapter.notify(data);
        findViewById(R.id.tv_use).setOnClickListener(v -> {
            ARouter.getInstance().build("/app/discount").navigation();
            dismiss();
        });
        findViewById(R.id.iv_dismiss).setOnClickListener(v -> dismiss());
    }

    /**
     * Passes the list straight to the adapter; unlike the constructor, it adds no sample coupons
     * when the list is null or empty.
     */
    public void setNewData(List<Discount> coupons) {
        discountAdapter.notify(coupons);
    }

    private final String testData2 = "{\n" +
            "\t\t\t\"id\": 62964835838730240,\n" +
            "\t\t\t\"title\": \"满100减20优惠券 测试券\",\n" +
            "\t\t\t\"type\": 2,\n" +
            "\t\t\t\"productType\": \"GOLD\",\n" +
            "\t\t\t\"number\": 0,\n" +
            "\t\t\t\"numberIncrement\": 0,\n" +
            "\t\t\t\"amount\": 100,\n" +
            "\t\t\t\"amountDecrement\": 20,\n" +
            "\t\t\t\"discount\": 0,\n" +
            "\t\t\t\"grouping\": false,\n" +
            "\t\t\t\"scopes\": \"*\",\n" +
            "\t\t\t\"priority\": 99,\n" +
            "\t\t\t\"exclusive\": true\n" +
            "\t\t}";
}
