/*
 * Builds the map of HTTP headers sent with server requests. Device facts that stay fixed while the
 * process runs (app version, device id, operator, UTC offset, screen size, model and OS version)
 * are gathered once under a lock and cached in static fields. Location, visible beacons, network
 * type, auth key, language and time zone are read again on every call. A separate setter supplies
 * an optional access token, which is added when present. getHeaders triggers the one-time load
 * itself, so callers need no setup step.
 */
package co.braviria.sdk.network;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import co.braviria.sdk.configuration.ConfigurationUtils;
import co.braviria.sdk.location.LocationUtils;
import co.braviria.sdk.location.beacon.BeaconScannerService;
import co.braviria.sdk.location.beacon.model.VMobBeacon;
import co.braviria.sdk.util.ContextUtils;
import co.braviria.sdk.util.DateTimeUtils;
import co.braviria.sdk.util.PermissionsUtils;
import co.braviria.sdk.util.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * It is responsible for sending all the header information special to
 * vMob during every network activity
 */
public class HeadersUtils {

    public static final String KEY_AUTHORIZATION = "Authorization";

    public static final String CONTENT_TYPE_VALUE = "application/json";

    public static final String KEY_EMAIL_VERIFICATION_TOKEN = "x-vmob-verificationtoken";

    private static final String KEY_APPLICATION_VERSION = "x-vmob-application_version";
    private static final String KEY_LOCATION_LONGITUDE = "x-vmob-location_longitude";
    private static final String KEY_BEACONS = "x-vmob-beacons";
    private static final String KEY_LOCATION_LATITUDE = "x-vmob-location_latitude";
    private static final String KEY_LOCATION_ACCURACY = "x-vmob-location_accuracy";
    private static final String KEY_DEVICE_NETWORK_TYPE = "x-vmob-device_network_type";
    private static final String KEY_AUTHORIZATION_X = "x-vmob-authorization";
    private static final String KEY_USER_AGENT = "User_Agent";
    private static final String KEY_SDK_VERSION = "x-vmob-sdk_version";
    private static final String KEY_DEVICE = "x-vmob-device";
    private static final String KEY_DEVICE_TYPE = "x-vmob-device_type";
    private static final String KEY_DEVICE_SCREEN_RESOLUTION = "x-vmob-device_screen_resolution";
    private static final String KEY_DEVICE_OS_VERSION = "x-vmob-device_os_version";
    private static final String KEY_DEVICE_UTC_OFFSET = "x-vmob-device_utc_offset";
    private static final String KEY_MOBILE_OPERATOR = "x-vmob-mobile_operator";
    private static final String KEY_TIMEZONE = "x-vmob-device_timezone_id";
    private static final String KEY_UID = "x-vmob-uid";
    private static final String KEY_ACCEPT_LANGUAGE = "Accept-Language";
    private static final String KEY_ACCEPT = "Accept";
    private static final String KEY_FACEBOOK_ACCESS_TOKEN = "x-vmob-facebook_access_token";

    private static final String VALUE_ACCEPT = "application/json";

    private static final String MOBILE_OPERATOR_UNKNOWN = "none";
    private static final String NETWORK_TYPE_WIFI = "wifi";
    private static final String NETWORK_TYPE_3G = "3";
    private static final String NETWORK_TYPE_4G = "4";
    private static final String NETWORK_TYPE_2G = "2";
    private static final String NETWORK_TYPE_UNKNOWN = "U";
    private static final String DEVICE_TYPE_ANDROID = "a";
    private static final String BEACON_IDS_SEPARATOR = ",";
    private static final String BEACONS_SEPARATOR = ";";

    /**
     * Guards both the one-time load of cached device values and the recomputation of the language
     * header.
     */
    private static final Object LOCK = new Object();

    private HeadersUtils() {

    }

    /**
     * Volatile, so the unsynchronized first check in loadHeaders sees a true written by another
     * thread, and with it the cached values written before that flag.
     */
    private static volatile boolean sInitialized = false;
    private static String sAppVersion = null;
    private static String sMobileOperator = null;
    private static String sUtcOffset = null;
    private static String sScreenResolution = null;
    private static String sDeviceUuid = null;
    private static String sDeviceType = null;
    private static String sDevice = null;
    private static String sOsVersion = null;
    private static String sUserAgent = null;
    private static String sAcceptLanguage = null;
    /**
     * The Locale last used to build sAcceptLanguage; it is compared by identity to detect a change
     * of default locale.
     */
    private static Locale sLocale = null;
    private static String sFacebookAccessToken = null;

