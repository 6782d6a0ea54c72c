package com.torravio.macentrega.dto;

import java.io.Serializable;

/**
 * A saved card the order form offers for payment; cardNumber is its masked number.
 */
public class TokensOrderFormDTO implements Serializable {
    private String cardNumber;

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }
}
