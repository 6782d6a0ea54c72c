// Stand-in for the Masterpass wallet SDK's express checkout pairing update (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: it tells the wallet service the card and the express checkout choice of the pairing, and answers the pairing's id. See CheckoutManager.java.
package com.sylatix.mp.checkout;

public final class UpdatePairing extends UseCase2 {
    private final WalletApiClient service = new WalletApiClient();

    public UpdatePairing(CheckoutWithTokenViewModel viewModel, MasterpassSdk.ApiConfig apiConfig) {
    }

    @Override
    void execute(com.sylatix.mp.checkout.RequestValues requestValues) {
        service.pair(((RequestValues) requestValues).pairingData.merchantUserId, answer());
    }

    public static final class RequestValues implements com.sylatix.mp.checkout.RequestValues {
        final String environment;
        final ExpressPairingData pairingData;

        public RequestValues(String environment, ExpressPairingData pairingData) {
            this.environment = environment;
            this.pairingData = pairingData;
        }
    }
}
