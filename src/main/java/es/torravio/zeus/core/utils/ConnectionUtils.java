package es.torravio.zeus.core.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * Tells whether the device is online and how: the interactors ask it before calling the server.
 */
public class ConnectionUtils {

  private final Context context;

  public ConnectionUtils(Context context) {
    this.context = context;
  }

  /**
   * MOBILE or WIFI when connected, DISCONNECT when the network is down or of another kind, ERROR
   * when the system gives no network or Wi-Fi information.
   */
  public ConnectionStates getActiveConnectionStatus() {
    ConnectivityManager connectivityManager =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo connection = connectivityManager.getActiveNetworkInfo();
    if (connection == null) {
      return ConnectionStates.ERROR;
    }
    if (!connection.isAvailable() || !connection.isConnected()) {
      return ConnectionStates.DISCONNECT;
    }
    switch (connection.getType()) {
      case ConnectivityManager.TYPE_MOBILE:
      case ConnectivityManager.TYPE_MOBILE_DUN:
        return NetworkInfo.State.CONNECTED == connection.getState()
            ? ConnectionStates.MOBILE : ConnectionStates.DISCONNECT;
      case ConnectivityManager.TYPE_WIFI:
      case ConnectivityManager.TYPE_WIMAX:
        WifiManager wifiManager =
            (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if (wifiInfo == null) {
          return ConnectionStates.ERROR;
        }
        return SupplicantState.COMPLETED == wifiInfo.getSupplicantState()
            ? ConnectionStates.WIFI : ConnectionStates.DISCONNECT;
      default:
        return ConnectionStates.DISCONNECT;
    }
  }
}
