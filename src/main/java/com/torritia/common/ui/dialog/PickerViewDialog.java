/*
 * Bottom dialog with two ObdPickerView wheels, one for a year and one for a month. setYearData and
 * setMonthData load each wheel, preselect its last item and record that item's text. Later wheel
 * moves update year and month, and each year change is also reported at once through onSelected.
 * The confirm button reports the current year and month through onSureClick, the left button
 * reports two empty strings, and both dismiss. If a wheel was never loaded, confirm reports null
 * for it.
 */
package com.torritia.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.torritia.common.R;
import com.torritia.common.ui.ObdPickerView;

import java.util.ArrayList;
import java.util.List;

public class PickerViewDialog extends Dialog implements View.OnClickListener {
    Context context;
    ObdPickerView obdPickerviewY, obdPickerviewM;
    TextView tvLeftText, tvSure;
    PickerViewListener listener;
    String year;
    String month;
    List<ObdPickerView.Pickers> years = new ArrayList<>();
    List<ObdPickerView.Pickers> months = new ArrayList<>();

    public PickerViewDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        initview();
    }

    /**
     * Needs a non-empty list: for null, size() throws. The list is copied into years, but the
     * wheel gets the argument itself. For items 2021, 2022, 2023 the wheel starts on 2023, and
     * year becomes its shown text.
     */
    public void setYearData(List<ObdPickerView.Pickers> yearData) {
        years.clear();
        if (yearData != null) {
            years.addAll(yearData);
        }
        obdPickerviewY.setData(yearData);
        obdPickerviewY.setSelected(yearData.size() - 1);
        year = yearData.get(yearData.size() - 1).getShowConetnt();


    }

    /**
     * Same steps as setYearData, but for months. The last item becomes the initial month.
     */
    public void setMonthData(List<ObdPickerView.Pickers> monthData) {
        months.clear();
        if (monthData != null) {
            months.addAll(monthData);
        }
        obdPickerviewM.setData(monthData);
        obdPickerviewM.setSelected(monthData.size() - 1);
        month = monthData.get(monthData.size() - 1).getShowConetnt();

    }

    private void initview() {
        View mView = LayoutInflater.from(context).inflate(R.layout.dialog_pickerview_layout, null);
        setContentView(mView);
        setCanceledOnTouchOutside(true);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高度
        dialogWindow.setAttributes(lp);

        tvLeftText = findViewById(R.id.tvLeftText);
        tvSure = findViewById(R.id.tvSure);
        tvLeftText.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        obdPickerviewY = findViewById(R.id.obdPickerviewY);
        obdPickerviewM = findViewById(R.id.obdPickerviewM);
        // Year changes reach the listener immediately, while month changes are only stored for the
        // confirm button.
        obdPickerviewY.setOnSelectListener((text) -> {
            year = text.getShowConetnt();
            if (listener != null) listener.onSelected(year);
        });
        obdPickerviewM.setOnSelectListener((text) -> {
            month = text.getShowConetnt();
        });

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvLeftText) {
            // Reports empty strings instead of the current picks.
            if (listener != null) listener.onSureClick("", "");
            dismiss();
        } else if (id == R.id.tvSure) {
            if (listener != null) listener.onSureClick(year, month);
            dismiss();
        }

    }


    public PickerViewDialog setListener(PickerViewListener listener) {
        this.listener = listener;
        return this;
    }

    public interface PickerViewListener {
        void onSureClick(String year, String month);

        void onSelected(String year);

    }
}
