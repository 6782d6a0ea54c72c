/*
 * Pairs a country with a key; two instances are equal when both strings match.
 */
package com.norvevex.mcdonalds.home_ui.ui.compose

data class PairKey(val country: String, val key: String)
