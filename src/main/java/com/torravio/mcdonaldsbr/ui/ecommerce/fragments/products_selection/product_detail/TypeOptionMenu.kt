/*
 * Kinds an option inside a combo menu can be tagged with, Unknown included.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail

enum class TypeOptionMenu {
    Main, Side, Drink, Condiments ,Unknown
}
