/*
 * Starts or stops BeaconScannerService as Bluetooth adapter state broadcasts arrive, but only
 * while beacon monitoring is enabled and an access token exists. STATE_ON starts the service,
 * STATE_OFF stops it, ERROR is only logged, and other states do nothing.
 */
package co.braviria.sdk.location.beacon;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import co.braviria.sdk.configuration.ConfigurationUtils;
import co.braviria.sdk.network.AccessTokenUtils;

public class BluetoothStateChangeReceiver extends BroadcastReceiver {

    private static final String TAG = BluetoothStateChangeReceiver.class.getName();

    @Override
    public void onReceive(Context context, Intent intent) {
        // When either check fails the receiver returns before reading the state, so it neither
        // starts nor stops the service.
        if (!ConfigurationUtils.isBeaconsMonitoringEnabled() || AccessTokenUtils.getCurrentToken() == null) {
            Log.d(TAG, "BeaconScannerService not started/stopped because the feature was disabled by " +
              "the app or device account was deleted");
            return;
        }
        // A broadcast without the extra falls back to ERROR, which only logs.
        final int bluetoothState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
        switch (bluetoothState) {
            case BluetoothAdapter.STATE_ON:
                Log.d(TAG, "Bluetooth was turned on, starting beacon scanner service...");
                // Starting a service that is already running delivers another start command, which
                // its mIsBeaconServiceRunning check turns away.
                context.startService(new Intent(context, BeaconScannerService.class));
                break;
            case BluetoothAdapter.STATE_OFF:
                Log.d(TAG, "Bluetooth was turned off, stopping beacon scanner service...");
                context.stopService(new Intent(context, BeaconScannerService.class));
                break;
            case BluetoothAdapter.ERROR:
                Log.e(TAG, "Bluetooth is in error state.");
                break;
        }
    }
}
