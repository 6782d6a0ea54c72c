/*
 * Collects analytics parameters through chained addEvent calls under fixed key strings, then
 * exposes them as a map or an Android Bundle. Adding a key twice keeps only the last value.
 */
package com.torravio.mcdonaldsbr.analytics

import android.os.Bundle

class AnalyticsParams {

    private val eventValue = hashMapOf<String, Any?>()

    enum class Name(val value: String) {
        COUNTRY("country"),
        OFFER_ID("offer_id"),
        OFFER_NAME("offer_name"),
        OFFER_CODE("offer_code"),
        OFFER_CATEGORY("offer_category"),
        BANNER_ID("banner_id"),
        BANNER_NAME("banner_name"),
        CAMPAING_ID("campaingID"),
        WEBVIEWAREA_URL("LOG_RESPONSE_URL"),
        REVENUE("revenue")
    }

    fun addEvent(name: Name, value: Any?): AnalyticsParams {
        this.eventValue[name.value] = value
        return this
    }


    fun toMap(): Map<String, Any?> {
        // Returns the backing map itself, so later addEvent calls show through it.
        return this.eventValue
    }

    fun toBundle(): Bundle {
        val bundle = Bundle()
        // Each value is put with toString, so numbers become strings, and a null value is put as a
        // null string.
        this.eventValue.forEach { (key, value) ->
            bundle.putString(key, value?.toString())
        }
        return bundle
    }



}
