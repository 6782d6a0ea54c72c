/*
 * Declares the four customization states: RequiredMain, RequiredInitilized, RequiredChanged and
 * NoRequired.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail

enum class CustomizeState {
    RequiredMain, RequiredInitilized, RequiredChanged, NoRequired
}
