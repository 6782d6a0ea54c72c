package com.torravio.macentrega.enums;

/**
 * How an order was paid, as the order detail shows it (its icon and card digits).
 */
public enum PaymentMethodType {
    MASTERPASS,
    CREDIT_CARD_VISA,
    CREDIT_CARD_MASTERCARD,
    CASH_ON_DELIVERY,
    CREDITCARD_ON_DELIVERY
}
