/*
 * Turns one analytics data object into the Bundle of event parameters. Products become a list of
 * nested item bundles; every other field is copied only when it is non-null, except two that are
 * always set.
 */
package com.torravio.mcdonaldsbr.extensions

import android.os.Bundle
import com.torravio.domain.analitycs.FirebaseAnalyticsData
import com.norvevex.mcdonalds.core_domain.domain_extensions.div100
import com.torravio.domain.data_extensions.orElse
import com.torravio.domain.data_extensions.orZero
import com.torravio.mcdonaldsbr.handlers.analytics.getAffiliation

/**
 * Fallback text stored as the delivery type when none is given.
 */
private const val None = "Ninguno"
fun FirebaseAnalyticsData.buildBundle(): Bundle {
  // Each product becomes its own bundle, with a null quantity or price stored as zero.
  val itemList = products.mapIndexed { index, ecommerceFunnelProduct ->
    Bundle().apply {
      putString("item_id", ecommerceFunnelProduct.id)
      putString("item_name", ecommerceFunnelProduct.name)
      putString("item_category", ecommerceFunnelProduct.categoryName)
      putInt("quantity", ecommerceFunnelProduct.qty.orZero())
      putDouble("price", ecommerceFunnelProduct.price.orZero().div100())
      // Position is 1-based: the first product gets index 1 and the third gets 3.
      putLong("index", index.plus(1).toLong())
    }
  }.let { items ->
    ArrayList(items)
  }
  // A new Bundle is built on every call, so nothing carries over between events.
  return Bundle().apply {
    // Currency and list name travel only with items; with an empty product list all three keys are
    // left out even if those fields are set.
    if (itemList.isNotEmpty()) {
      putParcelableArrayList("items", itemList)
      currencyAcronym?.let { putString("currency", it) }
      itemListName?.let { putString("item_list_name", it) }
    }
    transactionId?.run { putString("transaction_id", this) }
    // The raw affiliation is mapped through getAffiliation before it is stored.
    affiliation?.run { putString("affiliation", this.getAffiliation()) }
    // Revenue is written under the "value" key.
    revenue?.run { putDouble("value", this) }
    paymentType?.run { putString("payment_type", this) }
    coupon?.run { putString("coupon", this) }
    mcid?.run { putString("mcid", this) }
    country?.run { putString("country", this) }
    city?.run { putString("city", this) }
    // Always present: a null delivery type becomes "Ninguno".
    putString("delivery_type", deliveryType.orElse { None })
    errorCode?.run { putString("error_code", this) }
    hourClose?.run { putString("hourClose", this) }
    addressRestaurant?.run { putString("addressRestaurant", this) }
    link_url?.run { putString("link_url", this) }
    outbound?.run { putBoolean("outbound", this) }
    method?.run { putString("method", this) }
    errorType?.run { putString("error_type", this) }
    promotionId?.run { putString("promotion_id", this) }
    promotionName?.run { putString("promotion_name", this) }
    formName?.run { putString("form_name", this) }
    searchTerm?.run { putString("search_term", this) }
    tip?.run { putDouble("tip", this) }
    tax?.run { putDouble("tax", this) }
    bill?.run { putString("bill", this) }
    discount?.run { putDouble("discount", this) }
    contentType?.run { putString("content_type", this) }
    // Uses the same "value" key as revenue, so when both are set this one replaces the revenue.
    value?.run { putDouble("value", this) }
    // Always present: the wall-clock time in milliseconds at the moment the bundle is built,
    // stored as text.
    putString("timeStamp", System.currentTimeMillis().toString())
    sessionId?.run { putString("session_id", this) }
  }
}
