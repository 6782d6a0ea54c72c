/*
 * Holds the overview row data: name, price text, image, and a count kept between minCount and
 * maxCount. Its id is constant.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail

data class ProductOverviewItem(
    val name: String,
    val info: String,
    val imageUrl: String?,
    val count: Int,
    val minCount: Int,
    val maxCount: Int
) : ProductDetailItem {
  override val id: String = "IdProductOverview"
}
