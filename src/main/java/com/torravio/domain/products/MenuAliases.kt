package com.torravio.domain.products

/**
 * The menu sections of this package are those of the catalog domain: one type for each.
 */
typealias MenuCategory = com.norvevex.mcdonalds.catalog_domain.model.section.MenuCategory

typealias MenuCombo = com.norvevex.mcdonalds.catalog_domain.model.section.MenuCombo

typealias MenuProduct = com.norvevex.mcdonalds.catalog_domain.model.section.MenuProduct
