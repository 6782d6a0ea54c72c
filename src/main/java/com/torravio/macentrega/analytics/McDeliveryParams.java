/*
 * Names analytics parameter keys, some upper case and some lower case. getParam can differ from
 * the constant name, e.g. CANCEL_ORDER_MOTIVO gives "CANCELLATION_REASON".
 */
package com.torravio.macentrega.analytics;

public enum McDeliveryParams {

    PRODUCT_NAME("PRODUCT_NAME"),
    PRODUCT_VALUE("PRODUCT_VALUE"),
    PRODUCT_SKU("PRODUCT_SKU"),
    ORDER_VALUE("ORDER_VALUE"),
    AF_REVENUE("af_revenue"),
    CITY_NAME("CITY_NAME"),
    COUNTRY("country"),
    CITY("city"),
    PARTNER("partner"),
    ADDRESS_NAME("ADDRESS_NAME"),
    AF_CURRENCY("af_currency"),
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
