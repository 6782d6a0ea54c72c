/*
 * Holds SDK settings, built either on the device through the Builder or parsed from a server JSON
 * reply, and copies them into stored preferences. A Builder-made instance carries the app key,
 * sender id, URLs, log level, wifi filter and layout. A JSON-made instance carries server-side
 * flags: enabled, location tuning, maintenance window, in-app, inbox auth mode and secure sending.
 * updateConfiguration writes these through CorePreferenceUtils and PushPreferenceUtils. The force
 * flag, set by the two-argument overload, decides which stored values may be overwritten: many are
 * written only when nothing is stored yet or when forced, and a few only when not forced.
 */
package com.oblazo.android;

import android.content.Context;

import com.oblazo.android.commons.CoreConfiguration;
import com.oblazo.android.commons.models.LayoutBasic;
import com.oblazo.android.commons.models.LogLevel;
import com.oblazo.android.commons.utils.CorePreferenceUtils;
import com.oblazo.android.commons.utils.Log;
import com.oblazo.android.commons.utils.SecretDataUtils;
import com.oblazo.android.commons.utils.Utils;
import com.oblazo.android.inbox.models.InboxAuthMode;
import com.oblazo.android.utils.PushPreferenceUtils;
import com.oblazo.android.utils.ServiceUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public class Configuration extends CoreConfiguration {

    /**
     * Keys read from the object nested under "configuration" in the server reply; start and end
     * are read from the nested maintenance window object.
     */
    private static final String JSON_CONFIGURATION = "configuration";
    private static final String JSON_ENABLED = "enabled";
    private static final String JSON_LOCATION_ENABLED = "locationEnabled";
    private static final String JSON_LOCATION_ACCURACY = "locationAccuracy";
    private static final String JSON_LOCATION_DISTANCE = "locationDistance";
    private static final String JSON_LOCATION_UPDATE_MINUTES = "locationUpdateMinutes";
    private static final String JSON_SERVICE_SYNC_TIME = "serviceSyncTime";

    private static final String JSON_START = "start";
    private static final String JSON_END = "end";
    private static final String JSON_MAINTENANCE_WINDOW = "maintenanceWindow";
    private static final String JSON_NETWORK_EVENTS_ENABLED = "networkEventsEnabled";

    private static final String JSON_NETWORK_UPDATE_MINUTES_EVENT = "networkUpdateMinutes";

    private static final String JSON_INAPP_ENABLED = "inAppEnabled";

    private static final String JSON_INBOX_AUTH_MODE = "inboxAuthMode";

    private static final String JSON_SECURE_SENDING_ENABLED = "secureSendingEnabled";

    private static final String JSON_SECURE_SENDING_APP_PUBLICKEY = "secureSendingAppPublicKey";

    private static final String JSON_LAYOUT_BASIC = "layoutBasic";

    /**
     * Set only by the Builder; the JSON constructor leaves it null, so updateConfiguration then
     * skips storing it.
     */
    private String senderId;

    // inApp in backend
    private boolean inAppEnabled = false;
    private boolean networkEventsEnabled = false;
    /**
     * Read from JSON but stored only during a forced update.
     */
    private int networkUpdateMinutes = 0;
    /**
     * Set only through the Builder, so a JSON-built instance keeps false.
     */
    private boolean wifiFilterEnabled = false;
    /**
     * Starts as the NONE mode string and reaches storage only in a forced update.
     */
    private String inboxAuthMode = InboxAuthMode.NONE.getMode();
    /**
     * Default inbox endpoint, stored only when updateConfiguration runs without force.
     */
    private String urlInboxApi = "https://inbox-api.oblazo.com/v1";

    /**
     * Chooses which stored preferences updateConfiguration may overwrite; only the two-argument
     * updateConfiguration sets it, and the value stays on the instance for later calls.
     */
    private boolean force;

    /**
     * Null means no layout is stored; the JSON constructor only ever sets custom.
     */
    private LayoutBasic layoutBasic = null;

    /**
     * Holds "true", "false" or null; null marks an absent key, and updateConfiguration then leaves
     * the secure-sending preferences untouched.
     */
    private String secureSendingEnabled;

    private String secureSendingAppPublicKey;

    /**
     * Fills a single Configuration that build returns directly, so setters called after build
     * still change that returned object.
     */
    public static class Builder {

        Configuration configuration;

        /**
         * The log level starts at DEBUG and changes only through setLogDebug; the private
         * constructor has already preset the product name and version, which the Builder setters
         * may replace.
         */
        public Builder(String appKey, String senderId) {
            this.configuration = new Configuration();
            this.configuration.setAppKey(appKey);
            this.configuration.senderId = senderId;
            this.configuration.setLogLevel(LogLevel.DEBUG);
        }

        public Configuration build() {
            return configuration;
        }

        public Builder setAutoRequestPermissionLocation(boolean enabled) {
            this.configuration.setAutoRequestPermissionLocation(enabled);
            return this;
        }

        public Builder setAutoRequestPermissionTelephony(boolean enabled) {
            this.configuration.setAutoRequestPermissionTelephony(enabled);
            return this;
        }

        public Builder setDefaultActivity(String defaultActivity) {
            this.configuration.setDefaultActivity(defaultActivity);
            return this;
        }

        public Builder setLayoutBasic(LayoutBasic layoutBasic) {
            this.configuration.layoutBasic = layoutBasic;
            return this;
        }

        public Builder setLogDebug(LogLevel logLevel) {
            this.configuration.setLogLevel(logLevel);
            return this;
        }

        public Builder setProductName(String productName) {
            this.configuration.setProductName(productName);
            return this;
        }

        public Builder setProductVersion(String productVersion) {
            this.configuration.setProductVersion(productVersion);
            return this;
        }

        public Builder setUrlDeviceApi(String urlDeviceApi) {
            this.configuration.setUrlDeviceApi(urlDeviceApi);
            return this;
        }

        public Builder setUrlInboxApi(String urlInboxApi) {
            this.configuration.urlInboxApi = urlInboxApi;
            return this;
        }

        public Builder wifiFilterEnabled(boolean enabled) {
            this.configuration.wifiFilterEnabled = enabled;
            return this;
        }

    }
    @SuppressWarnings("SameReturnValue")
    public boolean isForce() {
        return force;
    }

    @SuppressWarnings("SameReturnValue")
    public boolean isInAppEnabled() {
        return inAppEnabled;
    }

    @SuppressWarnings("SameReturnValue")
    public boolean isLocationEnabled() {
        return getLocationEnabled();
    }

    public boolean isNetworkEventsEnabled() {
        return networkEventsEnabled;
    }

    /**
     * Only an enabled value of exactly 1 counts; the JSON constructor sets either 1 or 0.
     */
    @SuppressWarnings("SameReturnValue")
    public boolean isPlatformEnabled() {
        return getEnabled() == 1;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getInboxauthMode() {
        return inboxAuthMode;
    }

    @SuppressWarnings("WeakerAccess")
    public String getSecureSendingAppPublicKey() {
        return secureSendingAppPublicKey;
    }

    private Configuration() {
        super();
        this.setProductName("android");
        this.setProductVersion("5.2.1");
    }

    /**
     * Starts enabled (1), so a reply with no "enabled" key, or with no "configuration" object,
     * yields an enabled instance with default values.
     */
    @SuppressWarnings("WeakerAccess")
    public Configuration(JSONObject jsonObject) {
        super();
        setEnabled(1);
        // Keys are read in this order; a value of the wrong type throws JSONException, which stops
        // parsing at that key while keeping the values already read.
        try {
            if (jsonObject != null && jsonObject.has(Configuration.JSON_CONFIGURATION)) {
                JSONObject json = jsonObject.getJSONObject(Configuration.JSON_CONFIGURATION);

                if (json.has(Configuration.JSON_ENABLED)) {
                    setEnabled(json.getBoolean(Configuration.JSON_ENABLED) ? 1 : 0);
                }
                if (json.has(Configuration.JSON_LOCATION_ENABLED)) {
                    setLocationEnabled(json.getBoolean(Configuration.JSON_LOCATION_ENABLED));
                }
                if (json.has(Configuration.JSON_LOCATION_ACCURACY)) {
                    setLocationAccuracy(json.getInt(Configuration.JSON_LOCATION_ACCURACY));
                }
                if (json.has(Configuration.JSON_LOCATION_DISTANCE)) {
                    setLocationDistance(json.getInt(Configuration.JSON_LOCATION_DISTANCE));
                }
                if (json.has(Configuration.JSON_LOCATION_UPDATE_MINUTES)) {
                    setLocationUpdateMinutes(json.getInt(Configuration.JSON_LOCATION_UPDATE_MINUTES));
                }
                if (json.has(Configuration.JSON_SERVICE_SYNC_TIME)) {
                    setServiceSyncTime(json.getInt(Configuration.JSON_SERVICE_SYNC_TIME));
                }
                if (json.has(Configuration.JSON_NETWORK_UPDATE_MINUTES_EVENT)) {
                    networkUpdateMinutes = json.getInt(Configuration.JSON_NETWORK_UPDATE_MINUTES_EVENT);
                }
                if (json.has(Configuration.JSON_NETWORK_EVENTS_ENABLED)) {
                    networkEventsEnabled = json.getBoolean(Configuration.JSON_NETWORK_EVENTS_ENABLED);
                }
                // Start and end are read as strings, and each is applied only if it is present.
                if (json.has(Configuration.JSON_MAINTENANCE_WINDOW)) {
                    JSONObject jsonMaintenance = json.getJSONObject(Configuration.JSON_MAINTENANCE_WINDOW);
                    if (jsonMaintenance.has(Configuration.JSON_START)) {
                        setMaintenanceStart(jsonMaintenance.getString(Configuration.JSON_START));
                    }

                    if (jsonMaintenance.has(Configuration.JSON_END)) {
                        setMaintenanceEnd(jsonMaintenance.getString(Configuration.JSON_END));
                    }

                }
                if (json.has(Configuration.JSON_INAPP_ENABLED)) {
                    inAppEnabled = json.getBoolean(Configuration.JSON_INAPP_ENABLED);
                }
                if (json.has(Configuration.JSON_INBOX_AUTH_MODE)) {
                    inboxAuthMode = json.getString(Configuration.JSON_INBOX_AUTH_MODE);
                }
                // Converted to a string so that null can mark the key as missing.
                if (json.has(Configuration.JSON_SECURE_SENDING_ENABLED)) {
                    secureSendingEnabled = json.getBoolean(Configuration.JSON_SECURE_SENDING_ENABLED)
                            ? "true"
                            : "false";
                }
                if (json.has(Configuration.JSON_SECURE_SENDING_APP_PUBLICKEY)) {
                    secureSendingAppPublicKey = json.getString(Configuration.JSON_SECURE_SENDING_APP_PUBLICKEY);
                }

                // Only a name equal to LayoutBasic.custom is recognised; any other string leaves
                // layoutBasic null.
                if (json.has(Configuration.JSON_LAYOUT_BASIC)) {
                    String layout = json.getString(Configuration.JSON_LAYOUT_BASIC);
                    if (layout.equals(LayoutBasic.custom.name())) {
                        layoutBasic = LayoutBasic.custom;
                    }

                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void updateConfiguration(Context context) {
        Log log = new Log("[IND][CONFIG]", context);
        // The stored default activity is rewritten only when this instance has one and either none
        // is stored or the stored one differs.
        if (getDefaultActivity() != null && (CorePreferenceUtils.getDefaultActivity(context) == null ||
                !CorePreferenceUtils.getDefaultActivity(context).equals(getDefaultActivity()))) {
            CorePreferenceUtils.setDefaultActivity(context, getDefaultActivity());
        }
        // The API-enabled flag is written when it is already on or the update is forced, and only
        // with a nonzero value, so a server value of 0 never clears it here.
        if (CorePreferenceUtils.getApiEnabled(context) || force) {
            if (getEnabled() != 0) {
                CorePreferenceUtils.setApiEnabled(context, getEnabled());
            }
        }

        if (getAppKey() != null) {
            CorePreferenceUtils.setAppKey(context, getAppKey());
        }

        if (senderId != null) {
            PushPreferenceUtils.Companion.setSenderId(context, senderId);
        }
        // The product name is written only when none is stored or the update is forced. Example:
        // without Google services, and with the HMS helper reporting true, the name becomes
        // "harmony" before it is stored.
        if (CorePreferenceUtils.getProductName(context) == null || force) {
            if (getProductName() != null) {
                // With Google services available, the harmony flag is cleared and the product name
                // is kept as it is.
                if (ServiceUtils.isGoogleServicesEnabled(context)) {
                    CorePreferenceUtils.setHarmonyEnabled(context, false);

                } else {
                    // Looks up the HMS helper class by name; when the lookup returns null, no
                    // harmony flag is written and the name stays unchanged.
                    Class harmonyUtils = Utils.INSTANCE.isImplementedClass("com.oblazo.android.hms.utils.HMSUtils");
                    if (harmonyUtils != null) {
                        try {
                            // Calls isHarmonyEnabled(Context) by reflection; a null or false
                            // result, or any of the caught reflection failures, stores harmony as
                            // off.
                            Method method = harmonyUtils.getDeclaredMethod("isHarmonyEnabled", Context.class);
                            Boolean enabled = (Boolean) method.invoke(harmonyUtils, context);
                            if (enabled != null && enabled) {
                                CorePreferenceUtils.setHarmonyEnabled(context, true);
                                setProductName("harmony");
                            } else {
                                CorePreferenceUtils.setHarmonyEnabled(context, false);
                            }

                        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                            e.printStackTrace();
                            CorePreferenceUtils.setHarmonyEnabled(context, false);

                        }
                    }

                }

                // Runs after the checks above, so a name switched to "harmony" is the one that
                // gets stored.
                CorePreferenceUtils.setProductName(context, getProductName());
            }
        }

        // The product version follows the same rule: it is written only when none is stored or the
        // update is forced.
        if (CorePreferenceUtils.getProductVersion(context) == null || force) {
            if (getProductVersion() != null) {
                CorePreferenceUtils.setProductVersion(context, getProductVersion());
            }
        }

        // The sync time is written when the stored value is 0 or the update is forced.
        if (CorePreferenceUtils.getServiceSyncTime(context) == 0 || force) {
            CorePreferenceUtils.setServiceSyncTime(context, getServiceSyncTime());
        }
        // Maintenance start and end are rewritten, even with null, only if a value is already
        // stored or the update is forced; with nothing stored and no force, they stay unset.
        if (CorePreferenceUtils.getMaintenanceStart(context) != null || force) {
            CorePreferenceUtils.setMaintenanceStart(context, getMaintenanceStart());
        }

        if (CorePreferenceUtils.getMaintenanceEnd(context) != null || force) {
            CorePreferenceUtils.setMaintenanceEnd(context, getMaintenanceEnd());
        }
        // Location tuning, network update minutes and the inbox auth mode reach storage only in a
        // forced update.
        if (force) {
            CorePreferenceUtils.setLocationEnabled(context, getLocationEnabled());
            CorePreferenceUtils.setLocationAccuracy(context, getLocationAccuracy());
            CorePreferenceUtils.setLocationDistance(context, getLocationDistance());
            CorePreferenceUtils.setLocationUpdateMinutes(context, getLocationUpdateMinutes());
            PushPreferenceUtils.Companion.setNetworkUpdateMinutes(context, networkUpdateMinutes);
            CorePreferenceUtils.setInboxAuthMode(context, inboxAuthMode);
        }
        // Network events stay on when this instance has the wifi filter and the stored events flag
        // is already on. Otherwise the flag is cleared, then set on only if the stored wifi filter
        // is on and this instance's networkEventsEnabled is true. Example: a stored filter of true
        // and a JSON networkEventsEnabled of true gives true.
        if (wifiFilterEnabled && PushPreferenceUtils.Companion.getNetworkEventsEnabled(context)) {
            PushPreferenceUtils.Companion.setNetworkEventsEnabled(context, true);
        } else {
            PushPreferenceUtils.Companion.setNetworkEventsEnabled(context, false);
            // Reads the wifi filter stored before this call, because this instance's own filter
            // value is written only further down, in an unforced update.
            if (PushPreferenceUtils.Companion.getWifiFilterEnabled(context) && networkEventsEnabled) {
                PushPreferenceUtils.Companion.setNetworkEventsEnabled(context, true);
            } else {
                PushPreferenceUtils.Companion.setNetworkEventsEnabled(context, false);
            }
        }

        // Builder-only values (wifi filter, log level and both URLs) are written only when not
        // forced, so a forced update leaves these stored values as they are.
        if (!force) {
            PushPreferenceUtils.Companion.setWifiFilterEnabled(context, wifiFilterEnabled);
            CorePreferenceUtils.setLogLevel(context, getLogLevel());
            CorePreferenceUtils.setApiURL(context, getUrlDeviceApi());
            CorePreferenceUtils.setInBoxApiURL(context, urlInboxApi);
        }

        // A null layout leaves the stored layout unchanged.
        if (layoutBasic != null) {
            PushPreferenceUtils.Companion.setLayoutBasic(context, layoutBasic);
        }
        // The secure-sending flag is stored whenever the key was present; the public key is
        // stored, after SecretDataUtils.cleanKey, only when sending is enabled and a key was
        // given.
        if (secureSendingEnabled != null) {
            CorePreferenceUtils.setSecuredDataEnabled(context, secureSendingEnabled.equals("true"));
            if (secureSendingEnabled.equals("true") && secureSendingAppPublicKey != null) {
                String key = new SecretDataUtils().cleanKey(secureSendingAppPublicKey);
                log.d("updateConfiguration: " + key).writeLog();
                CorePreferenceUtils.setSecureSendingAppPublicKey(context, key);
            }
        }
    }

    /**
     * Sets force on the instance before running the update; the value stays in place for later
     * calls of the one-argument form.
     */
    public void updateConfiguration(Context context, boolean force) {
        this.force = force;
        updateConfiguration(context);
    }

}
