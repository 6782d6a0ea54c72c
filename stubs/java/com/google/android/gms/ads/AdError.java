// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves: the members the app
// calls. There is no ad server behind it: every load answers "no fill" on the main thread, so the app's
// failure paths run (ad rows hide, no interstitial shows).
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }
}
