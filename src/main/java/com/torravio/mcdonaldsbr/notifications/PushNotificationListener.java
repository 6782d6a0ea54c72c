/*
 * Receives GCM messages and routes them by sender. A message from the app's own sender ID becomes
 * a local notification through NotificationGenerator, aimed at the link in the JSON "action"
 * payload when there is one. A message from any other sender is forwarded as it is to Orchextra's
 * GCM listener as a wakeful service start. Every Exception or Throwable raised while handling is
 * logged and swallowed, so a malformed push cannot escape the callback.
 */
package com.torravio.mcdonaldsbr.notifications;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.WakefulBroadcastReceiver;
import android.util.Log;

import com.torravio.mcdonaldsbr.R;
import com.torravio.orchextra.device.notificationpush.OrchextraGcmListenerService;
import com.google.android.gms.gcm.GcmListenerService;
import com.google.gson.Gson;

import es.torravio.zeus.core.coupons.entities.home.HomeActionData;

public class PushNotificationListener extends GcmListenerService {

  private static final String TAG = "PNListener";
  /**
   * Serves both as the fallback notification target and as the action of the forwarded intent.
   */
  private static final String ACTION = "com.google.android.c2dm.intent.RECEIVE";

  @Override public void onMessageReceived(String from, Bundle data) {

    Log.d(TAG, "Notification Push From: " + from);
    Log.d(TAG, "Notification Push Message: " + data.toString());

    try {
      if (from != null && !from.isEmpty() && from.equals("YOUR_GCM_SENDER_ID")) {
        //INFO Pushes from the app's own sender
        String message = data.getString("alert");
        String action = data.getString("action");

        Gson gson = new Gson();
        // Gson returns null for a null JSON string, which is why getLink is only read in the
        // branch where action is non-null.
        HomeActionData actionFromPush = gson.fromJson(action, HomeActionData.class);

        NotificationGenerator notificationGenerator = new NotificationGenerator(this);
        if (action != null) {
          notificationGenerator.sendNotification(getString(R.string.app_name), message, actionFromPush.getLink());
        } else {
          notificationGenerator.sendNotification(getString(R.string.app_name), message, ACTION);
        }
      } else {
        //INFO Orchextra bridge
        Intent orchextraBridge = new Intent(this, OrchextraGcmListenerService.class);
        orchextraBridge.putExtras(data);
        orchextraBridge.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        orchextraBridge.setAction(ACTION);
        WakefulBroadcastReceiver.startWakefulService(this, orchextraBridge);
      }
    } catch (Exception ex) {
      Log.e(TAG,"ERROR push notification");
    } catch(Throwable thr) {
      Log.e(TAG,"ERROR push notification throwable");
    }
  }
}
