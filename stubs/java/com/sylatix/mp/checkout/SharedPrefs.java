// Stand-in for the Masterpass wallet SDK's preferences wrapper (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: string values (and switches kept as "true"/"false") kept in the app's preferences file of the SDK (the given context, else the merchant's). See CheckoutManager.java.
package com.sylatix.mp.checkout;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPrefs {
    private final Context context;

    public SharedPrefs(Context context) {
        this.context = context;
    }

    private SharedPreferences preferences() {
        Context base = context != null ? context : CheckoutManager.getInstance().session.merchantConfig.getContext();
        return base.getSharedPreferences("masterpass_sdk", Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return preferences().getString(key, null);
    }

    public void putString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public void set(String key, String value) {
        putString(key, value);
    }

    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(getString(key));
    }
}
