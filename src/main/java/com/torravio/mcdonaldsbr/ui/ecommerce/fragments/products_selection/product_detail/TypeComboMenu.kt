/*
 * Kinds a MenuOfCombo can be tagged with, including an Unknown value.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail

enum class TypeComboMenu{
    Combo, Condiments, Unknown
}
