/*
 * A Banner variant carrying only an id and a country string.
 */
package com.norvevex.mcdonalds.home_domain.banner

data class BannerAd(
    override val id: String,
    val country: String,
) : Banner(id)
