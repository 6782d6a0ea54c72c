/*
 * Home page content made of banners and section cards, each list defaulting to empty.
 */
package com.norvevex.mcdonalds.home_domain.home

import com.norvevex.mcdonalds.home_domain.home.banner.Banner
import com.norvevex.mcdonalds.home_domain.home.section.SectionCard

data class Home(
    val banners: List<Banner> = emptyList(),
    val sections: List<SectionCard> = emptyList()
)
