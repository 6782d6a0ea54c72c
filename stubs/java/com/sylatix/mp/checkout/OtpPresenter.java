// Stand-in for the Masterpass wallet SDK's one-time passcode presenter (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: it has the wallet service send the passcode (by phone or email) and moves on by the answer to the submitted passcode: card selection, adding a card, or a new PIN; a wrong passcode shows under the field. See CheckoutManager.java.
package com.sylatix.mp.checkout;

import java.util.ArrayList;
import java.util.List;

public final class OtpPresenter {
    final OtpView<Otp> view;
    final ApiClient apiClient;
    final CheckoutSession session;
    final SignInRequest signInRequest;
    Otp otp;
    private final ApiRequestFactory requestFactory;
    private final RememberedWalletStore walletStore;

    public OtpPresenter(OtpView<Otp> view, ApiRequestFactory requestFactory, ApiClient apiClient, RememberedWalletStore walletStore,
            CheckoutSession session, SignInRequest signInRequest) {
        this.view = view;
        this.requestFactory = requestFactory;
        this.apiClient = apiClient;
        this.walletStore = walletStore;
        this.session = session;
        this.signInRequest = signInRequest;
    }

    /** Asks for a new passcode; after the recipient changed, the labels follow the new one. */
    void sendOtp(boolean recipientChanged) {
        otp = view.getViewModel();
        if (recipientChanged) {
            view.switchTextViews();
        }
        apiClient.execute(requestFactory, new ApiRequestFactory.RequestValues(otp.otpReference, otp.recipientType), new UseCase2.Callback() {
            @Override
            public void onResult(Object result) {
                if (result instanceof String) {
                    view.updateMaskedTextView((String) result);
                } else if (result instanceof ErrorResponse) {
                    view.showErrorAndNavigateToSignIn(((ErrorResponse) result).errors.get(0).message);
                } else if (result instanceof MasterpassError) {
                    view.showError(((MasterpassError) result).message());
                }
            }
        });
    }

    /** The answer to the submitted passcode. */
    public final class Callback implements UseCase2.Callback {
        @Override
        public void onResult(Object result) {
            view.hideProgress();
            if (result instanceof SignInResponse) {
                SignInResponse response = (SignInResponse) result;
                walletStore.setStatus("ACTIVE");
                List<PaymentCard> cards = response.cards != null ? response.cards : new ArrayList<PaymentCard>();
                if (view.isResetPinFlow()) {
                    view.navigateToCreatePin(cards, response.token);
                } else if (view.isAddCardFlow()) {
                    view.navigateToAddCard(cards, "OTP");
                } else {
                    view.navigateToCardSelector(cards, "OTP");
                }
            } else if (result instanceof ErrorResponse) {
                ErrorResponse.Error error = ((ErrorResponse) result).errors.get(0);
                // An expired sign-in can't take a passcode any more; a wrong passcode can be typed again.
                if ("OTP_EXPIRED".equals(error.reasonCode)) {
                    view.showErrorAndNavigateToSignIn(error.message);
                } else {
                    view.showInlineError();
                }
            } else if (result instanceof MasterpassError) {
                view.showError(((MasterpassError) result).message());
            }
        }
    }
}
