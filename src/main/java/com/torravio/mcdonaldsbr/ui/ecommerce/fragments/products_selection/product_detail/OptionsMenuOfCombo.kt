/*
 * Describes one option inside a combo menu by pairing its option group customization with its
 * option type and customize state.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail

data class OptionsMenuOfCombo(
        val id: String,
        val image: String?,
        val title: String,
        val item: OptionGroupCustomization,
        val type: TypeOptionMenu,
        val customizeState: CustomizeState)
