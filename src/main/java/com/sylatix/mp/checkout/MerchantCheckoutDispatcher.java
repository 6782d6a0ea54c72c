/*
 * Binds to a checkout service in another app package through the `ServiceDispatcher` base, and
 * turns its result codes into listener calls. Code 200 reports success and 404 reports a
 * `MasterpassException` with code 112; any other code is ignored.
 */
package com.sylatix.mp.checkout;

import android.content.Context;
import android.os.Bundle;

class MerchantCheckoutDispatcher extends ServiceDispatcher {
  private static final String TAG = MerchantCheckoutDispatcher.class.getSimpleName();
  private CheckoutListener listener;

  MerchantCheckoutDispatcher(Context context, String packageName, CheckoutListener listener) {
    super(context, packageName, "com.sylatix.mp.checkout.CheckoutService");
    this.listener = listener;
  }

  @Override
  void result(int resultCode, Bundle resultData) {
    switch (resultCode) {
      case 200:
        listener.onSuccess();
        break;
      case 404:
        listener.onError(new MasterpassException(112));
        break;
    }
  }

  interface CheckoutListener {
    void onSuccess();
    void onError(MasterpassException error);
  }
}
