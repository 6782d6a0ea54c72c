/*
 * Builds a string-keyed parameter map for Salesforce DMP analytics calls. Each Name entry supplies
 * the key text, and addEvent stores a value under that key and returns the same instance so calls
 * can be chained.
 */
package com.torravio.domain.analitycs

class SalesforceDMPParams {
    enum class Name(val value: String) {
        COUNTRY("country"),
        CAMPAIGN_ID("campaign_id"),
        CATEGORY("category"),
        PRODUCTS("products"),
        TAGS("tags"),
        OFFER_TYPE("offer_type"),
        CLIENT_ID("client_id"),
        COUPON_VALUE("coupon_value"),
        RESTAURANT_KEY("restaurant_key"),
        LOGIN_CLICK("login_click"),
        EMAIL("email"),
        FACEBOOK_ID("facebook_id"),
        PUSH_ALERT("push_alert"),
        MC_ID("mc_id"),
        MENU_ITEM("menu_item"),
        BAR_ITEM("bar_item"),
        REGISTER_CLICK("register_click"),
        RESEND_EMAIL("resend_email")
    }

    val eventValue: MutableMap<String, Any?> = HashMap()
    fun addEvent(name: Name, value: Any?): SalesforceDMPParams {
        // Adding the same name twice keeps only the later value, and a null value is still stored
        // as an entry.
        eventValue[name.value] = value
        return this
    }
}
