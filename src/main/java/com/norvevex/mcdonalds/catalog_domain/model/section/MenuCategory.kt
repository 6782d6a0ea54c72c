/*
 * Holds one menu category's details; every field except combo is nullable, so callers must handle
 * absence.
 */
package com.norvevex.mcdonalds.catalog_domain.model.section

data class MenuCategory(
    val id: String?,
    val name: String?,
    val description: String?,
    val image: String?,
    val country: String?,
    val layout: String?,
    val combo: Boolean,
    val infoLink: String?,
    val infoDescription: String?
)
