// Stand-in for the Masterpass wallet SDK's add-card request (com.sylatix.mp.checkout), which no file of the project and no
// registry here has: the card to add to a wallet, with the checkout's amount and ids when a checkout adds it. See
// CheckoutManager.java.
package com.sylatix.mp.checkout;

public final class AddCardRequest {
    public final CardDetails card;
    public final String merchantCheckoutId;
    public final String locale;
    public final String walletId;
    public final String secureToken;
    public final TransactionAmount amount;
    public final String checkoutId;
    public final String cartId;

    public AddCardRequest(CardDetails card, String merchantCheckoutId, String locale, String walletId, String secureToken,
            TransactionAmount amount, String checkoutId, String cartId) {
        this.card = card;
        this.merchantCheckoutId = merchantCheckoutId;
        this.locale = locale;
        this.walletId = walletId;
        this.secureToken = secureToken;
        this.amount = amount;
        this.checkoutId = checkoutId;
        this.cartId = cartId;
    }
}
