package com.norvevex.mcdonalds.home_ui.ui.loader

import com.norvevex.mcdonalds.user_domain.ecommerce.LatestRestaurantOrder

fun List<LatestRestaurantOrder>.getLastOrder(): LatestRestaurantOrder? {
    return when (isEmpty()) {
        true -> null
        // Keeps the earlier element on ties, so equal lastUsed returns the first seen.
        false -> reduce { total, next -> if (total.lastUsed < next.lastUsed) next else total }
    }
}
