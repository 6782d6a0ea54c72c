// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves: the members the app
// calls. There is no ad server behind it: every load answers "no fill" on the main thread, so the app's
// failure paths run (ad rows hide, no interstitial shows).
package com.google.android.gms.ads.admanager;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;

/** The answer of every load: no ad to show, posted to the main thread as the SDK answers after its request. */
final class NoFill {
    private static final int ERROR_CODE_NO_FILL = 3;

    private NoFill() {
    }

    static void post(Callback callback) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onAdFailedToLoad(new LoadAdError(ERROR_CODE_NO_FILL, "No fill (no ad server behind the stand-in)", "stand-in")));
    }

    interface Callback {
        void onAdFailedToLoad(LoadAdError error);
    }
}
