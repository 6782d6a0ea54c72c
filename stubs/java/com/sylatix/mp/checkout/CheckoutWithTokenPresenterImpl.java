// Stand-in for the Masterpass wallet SDK's token checkout presenter's implementation (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: the presenter made with the screen's stores and services. See CheckoutManager.java.
package com.sylatix.mp.checkout;

public final class CheckoutWithTokenPresenterImpl extends CheckoutWithTokenPresenter {
    public CheckoutWithTokenPresenterImpl(CheckoutWithTokenView<CheckoutWithTokenViewModel> view, PaymentCardStore cardStore,
            RememberedWalletStore walletStore, MasterpassCheckoutRequest checkoutRequest, DeviceFingerprintHelper fingerprintHelper,
            ApiClient apiClient, TokenProcessor tokenProcessor) {
        super(view, walletStore, checkoutRequest, apiClient, tokenProcessor);
    }
}
