// Stand-in for the Masterpass wallet SDK's merchant configuration (com.sylatix.mp.checkout), which no file of the
// project and no registry here has: the builder members the delivery plugin's PaymentMethodFragment calls and what
// MasterpassMerchant reads back. See CheckoutManager.java.
package com.sylatix.mp.checkout;

import android.content.Context;

import java.util.Locale;

public final class MasterpassMerchantConfiguration {
    private final Context context;
    private final String environment;

    private MasterpassMerchantConfiguration(Context context, String environment) {
        this.context = context;
        this.environment = environment;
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

    public static final class Builder {
        private Context context;
        private String environment;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setEnvironment(String environment) {
            this.environment = environment;
            return this;
        }

        public Builder setLocale(Locale locale) {
            return this;
        }

        public Builder setSignature(String signature) {
            return this;
        }

        public MasterpassMerchantConfiguration build() {
            return new MasterpassMerchantConfiguration(context, environment);
        }
    }
}
