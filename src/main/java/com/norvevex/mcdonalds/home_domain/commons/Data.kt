/*
 * Describes one media item by id, type, URL, width and height; every field defaults to zero or
 * empty.
 */
package com.norvevex.mcdonalds.home_domain.commons

data class Data(
    val height: Int = 0,
    val id: String = "",
    val mediaUrl: String = "",
    val type: String = "",
    val width: Int = 0
)
