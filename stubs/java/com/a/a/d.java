// Stand-in for the obfuscated analytics library's action tracker (com.a.a.d), which no file of the project and no registry here has:
// plain: no analytics service; an action and its values are logged. OmnitureAnalyticsManager calls it.
package com.a.a;

import android.util.Log;

import java.util.Map;

public final class d {
    private d() {
    }

    public static void a(String action, Map<String, String> values) {
        Log.d("Analytics", action + " " + values);
    }
}
