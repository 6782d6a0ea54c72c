/*
 * A bound service that takes request bundles sent through a Messenger, reports the calling
 * packages, and replies through the sender's replyTo. onCreate wraps the handler in a Messenger,
 * and onBind returns that Messenger's binder. For each incoming message, sendMessageAtTime first
 * reports the caller's packages, and handleMessage then stores the reply target and runs execute.
 * sendResult later uses whichever reply target was stored last.
 */
package com.sylatix.mp.checkout;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

/**
 * Service that receives request bundles through a {@link Messenger} and sends
 * results back to the sender.
 * @see ServiceConnect
 * @see ServiceDispatcher
 */
abstract class ServiceRecipient extends Service {

  private static final String TAG = ServiceRecipient.class.getSimpleName();
  private Messenger replyMessenger, serviceMessenger;

  abstract void callerPackage(String callerPackage);

  abstract void execute(Bundle extras);

  @Override
  public IBinder onBind(Intent intent) {
    // Android calls onCreate before onBind, so serviceMessenger is already set here.
    return serviceMessenger.getBinder();
  }

  @Override
  public void onCreate() {
    super.onCreate();
    serviceMessenger = new Messenger(handler);
  }

  private void getBinderUID() {
    // This runs inside sendMessageAtTime while the incoming binder call is still on its thread, so
    // the uid belongs to the sending process.
    int uid = Binder.getCallingUid();
    Context context = getApplicationContext();
    String[] packagesForUid = context.getPackageManager().getPackagesForUid(uid);
    // Several packages can share one uid, so callerPackage may be called more than once for a
    // single message.
    for (String pack : packagesForUid) {
      callerPackage(pack);
    }
  }

  private final Handler handler = new Handler() {

    @Override
    public void handleMessage(Message message) {
      // The field is overwritten by each message, so a result goes to the most recent sender.
      replyMessenger = message.replyTo;
      // peekData does not create a bundle, so extras is null when the sender set no data.
      execute(message.peekData());
    }

    @Override
    public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
      getBinderUID();
      return super.sendMessageAtTime(msg, uptimeMillis);
    }
  };


  protected void sendResult(int result, Bundle extras) {
    // A result sent before any message has arrived has no target and is dropped.
    if (replyMessenger == null) {
      Log.w(TAG, "sendResult | NullPointerException");
      return;
    }
    Message message = Message.obtain();
    message.what = result;
    message.setData(extras);

    try {
      replyMessenger.send(message);
    } catch (RemoteException exception) {
      Log.w(TAG, "sendResult | RemoteException | " + exception);
    }
  }
}
