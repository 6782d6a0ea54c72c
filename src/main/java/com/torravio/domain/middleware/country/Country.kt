/*
 * Describes a country by id, code, flag and name, each defaulting to empty.
 */
package com.torravio.domain.middleware.country

data class Country(
    val id: String = "",
    val code: String = "",
    val flag: String = "",
    val name: String = ""
)
