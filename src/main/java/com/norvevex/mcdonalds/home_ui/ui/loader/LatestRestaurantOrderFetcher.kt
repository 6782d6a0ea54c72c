/*
 * Supplies the latest restaurant orders synchronously: a user with a null or empty mcId gets an
 * empty list; otherwise the loader rebuilds the list from order history while the calling thread
 * blocks.
 */
package com.norvevex.mcdonalds.home_ui.ui.loader

import com.norvevex.mcdonalds.user_domain.User
import com.norvevex.mcdonalds.user_domain.ecommerce.LatestRestaurantOrder
import kotlinx.coroutines.runBlocking

internal class LatestRestaurantOrderFetcher(
    private val user: User?,
    private val loader: LatestRestaurantOrderLoader,
) : () -> List<LatestRestaurantOrder> {
    override fun invoke(): List<LatestRestaurantOrder> {
        return when (user?.mcId.isNullOrEmpty()) {
            true -> emptyList()
            false -> runBlocking { loader.checkLatestRestaurantOrders(user) }
        }
    }
}
