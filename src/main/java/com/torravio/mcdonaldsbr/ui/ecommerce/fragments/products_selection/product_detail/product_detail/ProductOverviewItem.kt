/*
 * Holds the data for the overview row of a product detail screen: text, image, quantity bounds,
 * alert and promotion fields, and redeem points.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.PromoProductItem
import com.norvevex.mcdonalds.configuration_domain.app_config.PromoTextsConfig

data class ProductOverviewItem(
  val name: String,
  val info: String,
  val description: String,
  val imageUrl: String?,
  val count: Int,
  val minCount: Int,
  val maxCount: Int,
  val isUnifiedPrice: Boolean,
  val simpleAlert: String?,
  val alertWithTitleConfig: AlertWithTitleConfig?,
  val isAdvanceSale: Boolean,
  val promotionPrice: String?,
  val isPromo: Boolean,
  val isRedeemable: Boolean,
  val points: Int,
  val gPayPromo: PromoTextsConfig?,
  val promo: PromoProductItem?
): ProductDetailItem{

  /**
   * The id is a fixed string, so every instance reports the same id whatever its content.
   */
  override val id = "IdProductOverview"

}
