// Stand-in for the Masterpass wallet SDK's checkout request helper (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: besides a wallet request's work, it sends a password (or PIN) checkout of a card to the wallet service, which declines it unless a test approved payments. See CheckoutManager.java.
package com.sylatix.mp.checkout;

public final class RequestHelper extends WalletRequest {
    public RequestHelper(WalletApiClient service) {
        super(service);
    }

    @Override
    void execute(com.sylatix.mp.checkout.RequestValues requestValues) {
        if (requestValues instanceof CheckoutValues) {
            CheckoutValues values = (CheckoutValues) requestValues;
            service.checkoutWithPassword(values.password, values.cardId, answer());
        } else if (requestValues instanceof CardsValues) {
            service.getCards(answer());
        } else {
            super.execute(requestValues);
        }
    }

    /** A checkout of the card with the account's password or PIN. */
    static final class CheckoutValues implements com.sylatix.mp.checkout.RequestValues {
        final String password;
        final String cardId;

        CheckoutValues(String password, String cardId) {
            this.password = password;
            this.cardId = cardId;
        }
    }

    /** The signed-in wallet's cards. */
    static final class CardsValues implements com.sylatix.mp.checkout.RequestValues {
    }
}
