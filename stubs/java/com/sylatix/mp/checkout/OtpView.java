// Stand-in for the Masterpass wallet SDK's one-time passcode view contract (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: what OtpPresenter asks of the passcode screen, as OtpFragment implements it. See CheckoutManager.java.
package com.sylatix.mp.checkout;

import java.util.List;

public interface OtpView<T> extends BaseView<T>, ErrorView {
    boolean isAddCardFlow();

    boolean isResetPinFlow();

    boolean isAddPaymentFlow();

    void navigateToSignIn(String installedWallet);

    void navigateToAddCard(List<PaymentCard> paymentCards, String entrySource);

    void navigateToCreatePin(List<PaymentCard> paymentCards, String tokenCheckoutWithPin);

    void navigateToCardSelector(List<PaymentCard> paymentCards, String entrySource);

    void showErrorAndNavigateToSignIn(String message);

    void switchTextViews();

    void switchOTPReceiver();

    void updateMaskedTextView(String maskedAccountIdForDisplay);

    void showInlineError();

    void onWalletNotFoundDialogClick();
}
