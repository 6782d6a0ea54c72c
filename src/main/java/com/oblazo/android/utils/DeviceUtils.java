package com.oblazo.android.utils;

import android.util.Log;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class DeviceUtils {

    private static final String TAG = "[IND]DeviceUtils";

    private final static char[] hexArray = "0123456789abcdef".toCharArray();
    public static String bytesToHex(byte[] bytes) {
        // Two lowercase hex chars per byte, e.g. {0x0A, 0xFF} gives "0aff"; an empty array gives
        // "".
        char[] hexChars = new char[bytes.length * 2];
        for ( int j = 0; j < bytes.length; j++ ) {
            // Masking with 0xFF turns a signed byte into 0..255, so -1 becomes 255 and maps to
            // "ff" rather than indexing out of range.
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }

    /**
     * Hash Message Authentication Code.
     *
     * @param algorithm algorithm
     * @param key       key
     * @param message   message
     * @return result as lowercase hex, or an empty string on failure or null message
     */
    public static String hMac(String algorithm, String key, String message) {
        String result = "";

        try {
            Mac mMac = Mac.getInstance(algorithm);
            // Key and message use the platform default charset, so non-ASCII input can hash
            // differently across devices.
            mMac.init(new SecretKeySpec(key.getBytes(), algorithm));

            if (message != null) {
                result = bytesToHex(mMac.doFinal(message.getBytes()));
            }
        } catch (Exception e) {
            // Any failure, including a null key or unknown algorithm, is logged and yields "".
            Log.e(TAG, e.toString());
        }

        return result;
    }
}
