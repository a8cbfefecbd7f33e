package com.torritia.support.module.other.data.bean;

import java.io.File;
import java.util.List;

/**
 * A feedback to submit. The repository sends type, title, text and phone (only when not empty) as
 * form parts and every file as a "files" part. files are local files, so they are transient and
 * Gson skips them when this class is parsed as the reply's data.
 */
public class FeedBackPostBean {

    private String type;
    private String title;
    private String text;
    private String phone;
    private transient List<File> files;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public List<File> getFiles() {
        return files;
    }

    /**
     * Stores the given list itself, not a copy.
     */
    public void setFiles(List<File> files) {
        this.files = files;
    }
}
