/*
 * Names analytics events. getEvent returns a string that differs from the constant name, e.g.
 * FINISH_PURCHASE gives "end_purchase".
 */
package com.torravio.macentrega.analytics;

public enum McDeliveryEvent {

    ADD_TO_CART("add_shoppingcart"),
    FINISH_PURCHASE("end_purchase"),
    NO_FOUND_ADDRESS_VTEX("address_not_found"),
    DELIVERY_CANCELLED_ORDER("cancel_order"),
    FIRST_PURCHASE_MADE("first_purchase"),
    HUB_HOME("hub_home"),
    HUB_PARTNER("hub_partner");

    private final String event;

    McDeliveryEvent(String event) {
        this.event = event;
    }

    public String getEvent() {
        return event;
    }
}
