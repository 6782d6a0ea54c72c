// Stand-in for the Masterpass wallet SDK's express checkout pairing start (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: it asks the wallet service to pair the signed-in wallet with the merchant's user, and answers the pairing's id. See CheckoutManager.java.
package com.sylatix.mp.checkout;

public final class InitializePairing extends UseCase2 {
    private final WalletApiClient service = new WalletApiClient();

    public InitializePairing(MasterpassSdk.ApiConfig apiConfig) {
    }

    @Override
    void execute(com.sylatix.mp.checkout.RequestValues requestValues) {
        service.pair(((RequestValues) requestValues).merchantUserId, answer());
    }

    public static final class RequestValues implements com.sylatix.mp.checkout.RequestValues {
        final String environment;
        final String merchantUserId;
        final String checkoutId;

        public RequestValues(String environment, String merchantUserId, String checkoutId) {
            this.environment = environment;
            this.merchantUserId = merchantUserId;
            this.checkoutId = checkoutId;
        }
    }
}
