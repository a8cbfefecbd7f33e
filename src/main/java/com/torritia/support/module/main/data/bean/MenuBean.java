/*
 * Mutable node of a menu tree extending BaseBean. Each entry carries identity, display text, link
 * target, sort and level, icon data, and display switches for an initial bar, crumbs, search box,
 * icon and arrow. It also holds pinyin and initials text and permission strings. Children hold
 * nested MenuBean nodes, so a whole tree can be walked from one root. The articles list attaches
 * article details to a node.
 */
package com.torritia.support.module.main.data.bean;

import com.torritia.common.data.ArticleDetailBean;
import com.torritia.common.data.BaseBean;

import java.util.List;

/**
 * Every field has a getter, and all except i18nKey and permissions also have setters. Those two
 * can be set only by code that writes fields directly.
 */
public class MenuBean extends BaseBean {

    private long id;
    private String type;
    private String code;
    private String title;
    private String subtitle;
    private String description;
    private String tags;
    private String target;
    private String url;
    private int sort;
    private boolean leaf;
    private int level;
    private String iconUrl;
    /**
     * Zero-based index into local icons. The default -1 lies below every valid index, so a new
     * node starts with no local icon selected.
     */
    private int iconIndex = -1; // 本地图标序号，0-base

    private int flag;
    /**
     * These show switches, like leader, visible, secret and showArrow, start false until their
     * setters are called.
     */
    private boolean showInitialBar;
    private boolean showCrumbs;
    private boolean showSearchBox;
    private boolean showIcon;
    private boolean leader;
    private String pinyin;
    private String initial;
    private String initials;
    private String i18nKey;
    private String permissions;

    /**
     * The list is stored and returned as the same reference, so changes made through the getter or
     * through the caller's list appear in this node. It stays null until set.
     */
    private List<MenuBean> children;
    /**
     * Like children, this reference is kept as given and stays null until setArticles is called.
     */
    private List<ArticleDetailBean> articles;

    /**
     * Stays 0 unless set, and nothing here checks it against an actual parent's id.
     */
    private long parentId;
    private boolean visible;
    private boolean secret;
    private boolean showArrow;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public int getLevel() {
        return level;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getDescription() {
        return description;
    }

    public String getTags() {
        return tags;
    }

    public String getTarget() {
        return target;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getSort() {
        return sort;
    }

    public boolean isLeaf() {
        return leaf;
    }

    public void setLeaf(boolean leaf) {
        this.leaf = leaf;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getIconIndex() {
        return iconIndex;
    }

    public void setIconIndex(int iconIndex) {
        this.iconIndex = iconIndex;
    }

    public int getFlag() {
        return flag;
    }

    public boolean isShowInitialBar() {
        return showInitialBar;
    }

    public void setShowInitialBar(boolean showInitialBar) {
        this.showInitialBar = showInitialBar;
    }

    public boolean isShowCrumbs() {
        return showCrumbs;
    }

    public void setShowCrumbs(boolean showCrumbs) {
        this.showCrumbs = showCrumbs;
    }

    public boolean isShowSearchBox() {
        return showSearchBox;
    }

    public void setShowSearchBox(boolean showSearchBox) {
        this.showSearchBox = showSearchBox;
    }

    public boolean isShowIcon() {
        return showIcon;
    }

    public boolean isLeader() {
        return leader;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getInitial() {
        return initial;
    }

    public String getInitials() {
        return initials;
    }

    public List<MenuBean> getChildren() {
        return children;
    }

    public List<ArticleDetailBean> getArticles() {
        return articles;
    }

    public void setArticles(List<ArticleDetailBean> articles) {
        this.articles = articles;
    }

    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isSecret() {
        return secret;
    }

    public void setSecret(boolean secret) {
        this.secret = secret;
    }

    public void setChildren(List<MenuBean> children) {
        this.children = children;
    }

    public boolean isShowArrow() {
        return showArrow;
    }

    public void setShowArrow(boolean showArrow) {
        this.showArrow = showArrow;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    public void setInitials(String initials) {
        this.initials = initials;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setShowIcon(boolean showIcon) {
        this.showIcon = showIcon;
    }

    public void setLeader(boolean leader) {
        this.leader = leader;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public String getI18nKey() {
        return i18nKey;
    }

    public String getPermissions() {
        return permissions;
    }
}
