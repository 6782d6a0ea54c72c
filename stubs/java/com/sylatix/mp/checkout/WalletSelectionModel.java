// Stand-in for the Masterpass wallet SDK's feature wallet (com.sylatix.mp.checkout), which no file of the project and no
// registry here has: a wallet that the routing service lists for the merchant's locale (its code, id, label, name and type).
// See CheckoutManager.java.
package com.sylatix.mp.checkout;

public final class WalletSelectionModel {
    public String walletCode;
    public String walletId;
    public String walletLabel;
    public String walletName;
    public String walletType;

    public WalletSelectionModel(String walletCode, String walletId, String walletLabel, String walletName, String walletType) {
        this.walletCode = walletCode;
        this.walletId = walletId;
        this.walletLabel = walletLabel;
        this.walletName = walletName;
        this.walletType = walletType;
    }
}
