/*
 * Shows a full-width bottom sheet that lists discounts in a RecyclerView beside a separate "none"
 * row, and reports the chosen index once the affirm button is pressed. The constructor builds the
 * views and adapter first, then applies the starting selection to the adapter. Picking a list item
 * clears the "none" checkbox, and tapping the "none" row checks it and sets the adapter's
 * selection to -1. Affirm dismisses the dialog and, if a listener was set, passes the adapter's
 * current index to it.
 */
package com.torritia.support.module.business.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torritia.support.R;
import com.torritia.support.module.business.model.Discount;
import com.torritia.support.module.business.ui.adapter.DiscountAdapter;

import java.util.List;

public class BusinessDiscountListDialog extends Dialog implements View.OnClickListener {

    Context context;

    List<Discount> discountList;
    Button btnAffirm;

    DiscountAdapter adapter;
    LinearLayout llUnSel;
    CheckBox checkBox;
    RecyclerView recycleDiscount;

    OnItemClickListener listener;


    public BusinessDiscountListDialog(Context context, int themeResId, List<Discount> discountList, int sel_index) {
        super(context, themeResId);
        this.discountList = discountList;
        initview(context);
        // This must follow initview, because the adapter only exists once initview has created it.
        adapter.setSelIndex(sel_index);
    }

    private void initview(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.business_dialog_discount, null);
        setContentView(view);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        //设置弹出位置
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        checkBox = view.findViewById(R.id.checkbox);
        btnAffirm = view.findViewById(R.id.btnAffirm);
        btnAffirm.setOnClickListener(this);

        llUnSel = view.findViewById(R.id.llUnSel);
        recycleDiscount = view.findViewById(R.id.recycleDiscount);
        recycleDiscount.setLayoutManager(new LinearLayoutManager(context));

        // The adapter calls back when an item is picked, and the callback unchecks the "none" box
        // so it no longer shows as chosen.
        adapter = new DiscountAdapter(context, i -> {
            checkBox.setChecked(false);
        }, 1);
        recycleDiscount.setAdapter(adapter);
        adapter.notify(discountList);


        // The box cannot be tapped directly, so it only changes through the row click or the
        // adapter callback.
        checkBox.setClickable(false);
        llUnSel.setOnClickListener(v -> {
            checkBox.setChecked(true);
            // -1 stands for "no discount", and affirm passes this value on unchanged.
            adapter.setSelIndex(-1);
        });
    }


    @Override
    public void onClick(View v) {
        int view_id = v.getId();
        if (view_id == R.id.btnAffirm) {
            this.dismiss();
            if (listener != null) {
                // The index is read from the adapter at the moment of the tap, so it reflects the
                // last item or "none" choice.
                listener.onSelDiscount(adapter.getSelIndex());
            }
        }
    }

    public interface OnItemClickListener {
        void onSelDiscount(int position);
    }

    /**
     * Returns this so the listener can be set in the same expression that creates the dialog.
     */
    public BusinessDiscountListDialog setListener(OnItemClickListener listener) {
        this.listener = listener;
        return this;
    }


}
