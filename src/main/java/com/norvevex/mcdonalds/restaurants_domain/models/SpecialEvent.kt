/*
 * Pairs an event title with a flag that marks whether it is active.
 */
package com.norvevex.mcdonalds.restaurants_domain.models

data class SpecialEvent(
        val active: Boolean,
        val title: String
)
