// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves: the members the app
// calls. There is no ad server behind it: every load answers "no fill" on the main thread, so the app's
// failure paths run (ad rows hide, no interstitial shows).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }
}
