// Stand-in for the Masterpass wallet SDK's added card (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: the card that the add-card screen hands back to card selection. See CheckoutManager.java.
package com.sylatix.mp.checkout;

public final class SelectedCard {
    public final String cardId;
    public final String accountNumber;
    public final CardBrandInfo cardBrand;
    public final boolean expired;

    public SelectedCard(String cardId, String accountNumber, CardBrandInfo cardBrand, boolean expired) {
        this.cardId = cardId;
        this.accountNumber = accountNumber;
        this.cardBrand = cardBrand;
        this.expired = expired;
    }
}
