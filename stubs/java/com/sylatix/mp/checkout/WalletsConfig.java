// Stand-in for the Masterpass wallet SDK's wallets configuration document (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: the eligible wallets that the service lists (none here). See CheckoutManager.java.
package com.sylatix.mp.checkout;

import java.util.ArrayList;
import java.util.List;

public final class WalletsConfig {
    public final List<WalletInfo> wallets = new ArrayList<>();
}
