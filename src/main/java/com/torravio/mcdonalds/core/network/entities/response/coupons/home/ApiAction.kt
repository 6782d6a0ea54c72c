/*
 * Holds a count and an action list; mapping reads only the first entry.
 */
package com.torravio.mcdonalds.core.network.entities.response.coupons.home

data class ApiAction(
    val count: Int = 0,
    val data: List<ApiActionData>? = null
)
