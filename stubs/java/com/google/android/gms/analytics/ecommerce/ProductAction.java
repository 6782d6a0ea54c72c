// Stand-in for Google Analytics' ecommerce ProductAction (play-services-analytics is not served
// here): the action and transaction fields the app sets, as hit parameters.
package com.google.android.gms.analytics.ecommerce;

import java.util.HashMap;
import java.util.Map;

public class ProductAction {

    public static final String ACTION_PURCHASE = "purchase";
    public static final String ACTION_REFUND = "refund";

    private final Map<String, String> fields = new HashMap<>();

    public ProductAction(String action) {
        fields.put("&pa", action);
    }

    public ProductAction setTransactionId(String transactionId) {
        fields.put("&ti", transactionId);
        return this;
    }

    public ProductAction setTransactionRevenue(double revenue) {
        fields.put("&tr", String.valueOf(revenue));
        return this;
    }

    public ProductAction setTransactionShipping(double shipping) {
        fields.put("&ts", String.valueOf(shipping));
        return this;
    }

    public Map<String, String> fields() {
        return new HashMap<>(fields);
    }
}
