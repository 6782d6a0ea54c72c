/*
 * Holds a replaceable cached Home; a Home counts as empty only when it has neither banners nor
 * sections.
 */
package com.norvevex.mcdonalds.home_domain.cache

import com.norvevex.mcdonalds.home_domain.Home

data class HomeCacheData(
    var home: Home = Home()
)
fun Home.isEmpty() = this.banners.isEmpty() && this.sections.isEmpty()
