// Stand-in for the Masterpass wallet SDK's merchant configuration (com.sylatix.mp.checkout), which no file of the
// project and no registry here has: the builder members the delivery plugin's PaymentMethodFragment calls and what
// MasterpassMerchant and the wallet checkout screens read back (the merchant's name is its app's label, its country the
// locale's). See CheckoutManager.java.
package com.sylatix.mp.checkout;

import android.content.Context;

import java.util.Locale;

public final class MasterpassMerchantConfiguration {
    private final Context context;
    private final String environment;
    private final Locale locale;

    private MasterpassMerchantConfiguration(Context context, String environment, Locale locale) {
        this.context = context;
        this.environment = environment;
        this.locale = locale;
    }

    public Context getContext() {
        return context;
    }

    public boolean isExpressCheckoutEnabled() {
        return false;
    }

    public String getEnvironment() {
        return environment;
    }

    public Locale getLocale() {
        return locale;
    }

    public String getMerchantCountryCode() {
        return locale.getCountry();
    }

    public String getMerchantName() {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static final class Builder {
        private Context context;
        private String environment;
        private Locale locale = Locale.getDefault();

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setEnvironment(String environment) {
            this.environment = environment;
            return this;
        }

        public Builder setLocale(Locale locale) {
            this.locale = locale;
            return this;
        }

        public Builder setSignature(String signature) {
            return this;
        }

        public MasterpassMerchantConfiguration build() {
            return new MasterpassMerchantConfiguration(context, environment, locale);
        }
    }
}
