/*
 * Groups banners and sections; both default to empty lists, so Home() needs no arguments.
 */
package com.norvevex.mcdonalds.home_domain

import com.norvevex.mcdonalds.home_domain.banner.Banner
import com.norvevex.mcdonalds.home_domain.section.Section

data class Home(
    val banners: List<Banner> = emptyList(),
    val sections: List<Section> = emptyList(),
)
