/*
 * Facebook event parameters, each holding the key string it is sent under; a key can differ from
 * the constant's name, as CONTENT_ID uses "content_ids" and OFFER_CODE uses camelCase.
 */
package com.norvevex.mcdonalds.analytics_domain.params

enum class FacebookAnalyticParam(
    val param: String
) {
    COUNTRY("country"),
    CITY("city"),
    CONTENT_ID("content_ids"),
    CONTENT_NAME("content_name"),
    CONTENT_TYPE("content_type"),
    CONTENT_CATEGORY("content_category"),
    VALUE("value"),
    CURRENCY("currency"),
    OFFER_CODE("offerCode"),
    QUANTITY("quantity"),
    CONTENTS("contents"),
    NUM_ITEMS("num_items"),
    EVENT_PARAM_SEARCH_STRING("fb_search_string"),
    EVENT_PARAM_CONTENT("fb_content");
}
