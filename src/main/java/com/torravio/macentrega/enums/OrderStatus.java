/*
 * Order statuses, each bound to a lowercase hyphenated string; fromString turns such a string back
 * into a constant.
 */
package com.torravio.macentrega.enums;

public enum OrderStatus {
    CANCEL("cancel"),
    CANCELED("canceled"),
    /**
     * Lookup goes by the string, not the constant name: this one maps to "cancellation-requested".
     */
    CANCELATION_REQUESTED("cancellation-requested"),
    PAYMENT_DENIED("payment-denied"),
    APPROVE_PAYMENT("approve-payment"),
    HANDLING("handling"),
    ON_ORDER_COMPLETED("on-order-completed"),
    ORDER_ACCEPTED("order-accepted"),
    ORDER_COMPLETED("order-completed"),
    ORDER_CREATED("order-created"),
    ORDER_CREATION_ERROR("order-creation-error"),
    PAYMENT_APPROVED("payment-approved"),
    PAYMENT_PENDING("payment-pending"),
    READY_FOR_HANDLING("ready-for-handling"),
    START_HANDLING("start-handling"),
    WAITING_FOR_FFMT_AUTHORIZATION("waiting-ffmt-authorization"),
    WAITING_FOR_ORDER_AUTHORIZATION("waiting-for-order-authorization"),
    WAITING_FOR_SELLER_CONFIRMATION("waiting-for-seller-confirmation"),
    WAITING_FOR_SELLER_DECISION("waiting-for-seller-decision"),
    WINDOW_TOCANCEL("window-to-cancel"),
    INVOICE("invoice"),
    INVOICED("invoiced");

    OrderStatus(String value) {
        this.value = value;
    }

    private String value;

    public String getValue() {
        return value;
    }

    public static OrderStatus fromString(String value) {
        // Scans constants in declaration order and returns the first whose string matches ignoring
        // case, so "Payment-Approved" gives PAYMENT_APPROVED.
        for (int i = 0; i < OrderStatus.values().length; i++) {
            if (OrderStatus.values()[i].value.equalsIgnoreCase(value)) {
                return OrderStatus.values()[i];
            }
        }
        // Any unmatched input, null included since equalsIgnoreCase(null) is false, falls back to
        // ON_ORDER_COMPLETED instead of null or an exception.
        return OrderStatus.ON_ORDER_COMPLETED;
    }
}
