/*
 * Callback with two results: granted permission names with an all flag, or denied names with a
 * quick flag.
 */
package com.torritia.common.utils.permission;

import java.util.List;

public interface PermissionCallback {
    void hasPermission(List<String> granted, boolean all);

    void noPermission(List<String> denied, boolean quick);
}
