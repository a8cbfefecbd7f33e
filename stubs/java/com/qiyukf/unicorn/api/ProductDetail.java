// Stand-in for the Qiyu customer-service SDK (com.qiyukf), which no registry serves: only the members the app calls.
package com.qiyukf.unicorn.api;

import java.util.ArrayList;
import java.util.List;

/** Product card sent with MessageService.sendProductMessage. */
public class ProductDetail {
    private String title, desc, picture, url, note, ext;
    private int show;
    private List<Tag> tags = new ArrayList<>();

    private ProductDetail() {}

    @Override
    public String toString() {
        return "ProductDetail{" + title + ", " + desc + ", " + url + "}";
    }

    public static class Tag {
        private String label;
        private String url;

        public Tag() {}

        public void setLabel(String label) {
            this.label = label;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public static class Builder {
        private final ProductDetail p = new ProductDetail();

        public Builder() {}

        public Builder setTitle(String s) { p.title = s; return this; }
        public Builder setDesc(String s) { p.desc = s; return this; }
        public Builder setPicture(String s) { p.picture = s; return this; }
        public Builder setUrl(String s) { p.url = s; return this; }
        public Builder setNote(String s) { p.note = s; return this; }
        public Builder setShow(int show) { p.show = show; return this; }
        public Builder setExt(String s) { p.ext = s; return this; }
        public Builder setTags(List<Tag> tags) { p.tags = new ArrayList<>(tags); return this; }

        public ProductDetail build() {
            return p;
        }
    }
}
