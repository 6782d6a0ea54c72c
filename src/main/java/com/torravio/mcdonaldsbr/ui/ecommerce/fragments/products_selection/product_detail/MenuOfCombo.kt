/*
 * Describes one combo menu, with its options as OptionsMenuOfCombo entries, its customization
 * state and its combo kind.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail

data class MenuOfCombo(val id: String,
                       val image: String?,
                       val title: String,
                       val items: List<OptionsMenuOfCombo>,
                       val menuCustomizeState: MenuCustomizeState,
                       val type: TypeComboMenu)
