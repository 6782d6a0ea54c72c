/*
 * Media container pairing a count with a list of ApiData entries.
 */
package com.norvevex.mcdonalds.home_ui.services.middleware.model.commons

/**
 * count is a separate field and is not computed from the size of data.
 */
data class ApiMedia(
    val count: Int?,
    val data: List<ApiData>?
)
