/*
 * Holds the string keys under which checkout request fields and shipping-change callback data are
 * stored in an Android Bundle. CheckoutUtil writes and reads every request field under these keys.
 * The checkout service reads the shipping-change keys from incoming bundles. A key changed here
 * must still match whatever reads the bundle on the other side.
 */
package com.sylatix.mp.checkout;

/**
 * Constants used for keys in checkout request bundle.
 */
public final class CheckoutRequestConstants {

    public static final String AMOUNT_PENDING_KEY = "AmountPending";
    public static final String PAIRING_REQUEST_TOKEN_KEY = "PairingRequestTokenKey";
    public static final String ACCEPT_REWARD_PROGRAM_KEY = "AcceptRewardProgramKey";
    public static final String CHECKOUT_ID = "checkoutId";
    public static final String CART_ID_KEY = "CartId";
    /**
     * Package-private, unlike the others, so only classes in this package can refer to it.
     */
    static final String SIGNATURE_KEY = "signature";
    public static final String TOKENIZATION_SUPPORT_KEY = "tokenizationSupport";
    public static final String CRYPTOGRAM_TYPE_KEY = "CryptogramType";
    public static final String CHECKOUT_AMOUNT_KEY = "Amount";
    public static final String MERCHANT_CHECKOUT_VERSION = "MerchantCheckoutVersion";
    public static final String MERCHANT_NAME = "MerchantName";
    public static final String MERCHANT_CALLBACKURL_KEY = "MerchantCallbaclUrl";
    /**
     * Written as a boolean; a missing entry reads as false.
     */
    public static final String SHIPPING_REQUIRED_KEY = "ShippingDestinationRequired";
    /**
     * Holds a HashMap stored as a Serializable rather than a Parcelable, so it is written and read
     * with putSerializable and getSerializable.
     */
    public static final String EXTENSION_POINT_MAP = "extensionPointMap";
    public static final String ALLOWED_CARD_LIST_KEY = "AllowedCardList";
    public static final String CHECKOUT_SUMMARY_ITEMS_KEY = "CheckoutSummaryItem";
    public static final String SHIPPING_SUMMARY_ITEMS_KEY = "ShippingSummaryItem";
    public static final String USER_SELECTED_SHIPPING_KEY = "UserSelectedShippingMethod";
    /**
     * The checkout service tests this boolean before any other flag, so a bundle carrying it is
     * always treated as a shipping update.
     */
    public static final String SHIPPING_SUMMARY_CHANGE_KEY = "ShippingSummaryItemChange";
    public static final String SHIPPING_ADDRESS_KEY = "ShippingAddressSelected";
    public static final String MERCHANT_LOCALE = "merchantLocale";
    public static final String EXTENSION_KEY_ALLOWED_SHIP_TO_COUNTRIES = "allowedShipToCountries";

    /**
     * Private so the holder cannot be instantiated.
     */
    private CheckoutRequestConstants() {
    }
}
