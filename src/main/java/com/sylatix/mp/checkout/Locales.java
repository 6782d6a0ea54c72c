/*
 * Carries a locale string and a remember-wallet flag, bound to the JSON keys locale and
 * rememberWallet.
 */
package com.sylatix.mp.checkout;

class Locales {

    @SerializedName(name = "locale")
    private String locale;
    @SerializedName(name = "rememberWallet")
    private boolean rememberWallet;

    String getLocale() {
        return locale;
    }

    boolean isRememberWallet() {
        return rememberWallet;
    }

    void setLocale(final String locale) {
        this.locale = locale;
    }

    void setRememberWallet(final boolean remember) {
        rememberWallet = remember;
    }
}
