// Stand-in for the Melrerel push SDK's utilities (the SDK's core is not in the project and no registry serves it):
// only the members the project's Melrerel files call. Logging goes to logcat under the tag "Melrerel".
package com.melrerel.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import java.io.InputStream;
import java.net.URL;

public final class Utils {
    private static final String TAG = "Melrerel";
    private static boolean debug = false;

    private Utils() {
    }

    /** Debug lines are written only once the logger is set up. */
    public static void setupLogger() {
        debug = true;
    }

    public static void Log(String message) {
        android.util.Log.i(TAG, String.valueOf(message));
    }

    public static void Debug(String message) {
        if (debug) {
            android.util.Log.d(TAG, String.valueOf(message));
        }
    }

    public static void Warn(String message) {
        android.util.Log.w(TAG, String.valueOf(message));
    }

    public static void Error(String message) {
        android.util.Log.e(TAG, String.valueOf(message));
    }

    public static void DebugException(Exception exception) {
        if (debug) {
            android.util.Log.d(TAG, "exception", exception);
        }
    }

    /** Texts of a push may name the app as {app_name}; it is replaced by the application's label. */
    public static String checkForDynamicText(String text) {
        if (text == null) {
            return null;
        }
        String appName = com.melrerel.MelrerelManager.getAppName();
        return appName == null ? text : text.replace("{app_name}", appName);
    }

    /** The picture at a link, or null when it cannot be read. */
    public static Bitmap getImageBitmap(String link) {
        try (InputStream in = new URL(link).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            Error("Could not load image " + link + ": " + e.getMessage());
            return null;
        }
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    public static boolean isNetworkingAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
