/*
 * Declares private identifier strings for the product overview and customize-options entries.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail

private const val IdProductOverview = "IdProductOverview"

private const val IdCustomizeOptions = "IdCustomizeOptions"
