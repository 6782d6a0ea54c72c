package com.melrerel.gcm;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.melrerel.Melrerel;
import com.melrerel.MelrerelManager;
import com.melrerel.activities.InboxMessage;
import com.melrerel.push.PushOpenIntentService;
import com.melrerel.push.notificationbuilder.NotificationBuilder;
import com.melrerel.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns an incoming push Bundle into a system notification, choosing big-picture, custom, styled
 * or plain builders.
 */
public class MessageIntentHandler {
    private static final String SOUND_KEY = "sound";

    public static void extractMessageAndHandle(Context context, Bundle extras) {
        // Stores the application context so later MelrerelManager calls do not keep the caller's
        // context.
        MelrerelManager.setmContext(context.getApplicationContext());
        boolean _isRichMsg = false;

        // Big-picture pushes are handled first and return; any failure there falls through to the
        // normal path below. extras must be non-null here, since containsKey is called on it.
        if (supportBigPicture(extras)) {
            try {
                handleBigPicture(context, extras);
                return;
            } catch (Exception e) {
                Utils.Error("failed creating BigPictureStyleNotification");
                e.printStackTrace();
            }
        }

        // Only bundles with "p" or "apbcd" are treated as Melrerel messages; others are only
        // logged.
        if (extras != null && (!extras.containsKey("p") && !extras.containsKey("apbcd")))
            Utils.Warn("GCM Message was not generated from Melrerel");
        else if (extras != null)
        {
            try {
                boolean hasMessage = false;
                Utils.Debug("MessageIntentHandler Extra Bundle : " + extras.toString());
                String alert = extras.getString("alert");
                String sound = extras.getString("sound");

                // With sound turned off the value is an empty string, not null, and is passed that
                // way to the builders.
                if(!MelrerelManager.getSharedPreferences().getBoolean("soundEnabled", true)) {
                    sound = "";
                }

                String messageIdText;
                long messageId = 0;
                // "apbcd" takes priority over "p"; hasMessage is set even if the id fails to
                // parse.
                if (extras.containsKey("apbcd")) {
                    try {
                        messageIdText = extras.getString("apbcd");
                        messageId = Long.parseLong(messageIdText);
                        _isRichMsg = true;
                        Utils.Log("MessageID:" + messageIdText + " isRichMsg=" + String.valueOf(_isRichMsg));
                    } catch (Exception e) {
                        Utils.DebugException(e);
                    }
                    hasMessage = true;
                } else {
                    if (extras.containsKey("p")) {
                        try {
                            messageIdText = extras.getString("p");
                            // The raw "p" text is stored before parsing, so it is kept even when
                            // it is not a number.
                            MelrerelManager.setConfiguration("p_from_killed", messageIdText);
                            messageId = Long.parseLong(messageIdText);
                            _isRichMsg = false;
                        } catch (Exception e) {
                            Utils.DebugException(e);
                        }
                    }
                }
                // An id of 0 covers a missing or unparsable id; no notification is shown then.
                if(messageId != 0){
                    String push_description = null;
                    if(extras.containsKey("push_description")){
                        push_description = Utils.checkForDynamicText(extras.getString("push_description"));
                    }
                    String title = MelrerelManager.getAppName();
                    if(extras.containsKey("push_title")){
                        title = extras.getString("push_title");
                    }
                    Utils.Debug("title :" + title);

                    Intent notificationIntent =  createNotificationIntent(context, extras);
                    Boolean isInboxEnabled = MelrerelManager.getSharedPreferences().getBoolean("inboxEnabled",false);
                    Boolean isCustomInboxEnabled = Melrerel.isCustomInboxEnabled();
                    // Rich messages open the inbox activity only when the inbox is enabled,
                    // overriding the activity set by createNotificationIntent.
                    if(_isRichMsg && isInboxEnabled)
                    {
                        notificationIntent.putExtra("PushOpenIntentService.activityName",InboxMessage.class.getName());
                        notificationIntent.putExtra("fromCustomInbox", isCustomInboxEnabled);

                    }
                    notificationIntent.putExtra("messageId", messageId);
                    notificationIntent.putExtra("hasMessage", hasMessage);

                    Utils.Log("GCM: got new message:" + messageId  + ", message=" + alert);
                    Utils.Log("GCM: has message ? value = " + hasMessage);

                    // A payload that already has "apx_rp" uses it directly through the custom
                    // builder, on any API level.
                    if(extras.containsKey("apx_rp"))
                    {
                        NotificationBuilder.SendCustomNotification(context,messageId, title, push_description, alert, sound, notificationIntent);
                    }
                    else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                    {
                        Utils.Debug("Android Version JELLY_BEAN or Above");
                        JSONObject richPushJson = new JSONObject();
                        JSONObject subjectJson = new JSONObject();
                        JSONObject bodyJson = new JSONObject();

                        // Any builder failure falls back to a plain notification, so the message
                        // is still shown.
                        try
                        {
                            if(MelrerelManager.getCustomPushBuilder() != null)
                            {
                                NotificationBuilder.BuildAndSendFullCustomNotification(context,messageId, title, push_description, alert, sound, notificationIntent);
                            }
                            else if(MelrerelManager.getPushStyle() != NotificationBuilder.getStyleNone())
                            {
                                NotificationBuilder.SendStyledNotification(context,messageId, title, push_description, alert, sound, notificationIntent,MelrerelManager.getPushStyle());
                            }
                            else
                            {
                                // An empty title is treated like a missing one and replaced by the
                                // app name.
                                if(title != null && title.length() >= 1)
                                {
                                    subjectJson.put("text",title);
                                }	else {
                                    subjectJson.put("text", MelrerelManager.getAppName());
                                }
                                bodyJson.put("text",push_description);

                                richPushJson.put("Subject",subjectJson);
                                richPushJson.put("Desc",bodyJson);
                                // Builds a default "apx_rp" payload so the custom builder can
                                // render title and description, limited to 2 lines.
                                richPushJson.put("noLines",2);

                                notificationIntent.putExtra("apx_rp", richPushJson.toString());
                                NotificationBuilder.SendCustomNotification(context, messageId, title, push_description, alert, sound, notificationIntent);
                            }
                        }
                        catch (Exception e)
                        {
                            Utils.Error("Error building CustomNotification, Publishing regular Notification");
                            NotificationBuilder.SendNotification(context, messageId, title, push_description, alert, sound, notificationIntent);
                        }
                    } else {
                        // Reached only below JELLY_BEAN, since the branch above takes all higher
                        // levels.
                        Utils.Debug("Android Version Lower than JELLY_BEAN or Lollipop and above");
                        NotificationBuilder.SendNotification(context,messageId, title, push_description, alert, sound, notificationIntent);
                    }
                }

            }catch (Exception ex){
                Utils.Error("Melrerel GCM MessageIntentHandler Exception : " + ex.getMessage());
                Utils.DebugException(ex);
            }
        }
    }

