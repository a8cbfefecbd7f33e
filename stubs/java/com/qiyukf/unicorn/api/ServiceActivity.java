// Stand-in for the Qiyu customer-service SDK (com.qiyukf), which no registry serves: only the members the app calls.
package com.qiyukf.unicorn.api;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Plain screen opened by Unicorn.openServiceActivity in place of the chat UI: shows the title.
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
        TextView view = new TextView(this);
        view.setText(title);
        view.setTextSize(18);
        view.setGravity(Gravity.CENTER);
        setContentView(view);
    }
}
