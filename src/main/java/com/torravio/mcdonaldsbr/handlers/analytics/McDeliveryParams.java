/*
 * Pairs each analytics parameter constant with its string key, which getParam() returns; most keys
 * are upper-case, but three are lower-case.
 */
package com.torravio.mcdonaldsbr.handlers.analytics;

public enum McDeliveryParams {
    PRODUCT_NAME("PRODUCT_NAME"),
    PRODUCT_VALUE("PRODUCT_VALUE"),
    PRODUCT_SKU("PRODUCT_SKU"),
    ORDER_VALUE("ORDER_VALUE"),
    AF_REVENUE("af_revenue"),
    CITY_NAME("CITY_NAME"),
    COUNTRY("country"),
    ADDRESS_NAME("ADDRESS_NAME"),
    AF_CURRENCY("af_currency"),
    /**
     * The constant's name differs from its key string.
     */
    CANCEL_ORDER_MOTIVO("CANCELLATION_REASON"),
    CANCEL_ORDER_ID("ORDER_ID");


    private final String param;

    McDeliveryParams(String param) {
        this.param = param;
    }

    public String getParam() {
        return param;
    }
}
