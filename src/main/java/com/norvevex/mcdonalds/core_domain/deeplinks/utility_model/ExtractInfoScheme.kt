/*
 * Pulls pieces out of deep-link strings using plain index and substring searches; only the
 * restaurant code is read through URI query parsing. Each public reader wraps its work in
 * try/catch and turns any exception into an empty string, so callers get "" for absent or
 * malformed parts rather than a crash. getAreaInCustomScheme first checks for a "/deliveryhub"
 * path or an "a=" parameter. Only when that gives a blank result does it fall back to the text
 * after the first underscore. Both paths map "mop" to pickup and "dlv" to delivery, ignoring case.
 */
package com.norvevex.mcdonalds.core_domain.deeplinks.utility_model

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.utils.getQueryParam
import java.net.URI

const val DELIVERY = "delivery"
const val PICKUP = "pickup"
const val DELIVERY_AS_DLV = "dlv"
const val PICKUP_AS_MOP = "mop"
/**
 * The offsets 3 and 9 used below are the lengths of these two markers, so each country lookup
 * starts reading right after the "=" sign.
 */
const val SHORT_COUNTRY_PARAM = "?c="
const val LONG_COUNTRY_PARAM = "?country="

/**
 * Returns the text after the first occurrence of schemeActions up to the next "?", or "" on any
 * exception or when schemeActions is absent.
 */
fun getCouponIdInCustomScheme(customScheme: String, schemeActions: String): String {
    return try {
        if (customScheme.indexOf(schemeActions) < 0) return ""
        val startIndex = customScheme.indexOf(schemeActions) + (schemeActions.length)
        val partialCoupon = customScheme.substring(startIndex, customScheme.length)
        val endIndex = if (partialCoupon.contains("?")) partialCoupon.indexOf("?") else partialCoupon.length
        customScheme.substring(startIndex, startIndex + endIndex)
    } catch (e: Exception) {
        ""
    }
}

fun getCountryCodeInCustomScheme(customScheme: String, shortCountry: Boolean = false): String {
    return try {
        if(shortCountry) {
            if(customScheme.indexOf(SHORT_COUNTRY_PARAM) >= 0)
                customScheme.substring(customScheme.indexOf(SHORT_COUNTRY_PARAM) + 3, customScheme.indexOf(SHORT_COUNTRY_PARAM) + 3 + 2)
            else
                ""
        }
        else {
            if(customScheme.indexOf(LONG_COUNTRY_PARAM) >= 0)
                customScheme.substring(customScheme.indexOf(LONG_COUNTRY_PARAM) + 9, customScheme.indexOf(LONG_COUNTRY_PARAM) + 9 + 2)
            else
                ""
        }
    } catch (e: Exception) {
        ""
    }
}

fun getRestaurantCodeInCustomScheme(customScheme: String): String {
    return try {
        // Only the "r" query parameter is read; a null result becomes "", and a string that
        // URI.create rejects throws and lands in the catch.
        URI.create(customScheme).getQueryParam("r") ?: ""
    } catch (exception: Exception) {
        ""
    }
}

fun getAreaInCustomScheme(customScheme: String): String {
    val areaAsQueryParam = getAreaInCustomSchemeAsQueryParam(customScheme)
    // A blank area result, including the "" returned when "a=" is missing, selects the
    // underscore-based delivery type instead.
    return areaAsQueryParam.takeIf { it.isNotBlank() }
        .orElse { getDeliveryTypeInCustomScheme(customScheme) }
}

private fun getAreaInCustomSchemeAsQueryParam(customScheme: String): String {
    return try {
        // Any string containing "/deliveryhub" counts as delivery before the "a=" parameter is
        // looked at.
        if (customScheme.contains("/deliveryhub")) {
            DELIVERY
        } else {
            val indexOfArea: Int = customScheme.indexOf("a=")
            if (indexOfArea >= 0) {
                // The value runs from "a=" to the next "&" or "?", or to the end.
                val areaValue = customScheme.substring(indexOfArea + 2).substringBefore("&").substringBefore("?")
                return if (areaValue.equals(PICKUP_AS_MOP, ignoreCase = true)) {
                    PICKUP
                } else if (areaValue.equals(DELIVERY_AS_DLV, ignoreCase = true) || areaValue.equals(DELIVERY, ignoreCase = true)) {
                    DELIVERY
                } else {
                    // Unrecognised values pass through unchanged rather than being blanked.
                    areaValue
                }
            }
            ""
        }
    } catch (exception: Exception) {
        ""
    }
}

fun getIdInCustomScheme(customScheme: String): String {
    return try {
        val indexOfId: Int = customScheme.indexOf("id=")
        if (indexOfId >= 0) {
            // The value runs from "id=" to the next "&" after it, or to the end of the string;
            // e.g. "x?id=42&a=dlv" yields "42".
            customScheme
                .substring(indexOfId + 3, customScheme.indexOf("&", indexOfId + 3).takeIf { it >= 0 } ?: customScheme.length)
        } else {
            ""
        }
    } catch (exception: Exception) {
        ""
    }
}

fun getDeliveryTypeInCustomScheme(customScheme: String): String {
    return try {
        // Only the first underscore matters, and the whole remainder must equal a known word:
        // "store_MOP" gives pickup, while "store_mop?r=1" falls to the else branch.
        val indexOfDeliveryType: Int = customScheme.indexOf("_")
        when {
            indexOfDeliveryType < 0 -> ""
            else -> {
                val deliveryTypeValue = customScheme.substring(indexOfDeliveryType + 1, customScheme.length)

                when {
                    deliveryTypeValue.equals(PICKUP_AS_MOP, ignoreCase = true) || deliveryTypeValue.equals(PICKUP, ignoreCase = true) -> {
                        PICKUP
                    }
                    deliveryTypeValue.equals(DELIVERY_AS_DLV, ignoreCase = true) || deliveryTypeValue.equals(DELIVERY, ignoreCase = true) -> {
                        DELIVERY
                    }
                    else -> {
                        emptyString()
                    }
                }
            }
        }
    } catch (exception: Exception) {
        ""
    }
}

fun getLinkFromScheme(scheme: String, action: String): String {
    return try {
        // The result is everything after the first occurrence of action, up to the end of scheme.
        val startIndex = scheme.indexOf(action) + (action.length)
        val partialLink = scheme.substring(startIndex, scheme.length)
        partialLink
    } catch (e: Exception) {
        ""
    }
}
