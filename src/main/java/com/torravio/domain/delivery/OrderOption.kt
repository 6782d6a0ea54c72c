/*
 * Describes one option with its price and unit, whose own groups can nest further options
 * recursively.
 */
package com.torravio.domain.delivery

import com.norvevex.mcdonalds.catalog_domain.model.Price

data class OrderOption(
    val id: String,
    val name: String,
    val imageUrl: String,
    val price: Price,
    val unit: Int,
    val optionsGroups: List<OrderOptionGroup>
)
