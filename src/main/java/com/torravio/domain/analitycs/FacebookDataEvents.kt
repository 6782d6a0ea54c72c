/*
 * Pairs one FacebookEvent with optional attributes for location, content, offer, value and
 * currency, each a nullable String that defaults to null.
 */
package com.torravio.domain.analitycs

data class FacebookDataEvents(
    val event: FacebookEvent,
    val country : String? = null,
    val city : String? = null,
    val contentId : String? = null,
    val contentType : String? = null,
    val contentName : String? = null,
    val contentCategory : String? = null,
    val offerPrice : String? = null,
    val offerCode  : String? = null,
    val value : String? = null,
    val currency : String? = null
)
