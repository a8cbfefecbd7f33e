// Stand-in for the Qiyu customer-service SDK (com.qiyukf), which no registry serves: only the members the app calls.
package com.qiyukf.unicorn.api;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Plain screen opened by Unicorn.openServiceActivity in place of the chat UI: shows the title, the
 * visitor the SDK was given (Unicorn.setUserInfo: id and profile items), the language and the
 * quick entries of the consult source; there is no chat service behind it.
 * It must be declared in the app manifest:
 * &lt;activity android:name="com.qiyukf.unicorn.api.ServiceActivity" /&gt;
 */
public class ServiceActivity extends Activity {
    static final String EXTRA_TITLE = "title";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        setTitle(title);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView view = line(page, title);
        view.setTextSize(18);
        YSFUserInfo visitor = Unicorn.visitor();
        if (visitor == null) {
            line(page, "visitor: anonymous");
        } else {
            line(page, "visitor: " + visitor.userId);
            try {
                JSONArray items = new JSONArray(visitor.data == null ? "[]" : visitor.data);
                for (int i = 0; i < items.length(); i++) {
                    JSONObject item = items.getJSONObject(i);
                    line(page, item.optString("key") + ": " + item.optString("value"));
                }
            } catch (JSONException e) {
                line(page, "profile: " + visitor.data);
            }
        }
        if (Unicorn.language() != null) {
            line(page, "language: " + Unicorn.language());
        }
        ConsultSource source = Unicorn.source();
        if (source != null && source.quickEntryList != null) {
            for (QuickEntry entry : source.quickEntryList) {
                line(page, entry.getName());
            }
        }
        setContentView(page);
    }

    private TextView line(LinearLayout page, String text) {
        TextView view = new TextView(this);
        view.setText(text);
        page.addView(view);
        return view;
    }
}
