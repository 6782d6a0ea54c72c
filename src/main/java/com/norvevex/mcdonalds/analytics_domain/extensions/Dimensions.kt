/*
 * Builds the ecommerce screen dimension params, passing deliveryState through unchanged into the
 * area field.
 */
package com.norvevex.mcdonalds.analytics_domain.extensions

import com.norvevex.mcdonalds.analytics_domain.funnel.EcoCustomDimensionParams

fun getNavEcoScreenEvent(
    country: String,
    mcId: String,
    deliveryState: String?,
): EcoCustomDimensionParams {
  return  EcoCustomDimensionParams(country, mcId, deliveryState)
}
