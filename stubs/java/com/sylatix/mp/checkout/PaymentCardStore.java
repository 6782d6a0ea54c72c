// Stand-in for the Masterpass wallet SDK's card store (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: the signed-in accounts of the device's wallets and the cards of the current session. See CheckoutManager.java.
package com.sylatix.mp.checkout;

import java.util.List;

public interface PaymentCardStore {
    void saveAccount(SignInAccount account);

    /** The account saved for the wallet; an empty one (no username) when none is. */
    SignInAccount getSignInAccount(String walletId);

    void saveCards(List<PaymentCard> cards, String sessionId);

    /** A card added to the wallet joins the session's cards. */
    void addCard(PaymentCard card);

    List<PaymentCard> getCards();

    void clearCards();
}
