/*
 * Media attached to HomeData; mediaUrl defaults to empty, and height and width are strings.
 */
package com.torravio.mcdonalds.domain.entities.home

data class MediaData (
    val id: String? = null,
    val type: String? = null,
    val mediaUrl: String = "",
    val height: String? = null,
    val width: String? = null
)
