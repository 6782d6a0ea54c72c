// Stand-in for the Masterpass wallet SDK's wallet selection view contract (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: what WalletSelectionPresenter asks of the wallet list screen, as MexFeatureWalletsFragment implements it. See CheckoutManager.java.
package com.sylatix.mp.checkout;

import java.util.List;

public interface WalletSelectionView extends BaseView<Object>, ErrorView {
    MexRegistrationInfo getMexRegistrationInfo();

    void navigateToRegistration();

    void navigateToSignIn(SignIn signIn);

    void navigateToWebWallet(String walletName);

    void renderWalletList(List<WalletSelectionModel> walletSelectionModels);
}
