package com.torritia.common.utils.permission;

import android.Manifest;
import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 运行时权限申请
 * The activity must be a ComponentActivity (every BaseActivity is). The answer comes back through
 * its ActivityResultRegistry, so the activity does not have to forward onRequestPermissionsResult.
 * Permissions already granted are reported without a system prompt.
 */
public class PermissionUtil {

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    /**
     * 申请相机权限
     */
    public static void requestCameraPermission(Activity activity, PermissionCallback callback) {
        request(activity, callback, Manifest.permission.CAMERA);
    }

    /**
     * 申请存储（读取相册）权限
     */
    public static void requestStoragePermission(Activity activity, PermissionCallback callback) {
        request(activity, callback, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private static void request(Activity activity, PermissionCallback callback, String... permissions) {
        // Registered without a lifecycle owner, so it may be launched at any time (from a click),
        // and it is unregistered as soon as the answer arrives.
        AtomicReference<ActivityResultLauncher<String[]>> launcher = new AtomicReference<>();
        launcher.set(((ComponentActivity) activity).getActivityResultRegistry().register(
                "PermissionUtil#" + NEXT_KEY.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    launcher.get().unregister();
                    List<String> granted = new ArrayList<>();
                    List<String> denied = new ArrayList<>();
                    // A cancelled request gives an empty map: every permission counts as denied.
                    for (String permission : permissions) {
                        if (Boolean.TRUE.equals(result.get(permission))) {
                            granted.add(permission);
                        } else {
                            denied.add(permission);
                        }
                    }
                    dispatch(activity, callback, granted, denied);
                }));
        launcher.get().launch(permissions);
    }

    /**
     * hasPermission gets the granted ones (all is true when nothing was denied); noPermission gets
     * the denied ones, with quick true when the system will not ask again for one of them, so the
     * user has to allow it in Settings.
     */
    private static void dispatch(Activity activity, PermissionCallback callback,
                                 List<String> granted, List<String> denied) {
        if (!granted.isEmpty()) {
            callback.hasPermission(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            boolean quick = false;
            for (String permission : denied) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    quick = true;
                    break;
                }
            }
            callback.noPermission(denied, quick);
        }
    }
}
