// Stand-in for the Masterpass wallet SDK's locale wrapper (com.sylatix.mp.checkout), which no file of the project and no registry here has:
// a screen's context in the merchant configuration's locale (the context as it is when none is configured). See DeviceLocale.java.
package com.sylatix.mp.checkout;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

public final class LocaleWrapper {
    private LocaleWrapper() {
    }

    public static Context wrap(Context context) {
        MasterpassMerchantConfiguration config = CheckoutManager.getInstance().session.merchantConfig;
        Locale locale = config == null ? null : config.getLocale();
        if (locale == null) {
            return context;
        }
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}
