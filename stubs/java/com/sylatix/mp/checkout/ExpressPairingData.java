// Stand-in for the Masterpass wallet SDK's express checkout pairing (com.sylatix.mp.checkout), which no file of the project
// and no registry here has: the merchant user, wallet and card to pair, and whether express checkout is on. See
// CheckoutManager.java.
package com.sylatix.mp.checkout;

public final class ExpressPairingData {
    public final String merchantUserId;
    public final String walletId;
    public final String cardId;
    public final boolean expressCheckoutEnabled;

    public ExpressPairingData(String merchantUserId, String walletId, String cardId, boolean expressCheckoutEnabled) {
        this.merchantUserId = merchantUserId;
        this.walletId = walletId;
        this.cardId = cardId;
        this.expressCheckoutEnabled = expressCheckoutEnabled;
    }
}
