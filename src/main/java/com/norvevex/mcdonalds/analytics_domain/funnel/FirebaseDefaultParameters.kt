/*
 * Holds up to three content groups and a country, each null unless set.
 */
package com.norvevex.mcdonalds.analytics_domain.funnel

data class FirebaseDefaultParameters (
    val contentGroup: String? = null,
    val contentGroup2: String? = null,
    val contentGroup3: String? = null,
    val country: String? = null
)
