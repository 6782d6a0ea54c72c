/*
 * Describes an item attachment: a string content map, a no-split flag that starts false, and the
 * order form sections expected, which default to fifteen section names.
 */
package com.torravio.macentrega.dto;

import java.util.Map;

public class ItemAttachmentsDTO {
    private Map<String,String> content;
    private boolean noSplitItem = false;

    /**
     * Returns the stored array itself, so writing into it changes this instance's sections.
     */
    public String[] getExpectedOrderFormSections() {
        return expectedOrderFormSections;
    }

    public void setExpectedOrderFormSections(String[] expectedOrderFormSections) {
        this.expectedOrderFormSections = expectedOrderFormSections;
    }

    /**
     * Although declared after its accessors, this field is set by its initializer during
     * construction, before any accessor can run.
     */
    private String[] expectedOrderFormSections = new String[] {
        "items",
                "totalizers",
                "clientProfileData",
                "shippingData",
                "paymentData",
                "sellers",
                "messages",
                "marketingData",
                "clientPreferencesData",
                "storePreferencesData",
                "giftRegistryData",
                "ratesAndBenefitsData",
                "openTextField",
                "commercialConditionData",
                "customData"
    };

    public Map<String, String> getContent() {
        return content;
    }

    public void setContent(Map<String, String> content) {
        this.content = content;
    }

    public boolean isNoSplitItem() {
        return noSplitItem;
    }

    public void setNoSplitItem(boolean noSplitItem) {
        this.noSplitItem = noSplitItem;
    }
}
