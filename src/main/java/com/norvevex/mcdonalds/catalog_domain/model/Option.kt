/*
 * Describes one catalog option whose option groups hold further options, forming a recursive menu
 * tree that id and parents locate it within.
 */
package com.norvevex.mcdonalds.catalog_domain.model

data class Option(
    override val id: String,
    override val parents: List<String>,
    val name: String?,
    val type: OptionType,
    val qty: Int,
    val available: Boolean,
    val originalPrice: Price?,
    val price: Price?,
    val taxes: Price?,
    val optionGroups: List<OptionGroup>,
    val imageUrl: String?,
    val max: Int? = 0,
    val min: Int? = 0,
    val hide: Boolean,
) : WithIdHierarchy
