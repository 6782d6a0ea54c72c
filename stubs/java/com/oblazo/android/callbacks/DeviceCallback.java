// Stand-in for the Oblazo SDK's device callback (see Oblazo.java): only the members this app calls.
package com.oblazo.android.callbacks;

import android.content.Context;
import com.oblazo.android.commons.models.ErrorModel;
import com.oblazo.android.models.Device;

public abstract class DeviceCallback {
  protected final Context context;

  public DeviceCallback(Context context) {
    this.context = context;
  }

  public abstract void onSuccess(Device device);

  public abstract void onFail(ErrorModel error);
}
