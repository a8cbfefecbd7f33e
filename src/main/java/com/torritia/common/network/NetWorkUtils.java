package com.torritia.common.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * 网络状态工具类
 */
public class NetWorkUtils {

    /**
     * 注册网络状态监听
     * The callback follows the default network only, so when Wi-Fi goes and mobile data takes
     * over, it hears onAvailable of the new network rather than a loss.
     */
    public static void registerNetworkCallback(Context context, ConnectivityManager.NetworkCallback networkCallback) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
    }

    /**
     * 注销网络状态监听
     * The callback must be the one passed to registerNetworkCallback.
     */
    public static void unRegisterNetworkCallback(Context context, ConnectivityManager.NetworkCallback networkCallback) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivityManager.unregisterNetworkCallback(networkCallback);
    }

    /**
     * 网络是否可用
     * True when the network offers internet and the system has validated that it reaches it, so a
     * captive portal before sign-in counts as not usable. The answer comes from the capabilities
     * alone; context is not read.
     */
    public static boolean isEnableToNetwork(Context context, NetworkCapabilities networkCapabilities) {
        return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }
}
