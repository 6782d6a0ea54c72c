// Stand-in for the Masterpass wallet SDK's password checkout view contract (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: what CheckoutPresenter asks of the password (or fingerprint, or PIN) checkout screen, as CheckoutWithPasswordFragment implements it. See CheckoutManager.java.
package com.sylatix.mp.checkout;

import java.util.List;

public interface PasswordCheckoutView extends BaseView<VerifyPasswordViewModel>, ErrorView {
    void checkoutCompleted(String transactionId, String resourceUrl, String pairingTransactionId);

    void clearPasswordField();

    void declineUpdatedLegalDocDialog();

    void disableFingerPrint();

    Object getFPCryptoObject();

    PaymentCard getSelectedPaymentCard();

    void hideAddCard();

    void hideExpressCheckout();

    void invalidCardText();

    boolean isDeviceReadyForFpAuthentication();

    boolean isFingerPrintAuthFlow();

    boolean isFpOptionAvailable();

    boolean isPasswordFlow();

    boolean isPaymentMethodFlow();

    boolean isTransitionRunning();

    void logError(String tag, String message);

    void navigateForStepUpAuthentication(String acsUrl);

    void navigateToCheckoutWithPin(boolean fpOptionAvailable);

    void navigateToForgotPassword(String forgotPasswordUrl);

    void navigateToSignIn(SignIn signIn);

    void navigateToSignIn(String walletId);

    void navigateToSignWithPin(SignIn signIn);

    void navigateUpdatedLegalDocs(String title, String url);

    void onWalletNotFoundDialogClick();

    void renderPaymentCards(List<PaymentCard> cardList);

    void restartFragment(boolean fpOptionAvailable, boolean fingerPrintAuthFlow);

    void restartFragmentWithPin(boolean pinFlow);

    void scrollRecyclerViewTo0Position();

    void setPasswordFlow(boolean passwordFlow);

    void showAddCard();

    void showCardDeleted(String message, List<PaymentCard> cards);

    void showCardExpired(String message, List<PaymentCard> cards);

    void showDialogToAuthWithFingerPrint();

    void showNoCardsInWalletDialog();

    void showNoSupportedCardsDialog();

    void showPasswordView();

    void showStepUpFailedError();

    void showUpdatedLegalDocDialog(List<LegalDocument> legalDocList);
}
