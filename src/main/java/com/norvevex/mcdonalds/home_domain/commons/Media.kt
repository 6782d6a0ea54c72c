/*
 * Groups media items with a count stored apart from the list, so the two can disagree; count
 * defaults to -1 and the list to empty.
 */
package com.norvevex.mcdonalds.home_domain.commons

data class Media(
    val count: Int = -1,
    val data: List<Data> = listOf()
)
