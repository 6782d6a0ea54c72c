// Stand-in for the Masterpass wallet SDK's token checkout payload (com.sylatix.mp.checkout), which no file of the project and
// no registry here has: the chosen card, the cart and the amount to pay. See CheckoutManager.java.
package com.sylatix.mp.checkout;

public final class CheckoutPayload {
    public final String cardId;
    public final String cartId;
    public final CheckoutAmount amount;
    public final CheckoutExtras extras;

    public CheckoutPayload(String cardId, String cartId, CheckoutAmount amount, CheckoutExtras extras) {
        this.cardId = cardId;
        this.cartId = cartId;
        this.amount = amount;
        this.extras = extras;
    }
}
