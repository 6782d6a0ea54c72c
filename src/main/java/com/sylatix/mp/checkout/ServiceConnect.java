package com.sylatix.mp.checkout;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

/**
 * Connection to the service implemented in {@link ServiceRecipient}.
 * <p>
 * Once connected, sends the request bundle through a {@link Messenger}; replies
 * are delivered to the given handler. Unbinds if sending fails.
 * @see ServiceDispatcher
 * @see ServiceRecipient
 */
class ServiceConnect implements ServiceConnection {

  private static final String TAG = ServiceConnect.class.getSimpleName();
  private final Bundle extras;
  private final Handler replyHandler;
  private final Context context;

  ServiceConnect(Bundle extras, Handler replyHandler, Context context) {
    this.extras = extras;
    this.replyHandler = replyHandler;
    this.context = context;
  }

  @Override
  public void onServiceConnected(ComponentName name, IBinder service) {
    // Runs once the bind succeeds; the request travels as the message data, and the reply
    // messenger tells the service where to answer.
    Messenger messenger = new Messenger(service);
    Message message = Message.obtain();
    message.replyTo = new Messenger(replyHandler);
    message.setData(extras);

    try {
      messenger.send(message);
    } catch (RemoteException e) {
      Log.w(TAG, "sendMessage | RemoteException " + e);
      // When the send fails no reply will ever arrive to trigger the dispatcher's unbind, so the
      // connection is released here instead.
      context.unbindService(this);
    }
  }

  @Override
  public void onServiceDisconnected(ComponentName name) {
    // The binding is left as it is; the system may reconnect, and a request that was already sent
    // gets no retry.
    Log.w(TAG, "onServiceDisconnected");
  }
}