    /**
     * @return Headers for server requests
     */
    public static Map<String, String> getHeaders() {
        Context context = ContextUtils.getAppContext();

        // Must run before the cached fields below are read; after the first load it returns
        // without taking the lock.
        loadHeaders(context);

        Map<String, String> result = new HashMap<>();

        Location location = LocationUtils.getLastLocation();
        // Without a location fix the three location keys are still sent, as empty strings.
        if (location != null) {
            result.put(KEY_LOCATION_LONGITUDE, Double.toString(location.getLongitude()));
            result.put(KEY_LOCATION_LATITUDE, Double.toString(location.getLatitude()));
            result.put(KEY_LOCATION_ACCURACY, Float.toString(location.getAccuracy()));
        } else {
            result.put(KEY_LOCATION_LONGITUDE, "");
            result.put(KEY_LOCATION_LATITUDE, "");
            result.put(KEY_LOCATION_ACCURACY, "");
        }

        //create a list of all visible beacons
        result.put(KEY_BEACONS, getVisibleBeacons());

        String networkType = getNetworkType(context);
        result.put(KEY_DEVICE_NETWORK_TYPE, networkType);

        result.put(KEY_AUTHORIZATION_X, ConfigurationUtils.getAuthKey());

        // Left out when the package info lookup failed during loading.
        if (sAppVersion != null) {
            result.put(KEY_APPLICATION_VERSION, sAppVersion);
        }

        result.put(KEY_SDK_VERSION, "4.24.2");

        String acceptLanguage;
        // The default Locale object is compared by reference, and when it differs the header is
        // rebuilt as language-country: en_US gives "en-US", while a locale with no country gives
        // "en-". The value is copied inside the lock so it matches the locale that was just
        // checked.
        synchronized (LOCK) {
            if (sLocale != Locale.getDefault()) {
                sLocale = Locale.getDefault();
                sAcceptLanguage = sLocale.getLanguage() + "-" + sLocale.getCountry();
            }
            acceptLanguage = sAcceptLanguage;
        }
        result.put(KEY_ACCEPT_LANGUAGE, acceptLanguage);
        result.put(KEY_USER_AGENT, sUserAgent);
        result.put(KEY_UID, sDeviceUuid);
        result.put(KEY_DEVICE, sDevice);
        result.put(KEY_DEVICE_TYPE, sDeviceType);
        result.put(KEY_DEVICE_SCREEN_RESOLUTION, sScreenResolution);
        result.put(KEY_DEVICE_OS_VERSION, sOsVersion);
        result.put(KEY_DEVICE_UTC_OFFSET, sUtcOffset);
        result.put(KEY_MOBILE_OPERATOR, sMobileOperator);
        // The time zone id is read on every call, while the UTC offset header keeps the value
        // cached at first load.
        result.put(KEY_TIMEZONE, TimeZone.getDefault().getID());
        result.put(KEY_ACCEPT, VALUE_ACCEPT);

        // Added only once setFacebookAccessToken has been given a non-null value; setting it back
        // to null drops the header from later requests.
        if (sFacebookAccessToken != null) {
            result.put(KEY_FACEBOOK_ACCESS_TOKEN, sFacebookAccessToken);
        }

        return result;
    }

    /**
     * Double-checked locking. The outer check skips the lock once loading is done, and the inner
     * check stops a thread that was waiting on the lock from loading a second time.
     */
    private static void loadHeaders(Context context) {
        if (!sInitialized) {
            synchronized (LOCK) {
                if (!sInitialized) {
                    try {
                        // The version code is sent as a decimal string; if the package cannot be
                        // found, the version header is left out.
                        sAppVersion = Integer.toString(context.getPackageManager().
                                getPackageInfo(context.getPackageName(), 0).versionCode);
                    } catch (PackageManager.NameNotFoundException e) {
                        sAppVersion = null;
                    }

                    //get device unique id
                    sDeviceUuid = Utils.getEncryptedDeviceId();

                    //getting mobile operator of the device
                    TelephonyManager telService = (TelephonyManager) context.getSystemService(
                            Context.TELEPHONY_SERVICE);
                    sMobileOperator = telService.getNetworkOperatorName();
                    // An empty or null operator name is replaced by "none", so this header always
                    // has a value.
                    if (TextUtils.isEmpty(sMobileOperator)) {
                        sMobileOperator = MOBILE_OPERATOR_UNKNOWN;
                    }

                    //add the utc offset
                    sUtcOffset = DateTimeUtils.getTimeZoneOffset();

                    //getting the screen resolution
                    DisplayMetrics displaymetrics = context.getResources().getDisplayMetrics();
                    // Width by height in pixels, so 1080 and 1920 give "1080x1920". It is taken
                    // once, so it reflects the display metrics at first load.
                    String xResolution = Integer.toString(displaymetrics.widthPixels);
                    String yResolution = Integer.toString(displaymetrics.heightPixels);
                    sScreenResolution = xResolution + "x" + yResolution;

                    //add device type
                    sDeviceType = DEVICE_TYPE_ANDROID;

                    //add the device
                    sDevice = Build.BRAND + " " + Build.MODEL;

                    //add the os version
                    sOsVersion = Build.VERSION.RELEASE;

                    // Built after sDevice is set: version 12 with brand B and model M gives
                    // "VMob_Android/12 (B M)".
                    sUserAgent = "VMob_Android/" + sAppVersion + " (" + sDevice + ")";

                    // Set last, after every cached field is written, so any thread that sees it
                    // true also sees those values.
                    sInitialized = true;
                }
            }
        }
    }

