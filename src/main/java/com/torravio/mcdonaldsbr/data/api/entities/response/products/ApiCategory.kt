/*
 * Category record whose fields all have defaults, so missing fields stay null and combo stays
 * false.
 */
package com.torravio.mcdonaldsbr.data.api.entities.response.products

data class ApiCategory(
    val id: String? = null,
    val name: String? = null,
    val description: String? = null,
    val image: String? = null,
    val country: String? = null,
    val layout: String? = null,
    val combo: Boolean = false
)
