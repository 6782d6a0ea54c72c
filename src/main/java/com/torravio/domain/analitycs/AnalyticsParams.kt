/*
 * Builds one event's parameter set by chaining addEvent calls, each returning this, then hands the
 * collected pairs over through toMap.
 */
package com.torravio.domain.analitycs

open class AnalyticsParams {
    /**
     * Both addEvent overloads write here by plain string key, so Name.COUNTRY and "country" share
     * one entry; a repeated key keeps the last value, and null is stored as a value.
     */
    private val eventValue: MutableMap<String, Any?> = HashMap()

    fun addEvent(name: Name, value: Any?): AnalyticsParams {
        eventValue[name.value] = value
        return this
    }

    fun addEvent(name: String, value: Any?): AnalyticsParams {
        eventValue[name] = value
        return this
    }

    /**
     * Returns the backing map itself, so later addEvent calls on this instance show up in a map
     * already handed out.
     */
    fun toMap(): Map<String, Any?> = eventValue

    enum class Name(val value: String) {
        COUNTRY("country"),
        OFFER_ID("offer_id"),
        OFFER_NAME("offer_name"),
        OFFER_CODE("offer_code"),
        OFFER_CATEGORY("offer_category"),
        BANNER_ID("banner_id"),
        BANNER_NAME("banner_name"),
        CAMPAING_ID("campaingID"),
        CATEGORY_ID("category_id"),
        WEBVIEWAREA_URL("LOG_RESPONSE_URL"),
        REVENUE("revenue"),
        PRICE("price"),
        CITY("city"),
        PARTNER("partner"),
        SEARCH_TEXT("searchtext"),
        FILTER("filter"),
        MCID("mcid"),
        HOUR_CLOSE("hourClose"),
        ADDRESS_RESTAURANT("addressRestaurant"),
        ERROR_TYPE("error_type"),
        METHOD("method"),
        ECOMMERCE_OPTION_TYPE("ecommerce_option_type")
    }
}
