// Stand-in for the Oblazo SDK's init callback (see Oblazo.java): only the members this app calls.
package com.oblazo.android.callbacks;

import android.content.Context;
import com.oblazo.android.models.Device;
import com.oblazo.android.models.Permission;

public class InitCallBack {
  protected final Context context;

  public InitCallBack(Context context) {
    this.context = context;
  }

  public void onOblazoInitialized(Permission[] permissions, Device device) {
  }

  public void onErrorInitialized(int code, String message, String detail) {
  }
}
