package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

import com.torravio.mcdonaldsbr.R
import com.norvevex.mcdonalds.catalog_domain.model.PromotionLite
import com.norvevex.mcdonalds.core_domain.models.promotions.NewPromotionType
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider

data class PromoProductItem(
    val id: String,
    val text: String,
    val type: NewPromotionType
)

/** The product's badge: its first free-shipping promotion (100% of the shipping), the only kind the product screens check. */
fun List<PromotionLite>.toPromoProductItem(stringsProvider: StringsProvider): PromoProductItem? =
    firstOrNull { it.type == NewPromotionType.ShippingPercentage && it.amount == 100 }
        ?.let { PromoProductItem(it.id, stringsProvider(R.string.product_promo_free_shipping), NewPromotionType.ShippingPercentage) }
