/*
 * Parameter keys for FacebookAnalyticEvent events; each param is the literal key used.
 */
package com.torravio.domain.analitycs

enum class FacebookAnalyticParam(val param: String) {

    COUNTRY("country"),
    CITY("city"),
    /**
     * The key is plural, content_ids, though the constant name is singular.
     */
    CONTENT_ID("content_ids"),
    CONTENT_NAME("content_name"),
    CONTENT_TYPE("content_type"),
    CONTENT_CATEGORY("content_category"),
    VALUE("value"),
    CURRENCY("currency"),
    OFFER_CODE("offerCode"),

    // Add to cart
    QUANTITY("quantity"),

    //Pago
    CONTENTS( "contents"),
    NUM_ITEMS( "num_items")
}
