package com.torritia.support.module.account.model.bean;

/**
 * A tile of the tools grid on the "Mine" page: drawable id, target path and title.
 */
public class MineTool {
    int icon;
    String path;
    String name;

    public MineTool(int icon, String path, String name) {
        this.icon = icon;
        this.path = path;
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
