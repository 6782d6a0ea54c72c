// Stand-in for the Masterpass wallet SDK's token checkout request (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: it sends the selected card's checkout to the wallet service (WalletApiClient, which declines it unless a test approved payments). See CheckoutManager.java.
package com.sylatix.mp.checkout;

public final class TokenProcessor extends UseCase2 {
    private final WalletApiClient service;

    public TokenProcessor(WalletApiClient service) {
        this.service = service;
    }

    @Override
    void execute(com.sylatix.mp.checkout.RequestValues requestValues) {
        service.checkoutWithToken(((RequestValues) requestValues).request, answer());
    }

    public static final class RequestValues implements com.sylatix.mp.checkout.RequestValues {
        final TokenCheckoutRequest request;

        public RequestValues(TokenCheckoutRequest request) {
            this.request = request;
        }
    }
}
