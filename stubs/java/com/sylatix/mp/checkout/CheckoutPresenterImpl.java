// Stand-in for the Masterpass wallet SDK's password checkout presenter's implementation (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: the presenter made with the screen's stores and services. See CheckoutManager.java.
package com.sylatix.mp.checkout;

public final class CheckoutPresenterImpl extends CheckoutPresenter {
    public CheckoutPresenterImpl(PasswordCheckoutView view, RequestHelper requestHelper, ApiClient apiClient, ValidationHelper validationHelper,
            CheckoutSession session, CardStoreWrapper cardStore) {
        super(view, requestHelper, apiClient, validationHelper, session, cardStore);
    }
}
