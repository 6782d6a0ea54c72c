package com.torravio.mcdonaldsbr.ui.fragments.home.home.compose

import com.norvevex.mcdonalds.home_domain.home.banner.Banner
import com.norvevex.mcdonalds.home_domain.home.section.SectionCard
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.ProductHomeDeliveryItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.RepeatOrderHomeDeliveryItem
import com.torravio.mcdonaldsbr.ui.loyalty.home.composables.LoyaltyAwardData

/** Callbacks of the home rows that [HomeItemFactory] draws. */
data class CategoriesHomeActions(
    val onClickProduct: (ProductHomeDeliveryItem) -> Unit,
    val onClickLoyaltyProduct: (LoyaltyAwardData) -> Unit,
    val onClickLoyaltyCategory: () -> Unit,
    val onClickRepeatOrder: (RepeatOrderHomeDeliveryItem) -> Unit,
    val onClickRepeatOrderAll: () -> Unit,
    val onClickSection: (SectionCard) -> Unit,
    val onClickBanner: (Banner) -> Unit,
    val onClickTab: (String) -> Unit,
    val onClickHubButton: () -> Unit,
)
