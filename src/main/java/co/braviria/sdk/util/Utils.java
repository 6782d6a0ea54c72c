/*
 * Device identity helpers. The device id comes from the Android ID or, failing that, the IMEI, and
 * is cached for the process. DES-encrypted, URL-safe Base64 forms of that id with fixed prefixes
 * serve as the id, username and password. A connectivity check is also here. Values given to the
 * username and password setters replace the derived ones until they are reset to null.
 */
package co.braviria.sdk.util;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class Utils {

    private static final String ENCRYPTED_DEVICE_ID_PREFIX = "co.braviria.android.sdk.";
    private static final String DEVICE_USERNAME_PREFIX = "DeviceUsernamePrefix";
    private static final String DEVICE_PASSWORD_PREFIX = "DevicePasswordPrefix";

    private static final String ENCRYPTION_KEY = "ENCRYPTION_KEY_PLACEHOLDER";

    private static String sDeviceId;
    private static String sDeviceUsername;
    private static String sDevicePassword;

    /**
     * A failed lookup throws before sDeviceId is set, so the next call tries again.
     */
    public static String getDeviceId() {
        if (sDeviceId == null) {
            Context context = ContextUtils.getAppContext();

            // Get Android ID
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (!TextUtils.isEmpty(androidId)) {
                sDeviceId = androidId;
            } else {
                // Get IMEI
                boolean canReadPhoneState = PermissionsUtils.canReadPhoneState();
                // Checked before TelephonyManager.getDeviceId, which needs READ_PHONE_STATE.
                if (!canReadPhoneState) {
                    throw new RuntimeException("Required permission \"" + Manifest.permission.READ_PHONE_STATE
                            + "\" has not been declared...");
                }

                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                String deviceIMEI = telephonyManager.getDeviceId();

                if (TextUtils.isEmpty(deviceIMEI)) {
                    throw new RuntimeException("Unable to obtain device ID...");
                }

                sDeviceId = deviceIMEI;
            }
        }

        return sDeviceId;
    }

    public static String getEncryptedDeviceId() {
        return encryptString(ENCRYPTED_DEVICE_ID_PREFIX + getDeviceId());
    }

    public static String getEncryptedDeviceUsername() {
        // A value from setDeviceUsername wins. Setting it back to null returns to the derived,
        // encrypted value.
        return sDeviceUsername == null ? encryptString(DEVICE_USERNAME_PREFIX + getDeviceId()) : sDeviceUsername;
    }

    public static String getEncryptedDevicePassword() {
        return sDevicePassword == null ? encryptString(DEVICE_PASSWORD_PREFIX + getDeviceId()) : sDevicePassword;
    }

    private static String encryptString(String string) {
        try {
            // DESKeySpec uses only the first 8 bytes of the key material.
            DESKeySpec keySpec = new DESKeySpec(ENCRYPTION_KEY.getBytes("UTF8"));
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey key = keyFactory.generateSecret(keySpec);

            byte[] stringBytes = string.getBytes("UTF8");
            // "DES" with no mode or padding gets the provider's default transformation.
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // URL_SAFE without NO_WRAP adds a newline every 76 output characters and one at the
            // end. Each of these becomes '_', so the result ends with '_'.
            return Base64.encodeToString(cipher.doFinal(stringBytes), Base64.URL_SAFE).replace('\n', '_');
        } catch (Exception e) {
            // Only the message of the original exception is carried over.
            throw new RuntimeException("Error performing encoding: " + e.getMessage());
        }
    }

    public static boolean isConnectedToInternet() {
        ConnectivityManager connectivityManager = (ConnectivityManager) ContextUtils.getAppContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        // getActiveNetworkInfo returns null when no network is active. This reports the link state
        // only and does not test reachability.
        return networkInfo != null && networkInfo.isConnected();
    }

    public static void setDeviceUsername(String username) {
        sDeviceUsername = username;
    }

    public static void setDevicePassword(String password) {
        sDevicePassword = password;
    }
}
