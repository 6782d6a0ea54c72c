package com.sylatix.mp.checkout;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Dispatches requests for remote service invocation and handles results from the service.
 * <p>
 * {@link #execute(Bundle)} binds to the given service and sends it the request bundle.
 * The reply is passed to {@link #result(int, Bundle)}, after which the service is unbound.
 * @see ServiceConnect
 * @see ServiceRecipient
 */
abstract class ServiceDispatcher {

  /**
   * Result codes the service puts in Message.what; subclasses receive them through result().
   */
  static final int SUCCESS = 200;
  static final int FAILURE = 404;
  private static final String TAG = ServiceDispatcher.class.getSimpleName();
  private final Context context;
  private final String packageName;
  private final String serviceClassName;
  private ServiceConnect connection;

  public ServiceDispatcher(Context context, String packageName, String serviceClassName) {
    this.context = context;
    this.packageName = packageName;
    this.serviceClassName = serviceClassName;
  }

  protected void execute(Bundle extras) throws MasterpassException {
    Intent serviceIntent = new Intent();
    // A new-task flag has no effect on binding; the explicit component alone selects the target
    // service.
    serviceIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    serviceIntent.setComponent(new ComponentName(packageName, serviceClassName));
    // The connection is kept in a field so the reply handler can unbind that same connection
    // later.
    connection = new ServiceConnect(extras, handler, context);
    boolean result;
    try {
      // A false return and a thrown exception both surface as the same MasterpassException with
      // code 110.
      result = context.bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE);
    } catch (Exception ex) {
      throw new MasterpassException(110, "Service binding fail");
    }
    if (!result) {
      throw new MasterpassException(110, "Service binding fail");
    }
  }

  @Retention(RetentionPolicy.SOURCE)
  @interface Result {
  }

  private final Handler handler = new Handler() {

    @Override
    public void handleMessage(Message message) {
      result(message.what, message.getData());
      // Unbinding follows every reply, so each execute call expects exactly one reply message.
      context.unbindService(connection);
      super.handleMessage(message);
    }
  };

  abstract void result(@Result int result, Bundle data);
}
