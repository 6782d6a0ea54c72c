/*
 * Media block of a home entry; toHomeData reads only its first data item.
 */
package com.torravio.mcdonaldsbr.data.api.entities.response.coupons.home

data class ApiMedia(
    val count: Int = 0,
    val data: List<ApiMediaData>? = null
)
