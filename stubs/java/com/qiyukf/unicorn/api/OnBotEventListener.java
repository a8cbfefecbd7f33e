// Stand-in for the Qiyu customer-service SDK (com.qiyukf), which no registry serves: only the members the app calls.
package com.qiyukf.unicorn.api;

import android.content.Context;

public interface OnBotEventListener {
    /** @return true when the click was handled */
    boolean onUrlClick(Context context, String url);
}
