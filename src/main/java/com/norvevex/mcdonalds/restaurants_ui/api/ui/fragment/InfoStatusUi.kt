/*
 * Bundles a restaurant's status color resource id with its optional status and schedule texts.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.ui.fragment

data class InfoStatusUi(
    val statusColor: Int,
    val statusMessage: String?,
    val infoSchedule: String?
)
