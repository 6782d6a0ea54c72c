/*
 * Declares a marker annotation kept at runtime, so it can be read by reflection.
 */
package com.norvevex.mcdonalds.loyalty_ui.ui.composables

@Retention(AnnotationRetention.RUNTIME)
annotation class LoyaltyPriceChipTextWeight
