/*
 * A banner with an id and a country string, and no media or action.
 */
package com.norvevex.mcdonalds.home_domain.home.banner

data class BannerAd(
    override val id: String,
    val country: String
): Banner(id)
