/*
 * Collects analytics key-value pairs through chained addEvent calls, then exports them as a map or
 * an Android Bundle.
 */
package com.torravio.mcdonalds.core.domain.analytic

import android.os.Bundle

class AnalyticsParams {
  /**
   * Adding a key that already exists replaces its value.
   */
  private val eventValue = mutableMapOf<String, Any?>()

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
    REVENUE("revenue"),
    PRICE("price")
  }

  fun addEvent(name: Name, value: Any?): AnalyticsParams {
    eventValue[name.value] = value
    return this
  }

  fun addEvent(name: String, value: Any?): AnalyticsParams {
    eventValue[name] = value
    return this
  }

  /**
   * Returns the backing map itself, so later addEvent calls show through it.
   */
  fun toMap(): Map<String, Any?> = eventValue

  /**
   * Each value is stored as a string via toString, and a null value stays null.
   */
  fun toBundle() = Bundle().apply {
    eventValue.forEach {
      putString(it.key, it.value?.toString())
    }
  }

}
