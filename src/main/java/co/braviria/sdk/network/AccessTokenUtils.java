package co.braviria.sdk.network;

import co.braviria.sdk.util.SharedPreferencesUtils;

/**
 * The two access tokens of the SDK: the device token, got when the device registers, and the
 * current token sent with each request (the consumer's after a login, else the device's). Both
 * are kept in the SDK's preferences and cached in memory.
 */
public final class AccessTokenUtils {

    private static String sDeviceToken;
    private static String sCurrentToken;

    private AccessTokenUtils() {
    }

    public static synchronized void loadTokensFromDisk() {
        sDeviceToken = SharedPreferencesUtils.getString(SharedPreferencesUtils.Key.DEVICE_TOKEN);
        sCurrentToken = SharedPreferencesUtils.getString(SharedPreferencesUtils.Key.CURRENT_TOKEN);
    }

    public static synchronized String getDeviceToken() {
        return sDeviceToken;
    }

    public static synchronized String getCurrentToken() {
        return sCurrentToken;
    }

    public static synchronized void updateDeviceToken(String token) {
        sDeviceToken = token;
        store(SharedPreferencesUtils.Key.DEVICE_TOKEN, token);
    }

    public static synchronized void updateCurrentToken(String token) {
        sCurrentToken = token;
        store(SharedPreferencesUtils.Key.CURRENT_TOKEN, token);
    }

    private static void store(SharedPreferencesUtils.Key key, String token) {
        if (token == null) {
            SharedPreferencesUtils.remove(key);
        } else {
            SharedPreferencesUtils.write(key, token);
        }
    }
}
