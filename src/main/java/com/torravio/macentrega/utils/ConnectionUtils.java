package com.torravio.macentrega.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells the plugin's screens whether the device has a network to reach the delivery back end.
 */
public final class ConnectionUtils {

    private ConnectionUtils() {
    }

    /**
     * False with no context, no connectivity service or no connected active network.
     */
    public static boolean isConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager =
            (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
