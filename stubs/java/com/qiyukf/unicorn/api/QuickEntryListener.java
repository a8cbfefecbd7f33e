// Stand-in for the Qiyu customer-service SDK (com.qiyukf), which no registry serves: only the members the app calls.
package com.qiyukf.unicorn.api;

import android.content.Context;

public interface QuickEntryListener {
    void onClick(Context context, String sessionId, QuickEntry entry);
}
