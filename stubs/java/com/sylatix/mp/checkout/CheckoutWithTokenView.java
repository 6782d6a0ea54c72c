// Stand-in for the Masterpass wallet SDK's token checkout view contract (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: what CheckoutWithTokenPresenter asks of the card selection screen, as CheckoutWithTokenFragment implements it. See CheckoutManager.java.
package com.sylatix.mp.checkout;

public interface CheckoutWithTokenView<T> extends BaseView<T>, ErrorView {
    boolean isPaymentAdded();

    boolean hasUserSelectedAuthenticationPreference();

    void addPaymentMethod(T viewModel);

    void navigateToSignIn(SignIn signIn);

    void checkoutWithToken(T viewModel);

    void checkoutCompleted(String transactionId, String resourceUrl, String pairingId);

    void navigateForStepUpAuthentication(String acsUrl);

    void navigateToAddCard();

    boolean isTransitionRunning();

    void setCheckoutButtonClickable(boolean clickable);

    void logError(String tag, String message);

    void onCompletion(String transactionId, String resourceUrl);

    void showSessionExpiredAndNavigateUserBack(String message);

    void showAddCard();

    void hideAddCard();

    void invalidCardText();

    void scrollRecyclerViewTo0Position();

    void hideExpressCheckout();

    void initializePairing();

    void updateExpressPairing(T viewModel);

    void decideInitializePairingRequired();
}
