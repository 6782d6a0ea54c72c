package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

import com.norvevex.mcdonalds.core_domain.models.promotions.NewPromotionType

data class PromoProductItem(
    val id: String,
    val text: String,
    val type: NewPromotionType
)
