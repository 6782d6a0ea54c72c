/*
 * Query templates whose {0} placeholder takes a product cluster id or a SKU id.
 */
package com.torravio.macentrega.enums;

public enum ProductShearchEnum {
    SHEARCH_RECOMENDADOS("productClusterIds:{0}"),SHEARCH_IDPRODUCT("skuId:{0}");
    private String shearch;
    private ProductShearchEnum(final String shearch) {
        this.shearch = shearch;
    }

    public String getShearch() {
        return shearch;
    }
}
