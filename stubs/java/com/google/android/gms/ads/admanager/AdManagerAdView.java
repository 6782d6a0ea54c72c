// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves: the members the app
// calls. There is no ad server behind it: every load answers "no fill" on the main thread, so the app's
// failure paths run (ad rows hide, no interstitial shows).
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;

public class AdManagerAdView extends FrameLayout {
    private AdListener adListener;
    private AdSize[] adSizes = new AdSize[0];
    private String adUnitId;

    public AdManagerAdView(Context context) {
        super(context);
    }

    public AdManagerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public AdSize[] getAdSizes() {
        return adSizes;
    }

    public void setAdSizes(AdSize... adSizes) {
        this.adSizes = adSizes;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdManagerAdRequest request) {
        NoFill.post(error -> {
            if (adListener != null) adListener.onAdFailedToLoad(error);
        });
    }

    // As the SDK's: a destroyed view delivers no more callbacks.
    public void destroy() {
        adListener = null;
    }
}
