/*
 * Pairs a list of Data with a separately stored count that defaults to -1.
 */
package com.norvevex.mcdonalds.home_domain.home.commons

data class Media(
    val count: Int = -1,
    val data: List<Data> = listOf()
)
