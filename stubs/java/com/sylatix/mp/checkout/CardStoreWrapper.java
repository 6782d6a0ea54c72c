// Stand-in for the Masterpass wallet SDK's card store wrapper (com.sylatix.mp.checkout), which no file of the project and no
// registry here has: the password checkout's access to the session's card store. See CheckoutManager.java.
package com.sylatix.mp.checkout;

import java.util.List;

public final class CardStoreWrapper {
    private final PaymentCardStore store;

    public CardStoreWrapper(PaymentCardStore store) {
        this.store = store;
    }

    public List<PaymentCard> getCards() {
        return store.getCards();
    }
}
