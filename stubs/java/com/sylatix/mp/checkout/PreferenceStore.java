// Stand-in for the Masterpass wallet SDK's stored preferences (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: values kept in the merchant context's preferences. See CheckoutManager.java.
package com.sylatix.mp.checkout;

public final class PreferenceStore {
    private PreferenceStore() {
    }

    public static String get(String key) {
        return new SharedPrefs(null).getString(key);
    }
}
