/*
 * Lets the user pick an area from a serialized Area passed in the launching intent under "area".
 * The choice is returned as "areaName" and "areaCode" with RESULT_OK. Entries are wrapped in
 * SelData, sorted by pinyin and shown through AreaSelAdapter. A LetterIndexView jumps the list to
 * the first entry with the chosen header word, and scrolling moves the index's highlight to match.
 * Typing in the search box filters entries by substring and swaps the adapter between the filtered
 * and full lists. A Handler hides the floating letter shortly after each index change and is
 * cleared on destroy.
 */
package com.torritia.common.ui.areaselect;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.torritia.common.R;
import com.torritia.common.ui.LetterIndexView;
import com.torritia.common.ui.StatusBarUtil;
import com.torritia.common.ui.TitleBar;
import com.torritia.common.ui.areaselect.area.Area;
import com.torritia.common.ui.areaselect.area.AreaBean;
import com.torritia.common.utils.LanguageUtils;
import com.torritia.common.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class AreaSelectActivity extends AppCompatActivity {
    LetterIndexView letterIndexView;
    TextView tvLetter;
    ListView listview;
    ImageView ivClean;
    EditText etSearch;
    TextView tvNoSearch;
    TextView tcCancel;
    TitleBar conTopBar;
    /**
     * Shared by updateWord, which schedules hiding tvLetter, and onDestroy, which cancels any
     * pending hide.
     */
    Handler handler = new Handler();
    AreaSelAdapter adapter;
    /**
     * Full sorted list. The search, the index jump and the scroll handler all look up entries
     * here.
     */
    List<SelData> dataList = new ArrayList<>();
    /**
     * Reused buffer for search results. The adapter copies it, so clearing it for the next search
     * does not change what is shown until setListAnNotify runs again.
     */
    List<SelData> searchList = new ArrayList<>();

    @Override
    protected void attachBaseContext(Context newBase) {
        // From Android N on, the base context is wrapped with the language stored under
        // "language", passing -1 when nothing is stored. Older versions get the context unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            super.attachBaseContext(LanguageUtils.changeLanguage(newBase,  SharedPreferencesUtil.getInstance(newBase).getInt("language", -1)));
        } else {
            super.attachBaseContext(newBase);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTranslucentAndLight(this);
        setContentView(R.layout.account_activity_area_list);
        letterIndexView = findViewById(R.id.letterIndexView);
        tvLetter = findViewById(R.id.tvLetter);
        listview = findViewById(R.id.listview);
        ivClean = findViewById(R.id.ivClean);
        etSearch = findViewById(R.id.etSearch);
        tvNoSearch = findViewById(R.id.tvNoSearch);
        tcCancel = findViewById(R.id.tcCancel);
        conTopBar = findViewById(R.id.conTopBar);
        conTopBar.setOnCloseButtonClick(() -> finish());
        letterIndexView.setOnWordsChangeListener(words -> updateWord(words));
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Turns the first visible row into its header word so the index highlights the
                // current letter. Positions are looked up in dataList, the full list.
                if (dataList != null && dataList.size() > 0) {
                    String word = dataList.get(firstVisibleItem).getHeaderWord();
                    letterIndexView.setTouchIndex(word);
                }
            }
        });

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            Area mArea = (Area) bundle.getSerializable("area");
            if (mArea != null && mArea.getData() != null) {
                for (AreaBean bean : mArea.getData()) {
                    dataList.add(new SelData(bean));
                }
                // Sorts by ascending pinyin with String.compareTo, so entries with the same header
                // word end up next to each other. The adapter's header rule and updateListView
                // both rely on that grouping.
                Collections.sort(dataList, new Comparator<SelData>() {
                    @Override
                    public int compare(SelData o1, SelData o2) {
                        return o1.getPinyin().compareTo(o2.getPinyin());
                    }
                });
            }
        }
        // The tapped entry's text and its bean id, as a string, become the result.
        adapter = new AreaSelAdapter(this, dataList, selData -> {
            onFinish(selData.getText(), String.valueOf(selData.getBean().getId()));
        });
        listview.setAdapter(adapter);
        ivClean.setOnClickListener(v -> etSearch.setText(""));
        tcCancel.setOnClickListener(v -> finish());
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text changes made while the cursor is hidden leave the list as it is.
                if (etSearch.isCursorVisible()) {
                    matchingText(s.toString().trim());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    private void matchingText(String editString) {


        // Blank input, already trimmed by the watcher, restores the full list and the letter
        // index. Otherwise the search keeps each entry whose text contains the input.
        // String.contains is case-sensitive, so "an" does not match "AN".
        if (!TextUtils.isEmpty(editString)) {
            Iterator<SelData> iterator = dataList.iterator();

            searchList.clear();
            while (iterator.hasNext()) {
                SelData data = iterator.next();
                // Entries with empty or null text never match.
                if (!TextUtils.isEmpty(data.getText())) {
                    if (data.getText().contains(editString)) {
                        searchList.add(data);
                    }
                }
            }

            if (searchList.size() > 0) {
                tvNoSearch.setVisibility(View.GONE);
            } else {
                tvNoSearch.setVisibility(View.VISIBLE);
            }
            adapter.setListAnNotify(searchList);
            letterIndexView.setVisibility(View.INVISIBLE);
        } else {
            tvNoSearch.setVisibility(View.GONE);
            adapter.setListAnNotify(dataList);
            letterIndexView.setVisibility(View.VISIBLE);
        }


    }


    /**
     * Scrolls the list and shows the big letter. It then replaces any pending hide with a new one
     * 500 ms later, so quick index changes keep the letter visible until 500 ms after the last
     * one.
     */
    private void updateWord(String words) {
        updateListView(words);
        tvLetter.setText(words);
        tvLetter.setVisibility(View.VISIBLE);
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tvLetter.setVisibility(View.GONE);
            }
        }, 500);
    }

    private void updateListView(String words) {
        // Linear scan for the first entry with that header word, which in the sorted list is the
        // start of its group. If nothing matches, the list stays where it is.
        for (int i = 0; i < dataList.size(); i++) {
            String firstWord = dataList.get(i).getHeaderWord();
            if (words.equals(firstWord)) {
                listview.setSelection(i);
                return;
            }
        }
    }


    private void onFinish(String text, String code) {
        Intent intent = new Intent();
        intent.putExtra("areaName", text);
        intent.putExtra("areaCode", code);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending hide so it cannot run after the activity is gone.
        handler.removeCallbacksAndMessages(null);
    }
}