    @NonNull
    private static Intent createNotificationIntent(Context context, Bundle extras) {
        Intent intent = new Intent(context.getApplicationContext(), PushOpenIntentService.class);
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences("melrerel_pref",Context.MODE_PRIVATE);
        String appDefaultActivityClass = pref.getString("mSetAppDefaultActivityClass", null);
        String notificationIntentClass = pref.getString("mPushOpenActivity", appDefaultActivityClass);
        intent.putExtra("PushOpenIntentService.activityName", notificationIntentClass);

        intent.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_SINGLE_TOP |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // All push extras are copied, so the service sees the original payload keys.
        intent.putExtras(extras);

        return intent;
    }

    private static boolean supportBigPicture(Bundle extras) {
        // 16 is JELLY_BEAN, the first level with Notification.BigPictureStyle.
        return extras.containsKey("bigpic_url") && Build.VERSION.SDK_INT >= 16;
    }

    private static void handleBigPicture(Context context, Bundle extras)
            throws JSONException, PackageManager.NameNotFoundException {
        BigPictureParams params = getBigPictureParams(extras);
        Notification notification = createBigPictureNotification(params, context, extras);

        NotificationManager manager = (NotificationManager) MelrerelManager.getmContext().getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationBuilder.fireNotification(params.messageId, manager, notification);
    }

