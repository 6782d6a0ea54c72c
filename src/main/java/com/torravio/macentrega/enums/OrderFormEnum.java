/*
 * Each constant carries the ordered list of order-form section names expected for one operation.
 * The lists come from Arrays.asList, so they are fixed-size: add or remove throws
 * UnsupportedOperationException, while set changes the single shared list that every caller sees.
 */
package com.torravio.macentrega.enums;

import java.util.Arrays;
import java.util.List;

public enum OrderFormEnum {
    /**
     * Smallest set, five sections: items, paymentData, totalizers, shippingData and sellers.
     */
    CREATE_ORDER_EMPTY(Arrays.asList("items", "paymentData", "totalizers", "shippingData", "sellers")),
    ADD_ITEM_ORDER(Arrays.asList("items", "paymentData", "totalizers", "shippingData", "sellers",
            "messages", "marketingData", "clientPreferencesData", "storePreferencesData",
            "giftRegistryData", "ratesAndBenefitsData", "openTextField", "commercialConditionData",
            "customData")),
    /**
     * Fifteen sections: the fourteen of ADD_ITEM_ORDER plus clientProfileData, in a different
     * order.
     */
    ORDER_TRANSACTION(Arrays.asList("items", "totalizers", "clientProfileData", "shippingData", "paymentData", "sellers",
            "messages", "marketingData", "clientPreferencesData", "storePreferencesData",
            "giftRegistryData", "ratesAndBenefitsData", "openTextField", "commercialConditionData",
            "customData")),
    /**
     * Same fifteen names in the same order as ORDER_TRANSACTION.
     */
    SHIPPING_CART(Arrays.asList("items", "totalizers","clientProfileData", "shippingData", "paymentData",
            "sellers", "messages", "marketingData", "clientPreferencesData", "storePreferencesData",
            "giftRegistryData", "ratesAndBenefitsData", "openTextField", "commercialConditionData",
            "customData"));

    OrderFormEnum(List<String> expectedOrderFormSections) {
        this.expectedOrderFormSections = expectedOrderFormSections;
    }

    private List<String> expectedOrderFormSections;

    public List<String> getExpectedOrderFormSections() {
        return expectedOrderFormSections;
    }
}
