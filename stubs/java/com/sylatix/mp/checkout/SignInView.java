// Stand-in for the Masterpass wallet SDK's sign-in view contract (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: what SignInPresenter asks of the sign-in screen, as SignInFragment implements it. See CheckoutManager.java.
package com.sylatix.mp.checkout;

import java.util.List;

public interface SignInView<T> extends BaseView<T>, ErrorView {
    void showUpdatedLegalDocDialog(List<LegalDocument> legalDocuments);

    void declineUpdatedLegalDocDialog();

    void onWalletNotFoundDialogClick();

    void navigateUpdatedLegalDocs(String title, String link);

    void navigateToOtp(SignInResponse response);

    void navigateToCheckoutWithToken(SignInResponse response);

    void navigateToForgotPassword(String url);

    void navigateToRegister();

    void clearUserRecognization(String account);
}
