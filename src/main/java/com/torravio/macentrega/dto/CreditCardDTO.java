/*
 * Holds the card form's five values as plain strings with getters and setters; none of them is
 * checked or reformatted here.
 */
package com.torravio.macentrega.dto;

import java.io.Serializable;

/**
 * A card as the card form takes it: holder and holder's document, number, expiry (MM/YY) and
 * security code.
 */
public class CreditCardDTO implements Serializable {
    private String holder;
    private String holderCPF;
    /**
     * Kept as text, so leading zeros and any spaces the form typed are kept.
     */
    private String number;
    private String expirationDate;
    /**
     * A string, so a code such as "012" keeps its leading zero, which a number type would drop.
     */
    private String securityCode;

    public String getHolder() {
        return holder;
    }

    public void setHolder(String holder) {
        this.holder = holder;
    }

    public String getHolderCPF() {
        return holderCPF;
    }

    public void setHolderCPF(String holderCPF) {
        this.holderCPF = holderCPF;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public String getSecurityCode() {
        return securityCode;
    }

    public void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }
}
