// Stand-in for the Masterpass wallet SDK's token checkout request (com.sylatix.mp.checkout), which no file of the project and
// no registry here has: what the card selection screen sends to pay with the chosen card. See CheckoutManager.java.
package com.sylatix.mp.checkout;

public final class TokenCheckoutRequest {
    public final String userId;
    public final String walletId;
    public final String sessionToken;
    public final String checkoutId;
    public final CheckoutPayload payload;
    public final String merchantUserId;
    public final String cardBrand;
    public final String clientId;
    public final String pairingToken;
    public final String deviceToken;
    public final String merchantCountryCode;
    public final int currencyNumber;
    public final boolean suppress3Ds;
    public final String merchantName;

    /** The second argument is not read (the card selection screen passes 0). */
    public TokenCheckoutRequest(Builder builder, byte version) {
        userId = builder.userId;
        walletId = builder.walletId;
        sessionToken = builder.sessionToken;
        checkoutId = builder.checkoutId;
        payload = builder.payload;
        merchantUserId = builder.merchantUserId;
        cardBrand = builder.cardBrand;
        clientId = builder.clientId;
        pairingToken = builder.pairingToken;
        deviceToken = builder.deviceToken;
        merchantCountryCode = builder.merchantCountryCode;
        currencyNumber = builder.currencyNumber;
        suppress3Ds = builder.suppress3Ds;
        merchantName = builder.merchantName;
    }

    public static final class Builder {
        public String userId;
        public String walletId;
        public String sessionToken;
        public String checkoutId;
        public CheckoutPayload payload;
        public String merchantUserId;
        public String cardBrand;
        public String clientId;
        public String pairingToken;
        public String deviceToken;
        public String merchantCountryCode;
        public int currencyNumber;
        public boolean suppress3Ds;
        public String merchantName;
    }
}
