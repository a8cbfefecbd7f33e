// Stand-in for the Qiyu customer-service SDK (com.qiyukf), which no registry serves: only the members the app calls.
package com.qiyukf.unicorn.api;

import java.util.List;

public class ConsultSource {
    private final String sourceUri;
    private final String sourceTitle;
    private final String custom;
    public List<QuickEntry> quickEntryList;
    public long groupTmpId;

    public ConsultSource(String sourceUri, String sourceTitle, String custom) {
        this.sourceUri = sourceUri;
        this.sourceTitle = sourceTitle;
        this.custom = custom;
    }
}
