// Stand-in for the Masterpass wallet SDK's device locale checks (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: plain: every merchant locale is served; the locale's country and language are the merchant configuration's locale (else the
// device's); the locale lists one sign-in wallet, the SDK's own (code 101), and no additional wallet; no express checkout choice is
// stored. The MEX (Masterpass Express) flows are on only when CheckoutManager.mexEnabled is set (a test's own call). See CheckoutManager.java.
package com.sylatix.mp.checkout;

import java.util.Locale;

public final class DeviceLocale {
    /** The SDK's own wallet: the locale's only sign-in wallet. */
    private static final String OWN_WALLET_CODE = "101";
    private static final String OWN_WALLET_NAME = "Masterpass";

    private DeviceLocale() {
    }

    public static boolean isSupported() {
        return true;
    }

    public static boolean isValid(String walletId) {
        return false;
    }

    public static boolean isMexSupported() {
        return CheckoutManager.getInstance().mexEnabled;
    }

    public static boolean isMexEnabled() {
        return CheckoutManager.getInstance().mexEnabled;
    }

    public static boolean isMexCheckoutEnabled() {
        return CheckoutManager.getInstance().mexEnabled;
    }

    private static Locale locale() {
        MasterpassMerchantConfiguration config = CheckoutManager.getInstance().session.merchantConfig;
        return config != null && config.getLocale() != null ? config.getLocale() : Locale.getDefault();
    }

    /** The locale's country name. */
    public static String getCountry() {
        return new Locale("", getCountryCode()).getDisplayCountry(locale());
    }

    public static String getCountry(String walletCode) {
        return getCountry();
    }

    /** The locale's ISO country code, such as "US" (the device's when the merchant locale names no country). */
    public static String getCountryCode() {
        String country = locale().getCountry();
        return country.isEmpty() ? Locale.getDefault().getCountry() : country;
    }

    public static String getCountryCode(String walletCode) {
        return getCountryCode();
    }

    /** The locale's ISO language code, such as "en". */
    public static String getLanguage(String walletCode) {
        return locale().getLanguage();
    }

    public static String getLanguageCode(String walletCode) {
        return getLanguage(walletCode);
    }

    public static String getDefaultRegion() {
        return getCountryCode();
    }

    /** No support contact is configured for the locale's wallets. */
    public static String getDefaultEmail() {
        return "";
    }

    public static String getDefaultPhone() {
        return "";
    }

    /** The dial code of a country, such as "+1" for "US"; "" for a country that TextSanitizer does not list. */
    public static String formatPhoneNumber(String countryCode) {
        String dialCode = TextSanitizer.getDialCode(countryCode);
        return dialCode == null ? "" : "+" + dialCode;
    }

    public static boolean isSignInWallet(String walletCode) {
        return OWN_WALLET_CODE.equals(walletCode);
    }

    public static boolean hasAdditionalWallets() {
        return false;
    }

    /** The wallet id under which the wallet of this code signs in (the code itself). */
    public static String getWalletTitle(String walletCode) {
        return walletCode;
    }

    public static String getTitle(String walletCode) {
        return getWalletName(walletCode);
    }

    public static String getWalletName(String walletId) {
        return isSignInWallet(walletId) ? OWN_WALLET_NAME : walletId;
    }

    public static String getWalletLabel(String walletCode) {
        return getWalletName(walletCode);
    }

    public static String getLabel(String walletCode) {
        return getWalletLabel(walletCode);
    }

    /** The wallet's logo address at the wallet service. */
    public static String getWalletUrl(String walletId) {
        MasterpassMerchantConfiguration config = CheckoutManager.getInstance().session.merchantConfig;
        return ApiClient.getWalletBaseUrl(config == null ? null : config.getEnvironment()) + "/wallets/" + walletId + "/logo.png";
    }

    public static boolean getExpressCheckoutState() {
        return false;
    }

    public static boolean isExpressCheckoutChecked() {
        return getExpressCheckoutState();
    }
}
