/*
 * One product line in a funnel event; qty is null unless given.
 */
package com.torravio.domain.analitycs

data class EcommerceFunnelProduct(
    val id: String,
    val name: String,
    val price: Double,
    val categoryName: String,
    val qty: Int? = null
)
