/*
 * Carries one Facebook event plus optional parameters; every field besides event defaults to null,
 * and prices and value are held as strings.
 */
package com.norvevex.mcdonalds.analytics_domain.events.facebook

data class FacebookDataEvents(
    val event: FacebookEvent,
    val country: String? = null,
    val city: String? = null,
    val contentType: String? = null,
    val contentName: String? = null,
    val contentCategory: String? = null,
    val offerPrice: String? = null,
    val offerCode: String? = null,
    val value: String? = null,
    val currency: String? = null,
)
