// Stand-in for the Firebase Messaging SDK (not served by any registry here): only the members this app calls.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.NonNull;

/**
 * Base service for push handling. An intent with the action {@link #ACTION_MESSAGING_EVENT} is
 * handed to {@link #onMessageReceived} as a {@link RemoteMessage} built from its extras; one with
 * {@link #ACTION_NEW_TOKEN} hands its "token" extra to {@link #onNewToken}.
 */
public abstract class FirebaseMessagingService extends Service {
  public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
  public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";
  public static final String EXTRA_TOKEN = "token";

  public void onMessageReceived(@NonNull RemoteMessage message) {
  }

  public void onNewToken(@NonNull String token) {
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    try {
      if (intent != null) {
        if (ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
          onMessageReceived(new RemoteMessage(intent.getExtras()));
        } else if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
          String token = intent.getStringExtra(EXTRA_TOKEN);
          if (token != null) {
            onNewToken(token);
          }
        }
      }
    } finally {
      stopSelf(startId);
    }
    return START_NOT_STICKY;
  }
}
