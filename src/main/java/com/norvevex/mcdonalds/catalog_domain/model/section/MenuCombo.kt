/*
 * Groups one combo's products; the list is non-null but may be empty.
 */
package com.norvevex.mcdonalds.catalog_domain.model.section

data class MenuCombo(
    val items: List<MenuProduct>
)
