/*
 * Static helpers that read device identity: a display name from Build, the Android ID, the serial,
 * the Wi-Fi and Bluetooth MAC addresses and the SDK level. Each get method hands off to a provide
 * method that takes its dependency, so a WifiManager or BluetoothAdapter can be passed in
 * directly. Where a null source would throw a NullPointerException, the exception is caught and
 * null is returned.
 */
package libs.torravio.com.deviceinfo;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;

public class DeviceInfoUtil
{

 public DeviceInfoUtil()
 {
 }

 public static String getHandset()
 {
     return deviceName();
 }

 public static String deviceName()
 {
     String MANUFACTURER = Build.MANUFACTURER;
     String MODEL = Build.MODEL;
     // The check is case-sensitive: manufacturer "abc" with model "X1" gives "Abc X1", while model
     // "abc X1" gives "Abc X1" without repeating the name.
     if(MODEL.startsWith(MANUFACTURER))
         return capitalize(MODEL);
     else
         return (new StringBuilder()).append(capitalize(MANUFACTURER)).append(" ").append(MODEL).toString();
 }

 private static String capitalize(String s)
 {
     // Null or empty input yields an empty string rather than failing on charAt.
     if(s == null || s.length() == 0)
         return "";
     char first = s.charAt(0);
     if(Character.isUpperCase(first))
         return s;
     else
         return (new StringBuilder()).append(Character.toUpperCase(first)).append(s.substring(1)).toString();
 }

 public static String getAndroidSecureId(Context context)
 {
     return provideAndroidSecureId(context);
 }

 public static String provideAndroidSecureId(Context context)
 {
     String id;
     try
     {
         // "android_id" is the Settings.Secure.ANDROID_ID key; a null context throws here and is
         // caught.
         id = Settings.Secure.getString(context.getContentResolver(), "android_id");
     }
     catch(NullPointerException e)
     {
         id = null;
     }
     return id;
 }

 public static String getAndroidSerialNumber()
 {
     return android.os.Build.SERIAL;
 }

 public static String getWifiMac(Context context)
 {
     return provideWifiMac(provideWifiManager(context));
 }

 public static WifiManager provideWifiManager(Context context)
 {
     // "wifi" is the Context.WIFI_SERVICE name.
     return (WifiManager)context.getSystemService("wifi");
 }

 public static String provideWifiMac(WifiManager wifiManager)
 {
     String mac;
     try
     {
         // A null manager or null connection info throws, which becomes a null result.
         mac = wifiManager.getConnectionInfo().getMacAddress();
     }
     catch(NullPointerException e)
     {
         mac = null;
     }
     return mac;
 }

 public static String getBluetoothMac()
 {
     return provideBluetoothMac(provideBluetoothDefaultAdapter());
 }

 public static BluetoothAdapter provideBluetoothDefaultAdapter()
 {
     return BluetoothAdapter.getDefaultAdapter();
 }

 public static String provideBluetoothMac(BluetoothAdapter bluetoothAdapter)
 {
     // The default adapter is null on a device without Bluetooth, so the result is then null.
     return bluetoothAdapter != null ? bluetoothAdapter.getAddress() : null;
 }

 public static String getOsVersion()
 {
     // The SDK level as a decimal string, so level 30 gives "30".
     return String.valueOf(android.os.Build.VERSION.SDK_INT);
 }
}
