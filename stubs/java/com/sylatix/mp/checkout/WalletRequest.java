// Stand-in for the Masterpass wallet SDK's wallet request (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: it adds a card to the signed-in wallet through the wallet service, and knows each wallet's pages (sign-in, forgot password) at the service's address. See CheckoutManager.java.
package com.sylatix.mp.checkout;

public class WalletRequest extends UseCase2 {
    final WalletApiClient service;
    private final WalletIdProvider walletIdProvider;

    public WalletRequest(WalletApiClient service) {
        this.service = service;
        this.walletIdProvider = new WalletIdProvider(SharedPrefsProvider.get(MasterpassSdk.getInstance().config.context.getContext()));
    }

    @Override
    void execute(com.sylatix.mp.checkout.RequestValues requestValues) {
        service.addCard(((RequestValues) requestValues).request, answer());
    }

    public WalletDirectory getWalletInfo() {
        return new WalletDirectory();
    }

    public WalletIdProvider getWalletIdProvider() {
        return walletIdProvider;
    }

    /** The wallets' pages at the wallet service's address. */
    public static final class WalletDirectory {
        public Preference withWalletId(String walletId) {
            String base = ApiClient.getWalletBaseUrl(null) + "/wallets/" + walletId;
            Preference preference = new Preference();
            preference.walletId = walletId;
            preference.signInUrl = base + "/signin";
            preference.forgotPasswordUrl = base + "/forgot-password";
            return preference;
        }
    }

    public static final class RequestValues implements com.sylatix.mp.checkout.RequestValues {
        final AddCardRequest request;

        public RequestValues(AddCardRequest request) {
            this.request = request;
        }
    }
}
