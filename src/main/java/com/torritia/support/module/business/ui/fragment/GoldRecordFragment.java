/*
 * Shows the GOLD transaction history as a paged list that can be narrowed to income or
 * disbursements and to one year and month. The constructor or the load-more listener asks
 * BusinessViewModel for a page. The goldRecord observer then sorts each response, appends it to
 * allItems and advances page when a full page arrived. screenAndShow rebuilds the visible list
 * from allItems whenever the data, the income/disbursement tab or the date choice changes.
 * showScreenDialog builds year and month choices from allItems, and its confirm callback stores
 * selYear and selMonth for screenAndShow to apply.
 */
package com.torritia.support.module.business.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torritia.common.ui.ObdPickerView;
import com.torritia.common.ui.dialog.PickerViewDialog;
import com.torritia.common.utils.DoubleClickUtil;
import com.torritia.support.TorritiaApp;
import com.torritia.support.R;
import com.torritia.support.base.BaseFragment;
import com.torritia.support.base.DataBindingConfig;
import com.torritia.support.databinding.BusinessFragmentRecordLayoutBinding;
import com.torritia.support.module.account.model.bean.Account;
import com.torritia.support.module.business.model.RecordItem;
import com.torritia.support.module.business.model.TransactionRecordData;
import com.torritia.support.module.business.ui.adapter.RecordDataAdapter;
import com.torritia.support.module.business.viewmodel.BusinessViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GoldRecordFragment extends BaseFragment {

    String TAG = GoldRecordFragment.class.getSimpleName();
    /**
     * Assigned in onViewCreated; every listener and the observer that touch it are registered
     * there too.
     */
    BusinessFragmentRecordLayoutBinding binding;

    /**
     * Used when the framework recreates the page (the device turned, the process restored). The
     * view model is then the activity's, taken in initViewModel; the activity's own new pages have
     * asked it for the records again.
     */
    public GoldRecordFragment() {
        monthFormat = new SimpleDateFormat("MM");
        yearFormat = new SimpleDateFormat("yyyy");
    }

    /**
     * Keeps the given view model and, only when an account is present, asks at once for page 0 of
     * GOLD records ordered newest first by creation time; page is 0 and pageSize 20 here because
     * field initialisers run before this body.
     */
    public GoldRecordFragment(BusinessViewModel businessViewModel) {
        this.businessViewModel = businessViewModel;
        monthFormat = new SimpleDateFormat("MM");
        yearFormat = new SimpleDateFormat("yyyy");
        Account account = TorritiaApp.getContext().getAppViewModel().account.getValue();
        if (account != null) {
            businessViewModel.getTransactionRecord("GOLD", "created,desc", page, pageSize);
        }
    }

    BusinessViewModel businessViewModel;
    RecordDataAdapter adapter;
    /**
     * Holds only the latest page, sorted; its size compared with pageSize decides whether more
     * pages may follow.
     */
    ArrayList<RecordItem> recordItems = new ArrayList<>();
    /**
     * Every record loaded so far, page 0 first; both the list filter and the date picker read from
     * it.
     */
    ArrayList<RecordItem> allItems = new ArrayList<>();
    /**
     * Picker choices rebuilt from allItems each time the screening dialog opens.
     */
    List<ObdPickerView.Pickers> years = new ArrayList<>();
    List<ObdPickerView.Pickers> months = new ArrayList<>();
    /**
     * Index of the next page to request: starts at 0 and rises only after a full page arrives.
     */
    int page;
    /**
     * 1 shows income, 2 shows disbursements; set by the two tab buttons.
     */
    int type = 1;
    int pageSize = 20;
    PickerViewDialog pickerViewDialog;
    /**
     * Compared with the unpadded numbers from getYY and getMM; an empty value means no date
     * filter.
     */
    String selYear = "";
    String selMonth = "";
    /**
     * Last response already merged into allItems, so a value replayed to a new view is not added twice.
     */
    TransactionRecordData handledRecord;

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // Binds to the layout whichever view model the constructor or initViewModel supplied.
        return new DataBindingConfig(R.layout.business_fragment_record_layout, 36, businessViewModel);
    }

    /**
     * Created in both constructors; they format in the device's default time zone.
     */
    SimpleDateFormat monthFormat;
    SimpleDateFormat yearFormat;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (BusinessFragmentRecordLayoutBinding) getBinding();
        binding.tvRecharge.setText(getString(R.string.income));
        binding.tvConsume.setText(getString(R.string.disburse));
        binding.tvScreenText.setText(getString(R.string.all));

        // Starts with no data; screenAndShow fills it through notify.
        adapter = new RecordDataAdapter(getActivity(), null);
        binding.rvRecord.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvRecord.setAdapter(adapter);

        // The dialog opens only when DoubleClickUtil's enableClick allows the tap.
        binding.llScreen.setOnClickListener(view1 -> {
            if (DoubleClickUtil.getInstance().enableClick()) {
                showScreenDialog();
            }
        });
        // Switching tabs restyles both buttons and refilters allItems locally; no new request is
        // made.
        binding.tvRecharge.setOnClickListener(view2 -> {
            binding.tvRecharge.setBackgroundResource(R.drawable.rectangle_round50_55ff6700);
            binding.tvRecharge.setTextColor(getResources().getColor(R.color.indicator_on));
            binding.tvConsume.setBackgroundResource(R.color.color_null);
            binding.tvConsume.setTextColor(getResources().getColor(R.color.default_black));
            type = 1;
            screenAndShow();
        });
        binding.tvConsume.setOnClickListener(view3 -> {
            binding.tvRecharge.setBackgroundResource(R.color.color_null);
            binding.tvRecharge.setTextColor(getResources().getColor(R.color.default_black));
            binding.tvConsume.setBackgroundResource(R.drawable.rectangle_round50_55ff6700);
            binding.tvConsume.setTextColor(getResources().getColor(R.color.indicator_on));
            type = 2;
            screenAndShow();
        });
        // Observed with the view's lifecycle, so each new view receives the current value again;
        // handledRecord separates that replay from a new response.
        businessViewModel.goldRecord.observe(getViewLifecycleOwner(), new Observer<TransactionRecordData>() {
            @Override
            public void onChanged(TransactionRecordData data) {
                if (data != null) {
                    // Identity check: a replay is the very object already merged, while each new
                    // response is a different object.
                    boolean replayed = data == handledRecord;
                    handledRecord = data;
                    if (!replayed) {
                        recordItems.clear();
                    }
                    // A response for page 0 replaces everything loaded before; later pages are
                    // appended.
                    if (!replayed && page == 0) {
                        allItems.clear();
                    }
                    // Example: page 0 brings 20 records, they are sorted and allItems becomes
                    // those 20; a following page of 7 brings allItems to 27.
                    if (!replayed && data.getContent() != null) {
                        recordItems.addAll(data.getContent());
                        sortList();
                        allItems.addAll(recordItems);
                    }
                    // Runs on replay too, so a recreated view's fresh adapter is filled from the
                    // kept allItems.
                    screenAndShow();
                    // Twenty records fill a page, so page moves on and load more stays on; 7
                    // records switch it off and page stays. On replay recordItems still holds the
                    // last page, restoring the same state without moving page.
                    if (recordItems.size() == pageSize) {
                        if (!replayed) {
                            page++;
                        }
                        binding.refreshLayout.setEnableLoadMore(true);
                    } else {
                        binding.refreshLayout.setEnableLoadMore(false);
                    }
                } else {
                    // A null response shows the empty view and stops loading but leaves allItems
                    // as it was.
                    binding.refreshLayout.setVisibility(View.GONE);
                    binding.llEmpty.setVisibility(View.VISIBLE);
                    binding.refreshLayout.setEnableLoadMore(false);
                }
                // Ends the load-more spinner in every branch.
                binding.refreshLayout.finishLoadMore();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Asks for page, the next unloaded index; the answer comes back through the observer
            // above.
            businessViewModel.getTransactionRecord("GOLD", "created,desc", page, pageSize);
        });

    }

    @Override
    protected void initViewModel() {
        // Only when no view model came through the constructor, as after recreation, is the
        // activity's shared one used.
        if (businessViewModel == null) {
            businessViewModel = getActivityScopeViewModel(BusinessViewModel.class);
            // The page the view model still holds was merged by the page before; page 0 comes again.
            handledRecord = businessViewModel.goldRecord.getValue();
        }
    }

    private void screenAndShow() {
        List<RecordItem> tempList = new ArrayList<>();
        // Both year and month must be set; if either is empty every date passes.
        if (!TextUtils.isEmpty(selYear) && !TextUtils.isEmpty(selMonth)) {
            for (RecordItem item : allItems) {
                int yy = getYY(item.getCreated());
                int mm = getMM(item.getCreated());
                if (TextUtils.equals(selYear, String.valueOf(yy)) && TextUtils.equals(selMonth, String.valueOf(mm))) {
                    tempList.add(item);
                }
            }
        } else {
            tempList.addAll(allItems);
        }
        // type 1 shows income (positive amounts), type 2 shows disbursements
        List<RecordItem> filterList = new ArrayList<>();
        for (RecordItem item : tempList) {
            if (type == 1) {
                if (item.getAmount() > 0) {
                    filterList.add(item);
                }
            } else if(type == 2) {
                // Zero amounts fall on the disbursement side.
                if (item.getAmount() <= 0) {
                    filterList.add(item);
                }
            }
        }
        if (filterList.size() > 0) {
            binding.refreshLayout.setVisibility(View.VISIBLE);
            binding.llEmpty.setVisibility(View.GONE);
        } else {
            binding.refreshLayout.setVisibility(View.GONE);
            binding.llEmpty.setVisibility(View.VISIBLE);
        }
        // The adapter always gets a new list, so filtering never changes allItems.
        adapter.notify(filterList);
    }

    // Sorts the current page by creation time, newest first
    private void sortList() {
        // Bubble sort: each pass carries the oldest remaining record to the end, e.g. created 5,
        // 9, 7 becomes 9, 7, 5; strict less-than leaves equal times in their order, and 0 or 1
        // item skips the loop.
        for (int i = 0; i < recordItems.size() - 1; i++) {
            for (int j = 0; j < recordItems.size() - 1 - i; j++) {
                if (recordItems.get(j).getCreated() < recordItems.get(j + 1).getCreated()) {
                    RecordItem temp = recordItems.get(j);
                    RecordItem temp2 = recordItems.get(j + 1);
                    recordItems.set(j, temp2);
                    recordItems.set(j + 1, temp);
                }
            }
        }
    }

    private void showScreenDialog() {
        years.clear();
        months.clear();
        // With nothing loaded no dialog is shown.
        if (allItems == null || allItems.size() == 0) {
            return;
        }
        for (int i = 0; i < allItems.size(); i++) {
            RecordItem item = allItems.get(i);
            int yy = getYY(item.getCreated());
            // A year is added only when it differs from the one just added, so with allItems in
            // descending order each year appears once.
            if (years.size() == 0) {
                years.add(new ObdPickerView.Pickers(yy));
            } else if (!TextUtils.equals(years.get(years.size() - 1).getShowConetnt(), String.valueOf(yy))) {
                years.add(new ObdPickerView.Pickers(yy));
            }
            // The first month list covers only the year of the last record in allItems.
            if (yy == getYY(allItems.get(allItems.size() - 1).getCreated())) {
                int mm = getMM(item.getCreated());
                if (months.size() == 0) {
                    months.add(new ObdPickerView.Pickers(mm));
                } else if (!TextUtils.equals(months.get(months.size() - 1).getShowConetnt(), String.valueOf(mm))) {
                    months.add(new ObdPickerView.Pickers(mm));
                }
            }
        }

        // A new dialog is built on each open; its listener reads allItems and months directly.
        pickerViewDialog = new PickerViewDialog(getActivity(), R.style.dialogstyle)
                .setListener(new PickerViewDialog.PickerViewListener() {
                    @Override
                    public void onSelected(String selectYear) {
                        // Picking a year rebuilds months from that year's records and hands them
                        // to the dialog.
                        months.clear();
                        for (int i = 0; i < allItems.size(); i++) {
                            if (TextUtils.equals(selectYear, String.valueOf(getYY(allItems.get(i).getCreated())))) {
                                int mm = getMM(allItems.get(i).getCreated());
                                if (months.size() == 0) {
                                    months.add(new ObdPickerView.Pickers(mm));
                                } else if (!TextUtils.equals(months.get(months.size() - 1).getShowConetnt(), String.valueOf(mm))) {
                                    months.add(new ObdPickerView.Pickers(mm));
                                }
                            }
                        }
                        pickerViewDialog.setMonthData(months);
                    }

                    @Override
                    public void onSureClick(String year, String month) {
                        // An empty year or month resets the label to all and lifts the date filter
                        // in screenAndShow.
                        selYear = year;
                        selMonth = month;
                        if (!TextUtils.isEmpty(selYear) && !TextUtils.isEmpty(selMonth)) {
                            binding.tvScreenText.setText(selYear + "-" + selMonth);
                        } else {
                            binding.tvScreenText.setText(getString(R.string.all));
                        }
                        screenAndShow();
                    }
                });
        pickerViewDialog.setYearData(years);
        pickerViewDialog.setMonthData(months);
        pickerViewDialog.show();
    }

    /**
     * Formats with MM and parses the text, so a time in March gives 3 rather than 03; any failure
     * prints the stack trace and returns -1.
     */
    public int getMM(long time) {
        int mm = -1;
        try {
            mm = Integer.parseInt(monthFormat.format(new Date(time)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mm;
    }

    /**
     * Same as getMM with the yyyy pattern, giving the full year number or -1 on failure.
     */
    public int getYY(long time) {
        int mm = -1;
        try {
            mm = Integer.parseInt(yearFormat.format(new Date(time)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mm;
    }
}
