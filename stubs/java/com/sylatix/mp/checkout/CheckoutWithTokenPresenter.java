// Stand-in for the Masterpass wallet SDK's token checkout presenter (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: the card selection screen's steps: the express checkout pairing (started, then updated) when the user wants it, then the checkout of the selected card or, in the payment-method flow, the card handed to the merchant; the wallet service's answers go back to the screen. See CheckoutManager.java.
package com.sylatix.mp.checkout;

public abstract class CheckoutWithTokenPresenter {
    /** Whether the pairing of this checkout was updated; shared by the screens of one checkout until it completes. */
    private static boolean pairingUpdated;

    final CheckoutWithTokenView<CheckoutWithTokenViewModel> view;
    final ApiClient apiClient;
    final TokenProcessor tokenProcessor;
    final MasterpassCheckoutRequest checkoutRequest;
    final RememberedWalletStore walletStore;
    String deviceToken;
    String transactionId;
    String checkoutResourceUrl;
    String pairingTransactionId;

    CheckoutWithTokenPresenter(CheckoutWithTokenView<CheckoutWithTokenViewModel> view, RememberedWalletStore walletStore,
            MasterpassCheckoutRequest checkoutRequest, ApiClient apiClient, TokenProcessor tokenProcessor) {
        this.view = view;
        this.walletStore = walletStore;
        this.checkoutRequest = checkoutRequest;
        this.apiClient = apiClient;
        this.tokenProcessor = tokenProcessor;
    }

    static void resetState() {
        pairingUpdated = false;
    }

    static ExpressPairingData buildPairingData(CheckoutWithTokenViewModel viewModel) {
        String cardId = viewModel.selectedCard != null ? viewModel.selectedCard.getId() : viewModel.selectedCardId;
        return new ExpressPairingData(viewModel.merchantUserId, viewModel.walletId, cardId, viewModel.expressCheckoutEnabled);
    }

    /** A payment method is added without a checkout, so it offers no express checkout. */
    void onViewLoaded() {
        if (view.isPaymentAdded()) {
            view.hideExpressCheckout();
        }
    }

    /** A device token goes with the checkout when the user chose how this device authenticates. */
    boolean isDeviceTokenRequired() {
        return view.hasUserSelectedAuthenticationPreference();
    }

    boolean isPairingInitializationRequired(CheckoutWithTokenViewModel viewModel) {
        return viewModel.expressCheckoutEnabled && pairingTransactionId == null && !view.isPaymentAdded();
    }

    void continueCheckout(CheckoutWithTokenViewModel viewModel) {
        if (view.isPaymentAdded()) {
            view.addPaymentMethod(viewModel);
        } else if (viewModel.expressCheckoutEnabled && !pairingUpdated) {
            view.updateExpressPairing(viewModel);
        } else {
            view.checkoutWithToken(viewModel);
        }
    }

    void addCard() {
        view.navigateToAddCard();
    }

    /** Ends the wallet session and starts sign-in again for the same wallet. */
    void signOut() {
        new WalletApiClient().signOut();
        walletStore.setStatus("SIGNED_OUT");
        resetState();
        CheckoutWithTokenViewModel viewModel = view.getViewModel();
        SignIn.Builder builder = new SignIn.Builder();
        builder.walletId = viewModel.walletId;
        builder.merchantId = viewModel.merchantId;
        view.navigateToSignIn(builder.build());
    }

    private void fail(Object result) {
        view.hideProgress();
        view.setCheckoutButtonClickable(true);
        if (result instanceof ErrorResponse) {
            ErrorResponse.Error error = ((ErrorResponse) result).errors.get(0);
            if ("NOT_SIGNED_IN".equals(error.reasonCode)) {
                view.showSessionExpiredAndNavigateUserBack(error.message);
            } else {
                view.showError(error.message);
            }
        } else if (result instanceof MasterpassError) {
            view.showError(((MasterpassError) result).message());
        }
    }

    /** The pairing's start: its id is kept, then the checkout goes on. */
    public static final class InitializePairingCallback implements UseCase2.Callback {
        private final CheckoutWithTokenPresenter presenter;

        public InitializePairingCallback(CheckoutWithTokenPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onResult(Object result) {
            if (result instanceof String) {
                presenter.pairingTransactionId = (String) result;
                presenter.continueCheckout(presenter.view.getViewModel());
            } else {
                presenter.fail(result);
            }
        }
    }

    /** The pairing's update: then the card's checkout. */
    public static final class UpdatePairingCallback implements UseCase2.Callback {
        private final CheckoutWithTokenPresenter presenter;

        public UpdatePairingCallback(CheckoutWithTokenPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onResult(Object result) {
            if (result instanceof String) {
                pairingUpdated = true;
                presenter.pairingTransactionId = (String) result;
                presenter.continueCheckout(presenter.view.getViewModel());
            } else {
                presenter.fail(result);
            }
        }
    }

    /** The card's checkout: paid (the merchant hears of it) or declined. */
    public static final class CheckoutCallback implements UseCase2.Callback {
        private final CheckoutWithTokenPresenter presenter;

        public CheckoutCallback(CheckoutWithTokenPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onResult(Object result) {
            if (result instanceof WalletApiClient.CheckoutResult) {
                WalletApiClient.CheckoutResult paid = (WalletApiClient.CheckoutResult) result;
                presenter.transactionId = paid.transactionId;
                presenter.checkoutResourceUrl = paid.resourceUrl;
                presenter.view.hideProgress();
                presenter.view.onCompletion(paid.transactionId, paid.resourceUrl);
            } else {
                presenter.fail(result);
            }
        }
    }
}
