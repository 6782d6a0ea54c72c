/*
 * One media entry with its URL, id, type and optional width and height.
 */
package com.norvevex.mcdonalds.home_ui.services.middleware.model.commons

data class ApiData(
    val height: Int?,
    val id: String?,
    val mediaUrl: String?,
    val type: String?,
    val width: Int?
)
