/*
 * Pulls single values out of custom-scheme deep-link strings by plain substring search instead of
 * URI parsing: coupon id, country, restaurant code, area, id, delivery type, and the text after an
 * action. Most functions return an empty string when their marker is missing, and any exception
 * from out-of-range indexes is swallowed and yields the same result. Country and restaurant are
 * fixed-width fields of two and three characters.
 */
package com.torravio.mcdonaldsbr.handlers.scheme_deeplinks

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

private const val LONG_COUNTRY_PARAM = "?country="
private const val SHORT_COUNTRY_PARAM = "?c="
private const val PICKUP = "pickup"
private const val PICKUP_AS_MOP = "mop"
private const val DELIVERY = "delivery"
private const val DELIVERY_AS_DLV = "dlv"

fun getCouponIdInCustomScheme(customScheme: String, schemeActions: String): String {
    var result = ""

    try {
        // If the action is absent, an empty string is returned.
        if (customScheme.indexOf(schemeActions) < 0) return ""
        val startIndex = customScheme.indexOf(schemeActions) + schemeActions.length
        val endIndex = customScheme.substring(startIndex, customScheme.length).let {
            if (it.contains("?"))
                it.indexOf("?")
            else it.length
        } + startIndex

        result = customScheme.substring(startIndex, endIndex)
    } catch (exception: Exception) {
    }

    return result
}

fun getCountryCodeInCustomScheme(
    customScheme: String,
    shortCountry: Boolean = false
): String {
    var result = ""

    try {
        result = if (shortCountry) {
            // Takes exactly two characters after "?c=": "?c=brx" gives "br". If fewer than two
            // characters remain, substring throws and "" is returned.
            if (customScheme.indexOf(SHORT_COUNTRY_PARAM) < 0) return ""
            customScheme.substring(
                customScheme.indexOf(SHORT_COUNTRY_PARAM) + SHORT_COUNTRY_PARAM.length,
                customScheme.indexOf(SHORT_COUNTRY_PARAM) + SHORT_COUNTRY_PARAM.length + 2
            )
        } else {
            // The same two-character rule applies after "?country=".
            if (customScheme.indexOf(LONG_COUNTRY_PARAM) < 0) return ""
            customScheme.substring(
                customScheme.indexOf(LONG_COUNTRY_PARAM) + LONG_COUNTRY_PARAM.length,
                customScheme.indexOf(LONG_COUNTRY_PARAM) + LONG_COUNTRY_PARAM.length + 2
            )
        }
    } catch (exception: Exception) {
    }

    return result
}

fun getRestaurantCodeInCustomScheme(customScheme: String): String {
    var result = ""

    try {
        // The restaurant code is exactly three characters after "&r="; a shorter tail throws and
        // yields "".
        if (customScheme.indexOf("&r=") < 0) return ""
        result = customScheme.substring(
            customScheme.indexOf("&r=") + "&r=".length,
            customScheme.indexOf("&r=") + "&r=".length + 3
        )
    } catch (exception: Exception) {
    }

    return result
}

fun getAreaInCustomScheme(customScheme: String): String {
    var result = ""

    try {
        // Example: "a=mop&id=7" first gives "mop", which is then remapped to "pickup".
        if (customScheme.indexOf("a=") < 0) return ""
        // The value runs to the next "&" or "?", or to the end.
        result = customScheme.substring(
            customScheme.indexOf("a=") + "a=".length
        ).substringBefore("&").substringBefore("?")

        // "mop" and "dlv" are remapped to the full names; any other value is kept as it is.
        when {
            // A plain "pickup" needs no branch because it is already the full name.
            result.equals(PICKUP_AS_MOP, ignoreCase = true) -> result = PICKUP
            result.equals(DELIVERY_AS_DLV, ignoreCase = true) || result.equals("delivery", ignoreCase = true) -> result = DELIVERY
        }

    } catch (exception: Exception) {
    }

    return result
}

fun getIdInCustomScheme(customScheme: String): String {
    var result = ""

    try {
        // Example: "x?id=42&a=dlv" starts after "id=" and stops at the next "&", giving "42";
        // without a later "&", the id runs to the end.
        if (customScheme.indexOf("id=") < 0) return ""
        val startIndex = customScheme.indexOf("id=") + "id=".length
        val endIndex = customScheme.indexOf("&", startIndex).let {
            if (it >= 0) it
            else customScheme.length
        }
        result = customScheme.substring(startIndex, endIndex)
    } catch (exception: Exception) {
    }

    return result
}

fun getDeliveryTypeInCustomScheme(customScheme: String): String {
    var result = ""

    try {
        // Everything after the first "_" is the type: "order_MOP" gives "pickup" and "order_dlv"
        // gives "delivery", while anything else, such as "a_b_mop", gives an empty string.
        if (customScheme.indexOf("_") < 0) return ""
        result = customScheme.substring(customScheme.indexOf("_") + 1, customScheme.length)

        when {
            result.equals(PICKUP_AS_MOP, ignoreCase = true) || result.equals(PICKUP, ignoreCase = true) -> result = PICKUP
            result.equals(DELIVERY_AS_DLV, ignoreCase = true) || result.equals(DELIVERY, ignoreCase = true) -> result = DELIVERY
            else -> result = emptyString()
        }
    } catch (exception: Exception) {
    }

    return result
}

fun getLinkFromScheme(scheme: String, action: String): String {
    return try {
        // Returns all text after the first occurrence of action; any exception yields "".
        scheme.substring(scheme.indexOf(action) + action.length, scheme.length)
    } catch (exception: Exception) {
        ""
    }
}
