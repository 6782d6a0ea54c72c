// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves: the members the app
// calls. There is no ad server behind it: every load answers "no fill" on the main thread, so the app's
// failure paths run (ad rows hide, no interstitial shows).
package com.google.android.gms.ads;

public class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
