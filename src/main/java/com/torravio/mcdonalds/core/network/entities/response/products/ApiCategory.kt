/*
 * Category record from the API, where every field is nullable except combo, which defaults to
 * false.
 */
package com.torravio.mcdonalds.core.network.entities.response.products

data class ApiCategory(
    val id: String? = null,
    val name: String? = null,
    val description: String? = null,
    val image: String? = null,
    val country: String? = null,
    val layout: String? = null,
    val combo: Boolean = false,
    val infoLink: String? = null,
    val infoDescription: String? = null
)
