// Stand-in for the Masterpass wallet SDK's signed-in account (com.sylatix.mp.checkout), which no file of the project and no
// registry here has: the account that the card store keeps for a wallet after sign-in (the last field is the name the
// sign-in screen shows for a remembered user). See CheckoutManager.java.
package com.sylatix.mp.checkout;

public final class SignInAccount {
    public final String walletId;
    public final String walletTypeCode;
    public final String accountId;
    public final String token;
    public final String secret;
    public final String name;
    public final String username;

    public SignInAccount(String walletId, String walletTypeCode, String accountId, String token, String secret, String name,
            String username) {
        this.walletId = walletId;
        this.walletTypeCode = walletTypeCode;
        this.accountId = accountId;
        this.token = token;
        this.secret = secret;
        this.name = name;
        this.username = username;
    }
}
