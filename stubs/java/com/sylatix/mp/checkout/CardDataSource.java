// Stand-in for the Masterpass wallet SDK's card store on the device (com.sylatix.mp.checkout), which no file of the project and
// no registry here has: the accounts and the current session's cards are kept in memory for the app's process (the SDK's
// store of the given context). See CheckoutManager.java.
package com.sylatix.mp.checkout;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CardDataSource implements PaymentCardStore {
    private static final Map<String, SignInAccount> ACCOUNTS = new HashMap<>();
    private static final List<PaymentCard> CARDS = new ArrayList<>();

    public CardDataSource(Context context) {
    }

    @Override
    public void saveAccount(SignInAccount account) {
        synchronized (ACCOUNTS) {
            ACCOUNTS.put(account.walletId, account);
        }
    }

    @Override
    public SignInAccount getSignInAccount(String walletId) {
        synchronized (ACCOUNTS) {
            SignInAccount account = ACCOUNTS.get(walletId);
            return account != null ? account : new SignInAccount(walletId, null, null, null, null, null, null);
        }
    }

    @Override
    public void saveCards(List<PaymentCard> cards, String sessionId) {
        synchronized (CARDS) {
            CARDS.clear();
            CARDS.addAll(cards);
        }
    }

    @Override
    public void addCard(PaymentCard card) {
        synchronized (CARDS) {
            CARDS.add(card);
        }
    }

    @Override
    public List<PaymentCard> getCards() {
        synchronized (CARDS) {
            return new ArrayList<>(CARDS);
        }
    }

    @Override
    public void clearCards() {
        synchronized (CARDS) {
            CARDS.clear();
        }
    }
}
