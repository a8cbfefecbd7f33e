/*
 * Holds one fault code entry returned by faultQuery: its code, title, system and language, plus
 * two linked articles, help and guide. There are no setters or constructor arguments, so every
 * field keeps its default unless it is filled reflectively.
 */
package com.torritia.support.module.support.data.bean;

import com.torritia.common.data.ArticleDetailBean;

import java.io.Serializable;

public class FaultCodeBean implements Serializable {
    private long id;
    private String language;
    private String system;
    private String code;
    private String title;
    /**
     * Serializing this bean also serializes help and guide, so ArticleDetailBean must be
     * serializable as well.
     */
    private ArticleDetailBean help;
    private ArticleDetailBean guide;

    public long getId() {
        return id;
    }

    public String getLanguage() {
        return language;
    }

    public String getSystem() {
        return system;
    }

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public ArticleDetailBean getHelp() {
        return help;
    }

    public ArticleDetailBean getGuide() {
        return guide;
    }
}
