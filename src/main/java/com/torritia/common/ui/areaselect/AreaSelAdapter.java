/*
 * Backs a ListView of SelData entries, showing each entry's text followed by " +" and its bean id,
 * with a header word above each row that starts a run of equal header words. The adapter holds its
 * own ArrayList, filled by copying. setListAnNotify replaces that copy and refreshes the list,
 * which lets the search swap between full and filtered results. A tap on a row's name passes that
 * row's SelData to the OnItemClicklistener.
 */
package com.torritia.common.ui.areaselect;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torritia.common.R;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
class AreaSelAdapter extends BaseAdapter {
    OnItemClicklistener listener;
    /**
     * A separate list, filled only by copying, so clearing it in setListAnNotify never clears the
     * list the caller passed in.
     */
    private final List<SelData> list = new ArrayList<>();
    private final LayoutInflater inflater;


    public AreaSelAdapter(Context context, List<SelData> list, OnItemClicklistener listener) {
        this.listener = listener;
        inflater = LayoutInflater.from(context);
        this.list.clear();
        if (list != null) {
            this.list.addAll(list);
        }
    }

    /**
     * Needs a non-null list, since addAll throws on null. The argument may be reused by the caller
     * afterwards, because its items are copied here.
     */
    public void setListAnNotify(List<SelData> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private class ViewHolder {
        private TextView tv_name;
        private TextView tv_word;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder vh;
        // A null convertView means a new row: inflate it and cache both text views in a ViewHolder
        // tag. Otherwise reuse the holder stored on the recycled view.
        if (convertView == null) {
            vh = new ViewHolder();
            view = inflater.inflate(R.layout.account_area_list_item, null);
            vh.tv_word = view.findViewById(R.id.tv_word);
            vh.tv_name = view.findViewById(R.id.tv_name);
            view.setTag(vh);
        } else {
            view = convertView;
            vh = (ViewHolder) view.getTag();
        }
        SelData selData = list.get(position);
        // For example, text "X" with bean id 1 shows as "X +1".
        vh.tv_name.setText(selData.getText() + " +" + selData.getBean().getId());
        vh.tv_name.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(selData);
            }
        });
        String word = selData.getHeaderWord();
        if (!TextUtils.isEmpty(word)) {
            vh.tv_word.setText(word);
            // A header shows only where the word differs from the previous row's word. For words
            // A, A, B the rows show A, nothing, B. Position 0 always shows its word because no row
            // comes before it.
            if (position == 0) {
                vh.tv_word.setVisibility(View.VISIBLE);
            } else {
                String lastAreaWord = list.get(position - 1).getHeaderWord();
                if (word.equals(lastAreaWord)) {
                    vh.tv_word.setVisibility(View.GONE);
                } else {
                    vh.tv_word.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Rows with an empty or null header word never show one.
            vh.tv_word.setVisibility(View.GONE);
        }
        return view;
    }

    public interface OnItemClicklistener {
        void onItemClick(SelData selData);
    }
}
