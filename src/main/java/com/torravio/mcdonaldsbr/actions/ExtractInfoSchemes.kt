package com.torravio.mcdonaldsbr.actions

fun getCouponIdInCustomScheme(customScheme: String, schemeActions: String): String {
  return try {
    // If the prefix is absent, an empty string is returned.
    val prefixIndex = customScheme.indexOf(schemeActions)
    if (prefixIndex < 0) return ""
    val indexInit = prefixIndex + schemeActions.length
    val indexEnd = customScheme.substring(indexInit, customScheme.length).run {
      when {
        contains("?") -> indexOf("?")
        else -> length
      }
    }
    var couponId = customScheme.substring(indexInit, indexInit + indexEnd)
    couponId
  } catch (e: Exception) {
    ""
  }
}

/**
 * For "...?country=BRx" this returns "BR". It returns "" when fewer than two characters follow.
 */
fun getCountryCodeInCustomScheme(customScheme: String): String {
  return try {
    // If "?country=" is absent, an empty string is returned.
    val countryIndex = customScheme.indexOf("?country=")
    if (countryIndex < 0) return ""
    val countryCodeStartIndex =
      countryIndex + "?country=".length
    // Country codes are two characters long
    val toInclusive = 2
    customScheme.substring(
      countryCodeStartIndex,
      countryCodeStartIndex + toInclusive
    )
  } catch (e: Exception) {
    ""
  }
}
