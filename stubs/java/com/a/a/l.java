// Stand-in for the obfuscated analytics library's set-up (com.a.a.l), which no file of the project and no registry here has:
// plain: no analytics service; the set-up is logged. OmnitureAnalyticsManager calls it.
package com.a.a;

import android.content.Context;
import android.util.Log;

public final class l {
    private l() {
    }

    public static void a(Context context) {
        Log.d("Analytics", "set up for " + context.getPackageName());
    }
}
