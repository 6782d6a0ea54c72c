// Stand-in for the Masterpass wallet SDK's card filter (com.sylatix.mp.checkout), which no file of the project and no registry here has:
// which of the wallet's cards the checkout can take: a card that has not expired and whose network the checkout's allowed networks
// list (every network when none are given). See CardAdapter.java.
package com.sylatix.mp.checkout;

import java.util.List;

public final class CardFilter {
    private final List<PaymentCard> cards;
    private final List<NetworkType> allowedNetworks;

    public CardFilter(List<PaymentCard> cards, List<NetworkType> allowedNetworks) {
        this.cards = cards;
        this.allowedNetworks = allowedNetworks;
    }

    public boolean isSelectable(PaymentCard card) {
        if (card == null || card.expired) {
            return false;
        }
        if (allowedNetworks == null || allowedNetworks.isEmpty()) {
            return true;
        }
        String brandCode = card.networkDetails == null ? null : card.networkDetails.brandId;
        for (NetworkType network : allowedNetworks) {
            if (network.getNetworkType().equalsIgnoreCase(brandCode)) {
                return true;
            }
        }
        return false;
    }

    /** The first card the checkout can take, or null when it can take none. */
    public PaymentCard firstSelectable() {
        for (PaymentCard card : cards) {
            if (isSelectable(card)) {
                return card;
            }
        }
        return null;
    }
}
