/*
 * Carries the nullable country, mcId and area values taken by one setGAScreenEvent overload.
 */
package com.torravio.mcdonaldsbr.handlers.analytics

data class EcoCustomDimensionParams(
    val country: String?,
    val mcId: String?,
    val area: String?
)