    /**
     * Maps the active connection to a short code: "wifi", or "2", "3" or "4" for mobile
     * generations. It returns "U" when the network-state permission is missing, nothing is
     * connected, the type is neither Wi-Fi nor mobile, or the mobile subtype is not listed.
     */
    private static String getNetworkType(Context context) {
        String networkType = NETWORK_TYPE_UNKNOWN;

        if (PermissionsUtils.canAccessNetworkState()) {
            //get network type
            ConnectivityManager cm = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

            if (null != activeNetwork) {
                switch (activeNetwork.getType()) {
                    case ConnectivityManager.TYPE_WIFI:
                        networkType = NETWORK_TYPE_WIFI;
                        break;
                    case ConnectivityManager.TYPE_MOBILE:
                        switch (activeNetwork.getSubtype()) {
                            case TelephonyManager.NETWORK_TYPE_1xRTT:
                            case TelephonyManager.NETWORK_TYPE_CDMA:
                            case TelephonyManager.NETWORK_TYPE_EDGE:
                            case TelephonyManager.NETWORK_TYPE_GPRS:
                            case TelephonyManager.NETWORK_TYPE_IDEN:
                                networkType = NETWORK_TYPE_2G;
                                break;

                            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                            case TelephonyManager.NETWORK_TYPE_EHRPD:
                            case TelephonyManager.NETWORK_TYPE_HSDPA:
                            case TelephonyManager.NETWORK_TYPE_HSPA:
                            case TelephonyManager.NETWORK_TYPE_HSPAP:
                            case TelephonyManager.NETWORK_TYPE_HSUPA:
                            case TelephonyManager.NETWORK_TYPE_UMTS:
                                networkType = NETWORK_TYPE_3G;
                                break;
                            case TelephonyManager.NETWORK_TYPE_LTE:
                                networkType = NETWORK_TYPE_4G;
                                break;
                        }
                }
            }
        }
        return networkType;
    }

    /**
     * Joins each visible beacon as uuid,major,minor,distance, with beacons separated by
     * semicolons: two beacons give "u1,1,2,0.5;u2,3,4,1.2". No beacons gives an empty string.
     */
    private static String getVisibleBeacons() {
        StringBuilder beaconsStringBuilder = new StringBuilder();
        List<VMobBeacon> visibleBeacons = BeaconScannerService.getVisibleBeacons();
        for (VMobBeacon beacon : visibleBeacons) {
            beaconsStringBuilder.append(beacon.getUuid())
                    .append(BEACON_IDS_SEPARATOR)
                    .append(beacon.getMajor())
                    .append(BEACON_IDS_SEPARATOR)
                    .append(beacon.getMinor())
                    .append(BEACON_IDS_SEPARATOR)
                    .append(beacon.getDistance())
                    .append(BEACONS_SEPARATOR);
        }
        final int stringsCount = beaconsStringBuilder.length();
        // Drops the semicolon left after the last beacon; the length check avoids deleting from an
        // empty builder.
        if (stringsCount > 0) {
            beaconsStringBuilder.deleteCharAt(stringsCount - 1);
        }
        return beaconsStringBuilder.toString();
    }

    /**
     * Stored statically and read by every later getHeaders call until it is replaced.
     */
    public static void setFacebookAccessToken(String facebookAccessToken) {
        sFacebookAccessToken = facebookAccessToken;
    }
}
