// Stand-in for the Masterpass wallet SDK's country (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: a billing country's code and whether its addresses need a postal code. See CheckoutManager.java.
package com.sylatix.mp.checkout;

public final class CountryInfo {
    public final String code;
    public final Country country;

    public CountryInfo(String code, Country country) {
        this.code = code;
        this.country = country;
    }

    public static final class Country {
        private final boolean postalCodeRequired;

        public Country(boolean postalCodeRequired) {
            this.postalCodeRequired = postalCodeRequired;
        }

        public boolean isPostalCodeRequired() {
            return postalCodeRequired;
        }
    }
}
