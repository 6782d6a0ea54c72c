package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

import com.norvevex.mcdonalds.home_domain.home.banner.Banner

/** The banner carousel of the home; with no banners nothing is drawn. */
data class BannerDeliveryListItem(
    val items: List<Banner>,
    override val id: String = BannerHomeDeliveryId
) : HomeDeliveryItem()
