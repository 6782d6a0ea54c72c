// Stand-in for the Masterpass wallet SDK's feature wallets answer (com.sylatix.mp.checkout), which no file of the project
// and no registry here has: the wallets that the routing service lists for a locale. See CheckoutManager.java.
package com.sylatix.mp.checkout;

import java.util.ArrayList;
import java.util.List;

public final class FeatureWalletsResponse {
    public final List<WalletSelectionModel> wallets = new ArrayList<>();
}
