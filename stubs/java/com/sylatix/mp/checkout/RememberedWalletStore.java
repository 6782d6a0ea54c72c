// Stand-in for the Masterpass wallet SDK's remembered wallet store (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: the device's wallet state in the SDK's preferences: the selector's remember-my-choice switch, the wallet of the
// last sign-in (remembered with a new session id), its status, PIN registration and selected card, and the remembered
// user (no screen remembers one). See CheckoutManager.java.
package com.sylatix.mp.checkout;

import java.util.UUID;

public final class RememberedWalletStore {
    public final SharedPrefs prefs;

    public RememberedWalletStore(SharedPrefs prefs) {
        this.prefs = prefs;
    }

    public void setRememberChoice(boolean remember) {
        prefs.putString("REMEMBER_WALLET_CHOICE", String.valueOf(remember));
    }

    /** The signed-in wallet becomes the current and the remembered one, in a new session. */
    public void rememberWallet(String walletId) {
        prefs.putString("WALLET_ID", walletId);
        prefs.putString("REMEMBERED_WALLET_ID", walletId);
        prefs.putString("SESSION_ID", UUID.randomUUID().toString());
    }

    public String getWalletId() {
        return prefs.getString("WALLET_ID");
    }

    public String getRememberedWalletId() {
        return prefs.getString("REMEMBERED_WALLET_ID");
    }

    public String getSessionId() {
        return prefs.getString("SESSION_ID");
    }

    public String getWalletName() {
        return prefs.getString("WALLET_NAME");
    }

    public String getRememberedUserId() {
        return prefs.getString("REMEMBERED_USER_ID");
    }

    public boolean hasRememberedUser() {
        return getRememberedUserId() != null;
    }

    public void setStatus(String status) {
        prefs.putString("STATUS", status);
    }

    public void setPinRegistered(boolean registered) {
        prefs.putString("PIN_REGISTERED", String.valueOf(registered));
    }

    public boolean isPinRegistered() {
        return prefs.getBoolean("PIN_REGISTERED");
    }

    public void saveSelectedCardId(String cardId) {
        prefs.putString("SELECTED_CARD_ID", cardId);
    }
}
