// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves: the members the app
// calls. There is no ad server behind it: every load answers "no fill" on the main thread, so the app's
// failure paths run (ad rows hide, no interstitial shows).
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