    private static BigPictureParams getBigPictureParams(Bundle extras) throws JSONException {

        BigPictureParams params = new BigPictureParams(extras);
        Utils.Debug(params.toString());

        return params;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private static Notification createBigPictureNotification(
            BigPictureParams params, Context context,
            Bundle extras) throws PackageManager.NameNotFoundException {

        int notificationIconId = getNotificationIcon(context);
        Bitmap bigPicBitmap = Utils.getImageBitmap(params.bigPictureUrl);
        // The message id, cast to int, is the request code, so each message keeps its own
        // PendingIntent; FLAG_UPDATE_CURRENT replaces extras for a repeated id.
        PendingIntent intent = getPendingNotificationIntent(context, extras, (int) params.messageId);
        Uri soundPath = NotificationBuilder.getSoundPath(context, params.sound);
        String contentTitle = (params.title == null) ? MelrerelManager.getAppName() : params.title;

        Notification.Builder builder = new Notification.Builder(context)
                .setContentTitle(contentTitle)
                .setContentText(params.bodyText)
                .setTicker(params.tickerText)
                .setContentIntent(intent)
                .setAutoCancel(true)
                .setPriority(Notification.PRIORITY_HIGH)
                .setSmallIcon(notificationIconId)
                .setWhen(System.currentTimeMillis());

        // If the image cannot be loaded, a plain notification without the picture is shown.
        if (bigPicBitmap != null){
            Notification.BigPictureStyle bigPictureStyle = new Notification.BigPictureStyle().bigPicture(bigPicBitmap)
                    .setSummaryText(params.bodyText);
            builder.setStyle(bigPictureStyle);
        }

        if(soundPath!=null){
             builder.setSound(soundPath);
        }
        // The large icon is set only when a custom small icon is in use, so the app icon still
        // appears.
        if (notificationIconId != context.getApplicationInfo().icon) {
            Bitmap largeIcon = getAppIcon(context);
            builder.setLargeIcon(largeIcon);
        }

        return builder.build();
    }

    private static Bitmap getAppIcon(Context context) {
        int appIconId = context.getApplicationInfo().icon;
        Bitmap icon = BitmapFactory.decodeResource(context.getResources(), appIconId);
        return icon;
    }

    private static PendingIntent getPendingNotificationIntent(Context context,
                                                              Bundle extras, int notificationId) {

        Intent notificationIntent = createNotificationIntent(context, extras);

        PendingIntent intent = PendingIntent.getService(context, notificationId,
                notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        return intent;
    }

    private static int getNotificationIcon(Context ctx) {
        int appIconId = ctx.getApplicationInfo().icon;
        int customIcon = MelrerelManager.getSmallIconResourceId();
        // -1 means no custom small icon is configured.
        return ((customIcon == -1) ? appIconId : customIcon);
    }

    private static class BigPictureParams {
        private static final String ALT_BODY_TEXT_KEY = "bigpic_text";
        private static final String BODY_TEXT_KEY = "alert";
        private static final String TICKER_TEXT_KEY = "push_description";
        private static final String MESSAGE_ID_KEY = "p";
        private static final String INBOX_MESSAGE_ID_KEY = "apbcd";
        private static final String TITLE_KEY = "push_title";
        private static final String ALT_TITLE_KEY = "bigpic_title";
        private static final String PICTURE_URL_KEY = "bigpic_url";
        long messageId;
        String bodyText;
        String tickerText;
        String title;
        String bigPictureUrl;
        String sound;

        public BigPictureParams(Bundle extras) {
            messageId = getMessageId(extras);
            bigPictureUrl = extras.getString(PICTURE_URL_KEY);
            title = getTitle(extras);
            bodyText = getText(extras);
            tickerText = extras.getString(TICKER_TEXT_KEY);
            sound = extras.getString(SOUND_KEY);
        }

        /**
         * "p" is checked before "apbcd", the opposite order from extractMessageAndHandle; a
         * non-numeric value throws NumberFormatException, which sends the caller to the normal
         * path.
         */
        private long getMessageId(Bundle extras) {
            String tmp = extras.getString(MESSAGE_ID_KEY);
            if (tmp == null){
                tmp = extras.getString(INBOX_MESSAGE_ID_KEY);
            }
            return (tmp != null) ? Long.parseLong(tmp) : 0;
        }

        /**
         * The "bigpic_" keys override the standard title and body keys when both are present.
         */
        private String getTitle(Bundle extras) {
            String tmp = extras.getString(ALT_TITLE_KEY);
            if (tmp == null){
                tmp = extras.getString(TITLE_KEY);
            }

            return tmp;
        }

        private String getText(Bundle extras) {
            String tmp = extras.getString(ALT_BODY_TEXT_KEY);
            if (tmp == null){
                tmp = extras.getString(BODY_TEXT_KEY);
            }

            return tmp;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("BigPictureParams:");
            sb.append(" id=").append(messageId)
                    .append(" title=").append(title)
                    .append(" text=").append(bodyText)
                    .append(" ticker=").append(tickerText)
                    .append(" sound=").append(sound)
                    .append(" url=").append(bigPictureUrl);

            return sb.toString();
        }
    }
}
