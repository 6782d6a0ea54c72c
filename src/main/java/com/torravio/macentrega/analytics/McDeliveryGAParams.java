/*
 * Holds string constants for delivery error identifiers. Each value is spelled exactly like its
 * constant name, so callers can pass them as plain strings wherever a key or label is needed.
 */
package com.torravio.macentrega.analytics;

public class McDeliveryGAParams {

    public static final String NAV_DELIVERY_ERROR_TRANSACTION = "NAV_DELIVERY_ERROR_TRANSACTION";
    public static final String NAV_DELIVERY_ERROR_SHIPPING_DATA = "NAV_DELIVERY_ERROR_SHIPPING_DATA";
    public static final String NAV_DELIVERY_ERROR_PROFILE_DATA = "NAV_DELIVERY_ERROR_PROFILE_DATA";
    public static final String NAV_DELIVERY_ERROR_ITEM = "NAV_DELIVERY_ERROR_ITEM";
    public static final String NAV_DELIVERY_ERROR_GATEWAY_CALLBACK = "NAV_DELIVERY_ERROR_GATEWAY_CALLBACK";
    public static final String NAV_DELIVERY_ERROR_PAYMENT = "NAV_DELIVERY_ERROR_PAYMENT";
}
