/*
 * Combo from the API, holding its items as a list of ApiProduct.
 */
package com.torravio.mcdonalds.core.network.entities.response.products

data class ApiCombo(
    val items: List<ApiProduct>
)
