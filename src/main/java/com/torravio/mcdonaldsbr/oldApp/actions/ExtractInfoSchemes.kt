/*
 * Pulls values out of custom scheme strings by plain substring search and returns an empty string
 * whenever the expected marker is missing or an index falls out of range.
 */
package com.torravio.mcdonaldsbr.oldApp.actions

fun getCouponIdInCustomScheme(customScheme: String,
                              schemeActions: String): String =
        try {
            var couponId: String
            // If schemeActions is absent, indexOf gives -1 and extraction is abandoned,
            // yielding an empty string.
            val startBodySchema = customScheme
                    .indexOf(schemeActions).also { require(it >= 0) } + schemeActions.length
            couponId =
                    customScheme.substring(startBodySchema, customScheme.length)
            val endBodySchema: Int = if (couponId.contains("?")) {
                couponId.indexOf("?")
            } else couponId.length
            couponId =
                    customScheme.substring(startBodySchema, startBodySchema + endBodySchema)
            couponId
        } catch (e: Exception) {
            ""
        }

/**
 * Takes exactly the two characters after the first "?country="; "x?country=BR" gives "BR", and a
 * string with fewer than two characters after the marker makes substring throw, which returns "".
 * The marker must start the query, so "&country=" is not matched.
 */
fun getCountryCodeInCustomScheme(customScheme: String): String =
        try {
            val start = "?country=".length
            require(customScheme.contains("?country="))
            customScheme.substring(
                    customScheme.indexOf("?country=") + start,
                    customScheme.indexOf("?country=") + start + 2)
        } catch (e: Exception) {
            ""
        }
