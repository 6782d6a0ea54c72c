/*
 * Immutable address record; id, postal code and location default to null, but nullable alias and
 * country have no default.
 */
package com.torravio.mcdonalds.core.database.model

data class DbAddress(
    val _id: Long? = null,
    val town: String,
    val city: String,
    val state: String,
    val street: String,
    val number: String,
    val complement: String,
    val postalCode: String? = null,
    val location: DbLocation? = null,
    val alias: String?,
    val country: String?
)
