// Stand-in for the Masterpass wallet SDK's add-card presenter (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: it holds what the add-card screen needs (the countries, the wallet, the service), keeps a card that the wallet service added, and routes the service's answers to the screen. See CheckoutManager.java.
package com.sylatix.mp.checkout;

import java.util.HashMap;
import java.util.Map;

public final class AddCardPresenter {
    final CheckoutView<AddCard> view;
    final ApiClient apiClient;
    final CountryProvider countryProvider;
    final WalletRequest walletRequest;
    final String walletId;
    final CheckoutSession session;
    private final PaymentCardStore cardStore;
    Map<String, CountryInfo> countries = new HashMap<>();
    SelectedCard addedCard;

    public AddCardPresenter(CheckoutView<AddCard> view, PaymentCardStore cardStore, ApiClient apiClient, CountryProvider countryProvider,
            WalletRequest walletRequest, String walletId, CheckoutSession session) {
        this.view = view;
        this.cardStore = cardStore;
        this.apiClient = apiClient;
        this.countryProvider = countryProvider;
        this.walletRequest = walletRequest;
        this.walletId = walletId;
        this.session = session;
    }

    /** Keeps the card that the wallet service added in the device's card store. */
    void handleAddedCard(SelectedCard card) {
        cardStore.addCard(new PaymentCard(card.cardId, card.accountNumber,
                new PaymentCard.NetworkDetails(card.cardBrand.brandName, card.cardBrand.brandCode), card.expired));
    }

    /** The wallet service's answer to adding the card. */
    public static final class AddCardCallback implements UseCase2.Callback {
        private final AddCardPresenter presenter;

        public AddCardCallback(AddCardPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onResult(Object result) {
            CheckoutView<AddCard> view = presenter.view;
            view.hideProgress();
            if (result instanceof SelectedCard) {
                presenter.addedCard = (SelectedCard) result;
                presenter.handleAddedCard(presenter.addedCard);
                view.navigateToCardSelection(presenter.addedCard);
            } else if (result instanceof ErrorResponse) {
                ErrorResponse.Error error = ((ErrorResponse) result).errors.get(0);
                if ("DUPLICATE_CARD".equals(error.reasonCode)) {
                    view.showDuplicateCardErrorDialog();
                } else if ("NOT_SIGNED_IN".equals(error.reasonCode)) {
                    view.showErrorAndNavigateToSignIn(error.message);
                } else {
                    view.showErrorWithReasonCode(error.message);
                }
            } else if (result instanceof MasterpassError) {
                view.showError(((MasterpassError) result).message());
            }
        }
    }

    /** The countries that the merchant takes cards from, for the country list. */
    public static final class CountriesCallback implements UseCase2.Callback {
        private final AddCardPresenter presenter;

        public CountriesCallback(AddCardPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onResult(Object result) {
            if (result instanceof CountryProvider.ResponseValue) {
                CountryProvider.ResponseValue value = (CountryProvider.ResponseValue) result;
                presenter.countries = value.countries;
                presenter.view.setCountryAdapter(value.labels);
            }
        }
    }
}
