// Stand-in for the Melrerel push SDK's manager (the SDK's core is not in the project and no registry serves it):
// only the members the project's Melrerel files call. It keeps the SDK's state (context, server client, observer)
// and its settings in the "melrerel_pref" preferences; the inbox lives in an ORMLite database.
package com.melrerel;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;
import com.melrerel.connection.MelrerelClient;
import com.melrerel.inbox.Message;
import com.melrerel.inbox.MessagesDatabaseHelper;
import com.melrerel.push.notificationbuilder.CustomNotificationBuilder;
import com.melrerel.push.notificationbuilder.NotificationBuilder;
import com.melrerel.utils.ObjectSerializer;
import com.melrerel.utils.Utils;
import java.io.Serializable;
import java.util.HashMap;

public class MelrerelManager {
    private static final String PREFERENCES = "melrerel_pref";
    private static final long CONFIGURATION_LIFETIME_MS = 24L * 60 * 60 * 1000;

    public static Context mContext;
    public static Configuration melrerelConfiguration;
    public static int activityCounter = 0;

    private static MelrerelClient client;
    private static MelrerelObserver sdkObserver;
    private static MessagesDatabaseHelper helper;
    private static long idFromPayload;
    private static long timeInAppT1;
    private static final HashMap<String, Object> additionalRegistrationFields = new HashMap<>();

    public static Context getmContext() {
        return mContext;
    }

    public static Context getContext() {
        return mContext;
    }

    public static void setmContext(Context context) {
        mContext = context;
    }

    /** The SDK's settings, or null before the SDK has a context. */
    public static SharedPreferences getSharedPreferences() {
        return mContext == null ? null : mContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /** Keeps a setting: booleans, numbers and text as such, any other serializable value (a tag list) as text. */
    public static boolean setConfiguration(String key, Object value) {
        SharedPreferences preferences = getSharedPreferences();
        if (preferences == null) {
            return false;
        }
        SharedPreferences.Editor editor = preferences.edit();
        try {
            if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Float) {
                editor.putFloat(key, (Float) value);
            } else if (value instanceof String) {
                editor.putString(key, (String) value);
            } else if (value instanceof Serializable) {
                editor.putString(key, ObjectSerializer.serialize((Serializable) value));
            } else {
                editor.remove(key);
            }
        } catch (Exception e) {
            Utils.Error("setConfiguration(" + key + ") failed: " + e.getMessage());
            return false;
        }
        return editor.commit();
    }

    public static boolean removeConfiguration(String key) {
        SharedPreferences preferences = getSharedPreferences();
        return preferences != null && preferences.edit().remove(key).commit();
    }

    private static boolean flag(String key, boolean byDefault) {
        SharedPreferences preferences = getSharedPreferences();
        return preferences == null ? byDefault : preferences.getBoolean(key, byDefault);
    }

    private static String text(String key, String byDefault) {
        SharedPreferences preferences = getSharedPreferences();
        return preferences == null ? byDefault : preferences.getString(key, byDefault);
    }

    public static MelrerelClient getClient() {
        return client;
    }

    public static void setClient(MelrerelClient melrerelClient) {
        client = melrerelClient;
    }

    public static MelrerelObserver getSdkObserver() {
        return sdkObserver;
    }

    public static void setSdkObserver(MelrerelObserver observer) {
        sdkObserver = observer;
    }

    public static synchronized MessagesDatabaseHelper getHelper() {
        if (helper == null && mContext != null) {
            helper = new MessagesDatabaseHelper(mContext);
        }
        return helper;
    }

    /** The inbox messages kept on the device that are not deleted, by id ([lastId] is the newest the server sent). */
    public static HashMap<Long, Message> getMessages(String lastId) {
        HashMap<Long, Message> messages = new HashMap<>();
        try {
            for (Message message : getHelper().getMessageDao().queryForEq("deleted", false)) {
                messages.put(message.getId(), message);
            }
        } catch (Exception e) {
            Utils.Error("getMessages failed: " + e.getMessage());
            return null;
        }
        return messages;
    }

    public static String getLastMessageID_V3() {
        return text("last_message_id", "0");
    }

