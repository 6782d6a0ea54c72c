package com.torravio.macentrega.dto;

import com.torravio.macentrega.enums.PaymentMethodType;

import java.io.Serializable;

/**
 * A payment of an order: the payment system's name, the card's last digits and how it was paid.
 */
public class MisPedidoPayments implements Serializable {
    private String paymentSystemName;
    private String lastDigits;
    private PaymentMethodType paymentMethodType;

    public String getPaymentSystemName() {
        return paymentSystemName;
    }

    public String getLastDigits() {
        return lastDigits;
    }

    public PaymentMethodType getPaymentMethodType() {
        return paymentMethodType;
    }
}
