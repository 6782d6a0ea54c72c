/*
 * Declares file-private ids for the overview and customize rows.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail

private const val IdProductOverview = "IdProductOverview"

private const val IdCustomizeOptions = "IdCustomizeOptions"