    public static boolean isSoundEnabled() {
        return flag("soundEnabled", true);
    }

    public static boolean isVibrateEnabled() {
        return flag("vibrateEnabled", true);
    }

    public static boolean isInboxEnabled() {
        return flag("inboxEnabled", false);
    }

    public static boolean isCustomInboxEnabled() {
        return !"0".equals(text("customInbox", "0"));
    }

    public static boolean isFeedbackEnabled_V3() {
        return flag("feedback", false);
    }

    /** The app's own small icon for pushes, or -1 when the SDK's default is used. */
    public static int getSmallIconResourceId() {
        SharedPreferences preferences = getSharedPreferences();
        return preferences == null ? -1 : preferences.getInt("smallIconResourceId", -1);
    }

    public static Bitmap getLargeIconBitmap() {
        return null;
    }

    public static NotificationCompat.BigTextStyle getBigTextStyle() {
        return null;
    }

    public static NotificationCompat.BigPictureStyle getBigPictureStyle() {
        return null;
    }

    public static CustomNotificationBuilder getCustomPushBuilder() {
        return null;
    }

    public static NotificationBuilder.PushStyle getPushStyle() {
        return NotificationBuilder.getStyleNone();
    }

    /** How many pushes stay shown at once; -1 is no limit. */
    public static Long getNumOfPushNotificationsToDisplay() {
        SharedPreferences preferences = getSharedPreferences();
        return preferences == null ? -1L : preferences.getLong("numOfPushNotificationsToDisplay", -1L);
    }

    public static String getAppName() {
        if (mContext == null) {
            return null;
        }
        ApplicationInfo info = mContext.getApplicationInfo();
        return String.valueOf(mContext.getPackageManager().getApplicationLabel(info));
    }

    public static String getAppSDKId() {
        return text("mSetAppSDKKey", null);
    }

    public static long getAppId_V3() {
        SharedPreferences preferences = getSharedPreferences();
        return preferences == null ? 0L : preferences.getLong("id", 0L);
    }

    public static String getSenderId() {
        return text("senderId", null);
    }

    /** The configuration is asked for again once a day. */
    public static boolean timeToUpdateConfiguration() {
        SharedPreferences preferences = getSharedPreferences();
        if (preferences == null) {
            return false;
        }
        long last = preferences.getLong("configurationTime", 0L);
        return System.currentTimeMillis() - last > CONFIGURATION_LIFETIME_MS;
    }

    public static void setIdFromPayload(long id) {
        idFromPayload = id;
    }

    public static long getIdFromPayload() {
        return idFromPayload;
    }

    /** Counts the app's started activities. */
    public static void onStart() {
        activityCounter++;
    }

    /** Counts the app's stopped activities; 0 means the app went to the background. */
    public static int onStop() {
        if (activityCounter > 0) {
            activityCounter--;
        }
        return activityCounter;
    }

    public static void setTimeInAppT1() {
        timeInAppT1 = System.currentTimeMillis();
    }

    public static void reportApplicationActive_V3() {
        if (client != null) {
            client.reportApplicationActive_V3(1L);
        }
    }

    public static HashMap<String, Object> getAdditionalRegistrationFields() {
        return additionalRegistrationFields;
    }

    /** The server's API address as its configuration gave it ("" before the first configuration). */
    public static String getClientApiURL() {
        return text("api_url", "");
    }

    /** The address used before the server gave one. */
    public static String GetUrl() {
        return text("base_url", "");
    }

    public static String getBaseUrlSuffix() {
        return text("base_url_suffix", "/api/v3");
    }

    public static String getPrefixSecure() {
        return "https";
    }

    public static String getPrefixNonSecure() {
        return "http";
    }

    public static int getConnectionTimeout() {
        return 15000;
    }

    /** Draws the push icon found at a link into the push layout's icon view. */
    public static void createIconImageForNotification(RemoteViews view, String iconLink) {
        Bitmap icon = Utils.getImageBitmap(iconLink);
        if (icon != null) {
            view.setImageViewBitmap(R.id.melrerel_default_push_icon, icon);
        }
    }
}
