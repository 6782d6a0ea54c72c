// Stand-in for the Masterpass wallet SDK's wallet selection presenter (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: it renders the wallets that the routing service lists for the merchant's locale. See CheckoutManager.java.
package com.sylatix.mp.checkout;

public final class WalletSelectionPresenter {
    final WalletSelectionView view;

    public WalletSelectionPresenter(WalletSelectionView view) {
        this.view = view;
    }

    /** The routing service's answer to the feature wallets request. */
    public static final class FeatureWalletsCallback implements NewServiceCallback {
        private final WalletSelectionPresenter presenter;

        public FeatureWalletsCallback(WalletSelectionPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onResponse(Object response) {
            presenter.view.hideProgress();
            presenter.view.renderWalletList(((FeatureWalletsResponse) response).wallets);
        }

        @Override
        public void onErrorResponse(Object errorResponse) {
            presenter.view.hideProgress();
            presenter.view.showError(((ErrorResponse) errorResponse).errors.get(0).message);
        }

        @Override
        public void onFail(MasterpassError error) {
            presenter.view.hideProgress();
            presenter.view.showError(error.message());
        }
    }
}
