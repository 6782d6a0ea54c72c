// Stand-in for the Salesforce Marketing Cloud push SDK (not served by any registry here): only the members this app calls.
package com.salesforce.marketingcloud.notifications;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.salesforce.marketingcloud.MarketingCloudSdk;

import java.util.Random;

/** Builds and posts the notifications of pushes. */
public final class NotificationManager {
  public static final String DEFAULT_CHANNEL_ID = "com.marketingcloud.default";
  /** Intent extra that carries the message a notification was made from. */
  public static final String EXTRA_MESSAGE = "com.salesforce.marketingcloud.notifications.MESSAGE";

  private static final Random random = new Random();

  private NotificationManager() {
  }

  /** Makes the app's notification for a message. */
  public interface NotificationBuilder {
    NotificationCompat.Builder setupNotificationBuilder(Context context, NotificationMessage message);
  }

  /** Creates the channel pushes are posted on, if it does not exist, and returns its id. */
  public static String createDefaultNotificationChannel(Context context) {
    if (Build.VERSION.SDK_INT >= 26) {
      android.app.NotificationManager manager =
          (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
      if (manager != null && manager.getNotificationChannel(DEFAULT_CHANNEL_ID) == null) {
        manager.createNotificationChannel(new NotificationChannel(
            DEFAULT_CHANNEL_ID, "Marketing", android.app.NotificationManager.IMPORTANCE_DEFAULT));
      }
    }
    return DEFAULT_CHANNEL_ID;
  }

  /** A builder with the message's title (the app's name when it has none) and text. */
  public static NotificationCompat.Builder getDefaultNotificationBuilder(
      Context context, NotificationMessage message, String channelId, int smallIcon) {
    String title = message.title();
    if (title == null || title.isEmpty()) {
      title = String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }
    return new NotificationCompat.Builder(context, channelId)
        .setSmallIcon(smallIcon)
        .setContentTitle(title)
        .setContentText(message.alert())
        .setStyle(new NotificationCompat.BigTextStyle().bigText(message.alert()))
        .setAutoCancel(true);
  }

  /**
   * The intent to run when the notification is opened: {@link NotificationOpenActivity}, which
   * notes the open and then sends the given intent with the message under {@link #EXTRA_MESSAGE}
   * (an immutable intent keeps its own extras: Android fills in none).
   */
  public static PendingIntent redirectIntentForAnalytics(
      Context context, PendingIntent pendingIntent, NotificationMessage message, boolean autoCancel) {
    Intent open = new Intent(context, NotificationOpenActivity.class)
        .putExtra(EXTRA_MESSAGE, message.toBundle())
        .putExtra(NotificationOpenActivity.EXTRA_TARGET, pendingIntent);
    // One request code a message, so that each notification keeps its own message.
    return PendingIntent.getActivity(context, message.id().hashCode(), open,
        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
  }

  /** The message carried by an intent under {@link #EXTRA_MESSAGE}, or null. */
  public static NotificationMessage extractMessage(Intent intent) {
    return NotificationMessage.fromBundle(intent.getBundleExtra(EXTRA_MESSAGE));
  }

  /** Posts the notification for a message, built by the app's builder when it set one. */
  public static void show(Context context, NotificationCustomizationOptions options, NotificationMessage message) {
    NotificationCompat.Builder builder = options != null && options.notificationBuilder != null
        ? options.notificationBuilder.setupNotificationBuilder(context, message)
        : getDefaultNotificationBuilder(context, message, createDefaultNotificationChannel(context),
            context.getApplicationInfo().icon);
    if (builder == null) {
      return;
    }
    android.app.NotificationManager manager =
        (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    try {
      manager.notify(random.nextInt(), builder.build());
    } catch (SecurityException e) {
      MarketingCloudSdk.log(Log.WARN, "Notification not posted: " + e.getMessage());
    }
  }
}
