// Stand-in for the Masterpass wallet SDK's password checkout presenter (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: the password checkout screen's steps: the device's saved cards, the way the user authenticates (password, PIN or fingerprint), and the checkout of the selected card with the password through the wallet service, which declines it unless a test approved payments. See CheckoutManager.java.
package com.sylatix.mp.checkout;

import java.util.List;

import javax.crypto.Cipher;

import com.sylatix.mp.checkout.merchant.R;

public abstract class CheckoutPresenter {
    final PasswordCheckoutView view;
    final WalletRequest walletRequest;
    final ApiClient apiClient;
    final CheckoutSession session;
    private final ValidationHelper validationHelper;
    private final CardStoreWrapper cardStore;
    String encryptedPassword;
    List<PaymentCard> cachedResponse;
    String transactionId;
    String resourceUrl;
    String pairingTransactionId;

    CheckoutPresenter(PasswordCheckoutView view, WalletRequest walletRequest, ApiClient apiClient, ValidationHelper validationHelper,
            CheckoutSession session, CardStoreWrapper cardStore) {
        this.view = view;
        this.walletRequest = walletRequest;
        this.apiClient = apiClient;
        this.validationHelper = validationHelper;
        this.session = session;
        this.cardStore = cardStore;
    }

    /** Shows the cards that the device keeps for the signed-in wallet. */
    void refresh() {
        cachedResponse = cardStore.getCards();
        if (cachedResponse == null || cachedResponse.isEmpty()) {
            view.showNoCardsInWalletDialog();
        } else {
            view.renderPaymentCards(cachedResponse);
        }
    }

    /** A payment method is added without a checkout, so it offers no express checkout. */
    void loadData() {
        if (view.isPaymentMethodFlow()) {
            view.hideExpressCheckout();
        }
    }

    boolean isFingerprintEnabled() {
        return MasterpassSdk.getInstance().config.userSelectedAuthenticationPreference && view.isDeviceReadyForFpAuthentication();
    }

    boolean isPinPreferred() {
        return session.config.featureFlags.isEnabled(AuthMethod.Type.PIN_AUTHENTICATION)
                && session.getRememberedWalletStore().isPinRegistered();
    }

    /** A PIN or a fingerprint stands for the password only with the device's public key. */
    boolean isPublicKeyRequired() {
        return isFingerprintEnabled() || isPinPreferred();
    }

    Cipher getCipher() {
        try {
            return Cipher.getInstance("RSA/ECB/PKCS1Padding");
        } catch (Exception e) {
            view.logError("CRYPTO_ERROR", e.getMessage());
            return null;
        }
    }

    void submitPassword() {
        VerifyPasswordViewModel viewModel = view.getViewModel();
        if (!validationHelper.isCardSelected(viewModel.selectedCardId) || !validationHelper.isValidPassword(viewModel.password)) {
            view.showError(LocalizedStrings.getInstance().getString(R.string.error_dialog_message));
            return;
        }
        view.showProgress();
        apiClient.execute(walletRequest, new RequestHelper.CheckoutValues(viewModel.password, viewModel.selectedCardId),
                new UseCase2.Callback() {
                    @Override
                    public void onResult(Object result) {
                        view.hideProgress();
                        if (result instanceof WalletApiClient.CheckoutResult) {
                            WalletApiClient.CheckoutResult paid = (WalletApiClient.CheckoutResult) result;
                            transactionId = paid.transactionId;
                            resourceUrl = paid.resourceUrl;
                            prepareCheckout();
                            view.checkoutCompleted(transactionId, resourceUrl, pairingTransactionId);
                        } else if (result instanceof ErrorResponse) {
                            view.showError(((ErrorResponse) result).errors.get(0).message);
                        } else if (result instanceof MasterpassError) {
                            view.showError(((MasterpassError) result).message());
                        }
                    }
                });
    }

    /** The checkout is done: the key and the cards held for it are dropped. */
    void prepareCheckout() {
        encryptedPassword = null;
        cachedResponse = null;
    }

    void handleStepUpFailure() {
        view.showStepUpFailedError();
    }

    void onFingerprintResult(boolean authenticated) {
        if (authenticated) {
            submitPassword();
        } else {
            onFingerprintError(false);
        }
    }

    /** A fingerprint that can't be tried again leaves the password. */
    void onFingerprintError(boolean retry) {
        if (!retry) {
            view.disableFingerPrint();
            view.showPasswordView();
        }
    }

    void cancelPinFlow() {
        view.showPasswordView();
    }

    /** Adding a card needs a signed-in wallet. */
    void addCard() {
        view.navigateToSignIn(signIn());
    }

    void signOut() {
        new WalletApiClient().signOut();
        session.getRememberedWalletStore().setStatus("SIGNED_OUT");
        view.navigateToSignIn(signIn());
    }

    private SignIn signIn() {
        SignIn.Builder builder = new SignIn.Builder();
        builder.walletId = view.getViewModel().walletId;
        return builder.build();
    }
}
