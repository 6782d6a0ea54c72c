/*
 * Shows notifications through NotificationGenerator and opens MainActivity with a coupon action.
 * manageNotification forwards to sendNotificationFromNotificationGenerator, which fills in
 * defaults before handing off. The Context from the constructor builds each generator and launches
 * the activity.
 */
package com.torravio.mcdonaldsbr.actions;

import android.content.Context;
import android.content.Intent;

import com.torravio.mcdonalds.core.domain.actions.ActionNotificationExecutor;
import com.torravio.mcdonaldsbr.R;
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity;
import com.torravio.mcdonaldsbr.notifications.NotificationGenerator;

public class ActionNotificationExecutorImp implements ActionNotificationExecutor {

  /**
   * Action passed to NotificationGenerator when the caller gives a null action.
   */
  private static final String ACTION = "com.google.firebase.MESSAGING_EVENT";
  private final Context context;

  public ActionNotificationExecutorImp(Context context) {
    this.context = context;
  }

  @Override public void manageNotification(String notificationTitle, String notificationMessage,
                                           String action, String notificationType,
                                           String promotionId) {
    sendNotificationFromNotificationGenerator(notificationTitle, notificationMessage, action,
        notificationType, promotionId);
  }

  @Override
  public void sendNotificationFromNotificationGenerator(String notificationTitle,
                                                        String notificationMessage,
                                                        String action,
                                                        String notificationType, String promotionId) {
    // A new generator is built on every call, and nothing is kept between notifications.
    NotificationGenerator notificationGenerator = new NotificationGenerator(context);

    // An empty title becomes the app_name string resource. The title must not be null, since
    // equalsIgnoreCase is called on it.
    if (notificationTitle.equalsIgnoreCase("")) {
      notificationTitle = context.getString(R.string.app_name);
    }
    if (action != null) {
      notificationGenerator.sendNotification(notificationTitle, notificationMessage, action,
          notificationType, promotionId);
    } else {
      notificationGenerator.sendNotification(notificationTitle, notificationMessage, ACTION,
          notificationType, promotionId);
    }
  }

  @Override
  public void generateCoupon(String action) {
    Intent mainIntent = new Intent(context, MainActivity.class);
    // NEW_TASK lets a non-Activity Context start the activity. CLEAR_TASK, which works only
    // together with NEW_TASK, drops the activities already in that task, so MainActivity becomes
    // its root.
    mainIntent.setFlags(
        Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    // The action is set to the current time in milliseconds, so each launch carries a different
    // action string. The coupon action itself travels in the extra.
    mainIntent.setAction(String.valueOf(System.currentTimeMillis()));
    mainIntent.putExtra("EXTRA_NOTIFICATION_ACTION", action);

    context.startActivity(mainIntent);
  }
}
