// Stand-in for the Salesforce Marketing Cloud push SDK (not served by any registry here): the screen a
// notification made through NotificationManager.redirectIntentForAnalytics opens first.
package com.salesforce.marketingcloud.notifications;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.salesforce.marketingcloud.MarketingCloudSdk;

/** Notes that a push was opened, then sends the app's own intent for it with the message. */
public final class NotificationOpenActivity extends Activity {
  static final String EXTRA_TARGET = "com.salesforce.marketingcloud.notifications.TARGET";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent intent = getIntent();
    NotificationMessage message = NotificationManager.extractMessage(intent);
    PendingIntent target = intent.getParcelableExtra(EXTRA_TARGET);
    if (message != null) {
      MarketingCloudSdk.log(Log.INFO, "Notification opened: " + message.id());
    }
    if (target != null) {
      Intent fillIn = new Intent();
      if (message != null) {
        fillIn.putExtra(NotificationManager.EXTRA_MESSAGE, message.toBundle());
      }
      try {
        target.send(this, 0, fillIn);
      } catch (PendingIntent.CanceledException e) {
        MarketingCloudSdk.log(Log.WARN, "Notification target cancelled: " + e.getMessage());
      }
    }
    finish();
  }
}
