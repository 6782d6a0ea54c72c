// Stand-in for the Masterpass wallet SDK's add-card view contract (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: what AddCardPresenter asks of the add-card screen, as AddCardFragment implements it. See CheckoutManager.java.
package com.sylatix.mp.checkout;

import java.util.List;

public interface CheckoutView<T> extends BaseView<T>, ErrorView {
    boolean isPaymentMethod();

    void navigateForStepUpAuthentication(String redirectUrl);

    void navigateToCardSelection(SelectedCard selectedCard);

    void navigateToSignIn(String registrationToken);

    void onWalletNotFoundDialogClick();

    void setCountryAdapter(List<String> countryList);

    void showDuplicateCardErrorDialog();

    void showErrorAndNavigateToSignIn(String errorMessage);

    void showErrorWithReasonCode(String message);
}
