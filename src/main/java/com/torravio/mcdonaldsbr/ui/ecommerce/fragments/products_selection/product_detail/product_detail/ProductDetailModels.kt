/*
 * Fixed string ids for the customize row and the product overview row.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail

private const val IdCustomizeOptions = "IdCustomizeOptions"
private const val IdProductOverview = "IdProductOverview"
