// Stand-in for the Melrerel push SDK's device attributes (the SDK's core is not in the project and no registry
// serves it): the device's facts read from Android, and the purchase counters kept in the SDK's settings.
package com.melrerel.api.attributes;

import android.content.SharedPreferences;
import android.os.Build;
import android.util.DisplayMetrics;
import com.melrerel.MelrerelManager;
import java.util.Locale;

public class MelrerelDeviceAttributes {
    private static final String IN_APP_PAYMENT = "inAppPayment";
    private static final String NUM_PRODUCT_PURCHASED = "numProductPurchased";
    private static MelrerelDeviceAttributes instance;

    public static synchronized MelrerelDeviceAttributes getInstance() {
        if (instance == null) {
            instance = new MelrerelDeviceAttributes();
        }
        return instance;
    }

    private DisplayMetrics metrics() {
        return MelrerelManager.getContext() == null ? null : MelrerelManager.getContext().getResources().getDisplayMetrics();
    }

    public String getDeviceOsName() {
        return "Android";
    }

    public String getDeviceOsNumber() {
        return Build.VERSION.RELEASE;
    }

    public String getHardwareType() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public String getDeviceLocale() {
        return Locale.getDefault().getLanguage();
    }

    public String getDeviceCountry() {
        return Locale.getDefault().getCountry();
    }

    public String getDevicePlatform() {
        return "android";
    }

    public String getDeviceSdkVersion() {
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    public String getDeviceResolution() {
        DisplayMetrics metrics = metrics();
        return metrics == null ? null : metrics.widthPixels + "x" + metrics.heightPixels;
    }

    public String getDeviceDensity() {
        DisplayMetrics metrics = metrics();
        return metrics == null ? null : String.valueOf(metrics.densityDpi);
    }

    public float getInAppPayment() {
        SharedPreferences preferences = MelrerelManager.getSharedPreferences();
        return preferences == null ? 0f : preferences.getFloat(IN_APP_PAYMENT, 0f);
    }

    public boolean increaseInAppPayment(float value) {
        return MelrerelManager.setConfiguration(IN_APP_PAYMENT, getInAppPayment() + value);
    }

    public boolean increaseNumProductPurchased(int value) {
        SharedPreferences preferences = MelrerelManager.getSharedPreferences();
        int current = preferences == null ? 0 : preferences.getInt(NUM_PRODUCT_PURCHASED, 0);
        return MelrerelManager.setConfiguration(NUM_PRODUCT_PURCHASED, current + value);
    }
}
