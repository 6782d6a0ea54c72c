/*
 * Works through four checks in order (connectivity, the selected restaurant, its availability,
 * then its loyalty awards) and stops at the first one that fails. Every failure after the online
 * check goes through emit, which empties the shared categories and awards before it publishes the
 * state. The success branch publishes the awards first and the LoyaltyProducts state after. In
 * every branch but the offline one, the returned HomeContent is the last value emitted; offline
 * returns NetworkError and emits nothing.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

import com.norvevex.mcdonalds.catalog_domain.model.FeaturedCategories
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.EmitCategoriesUseCase
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.EmitLoyaltyProductUseCase
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.GetLoyaltyProductsUseCase
import com.norvevex.mcdonalds.errors_ecommerce.models.EcommerceFailure
import com.norvevex.mcdonalds.home_domain.ecommerce.HomeContent
import com.norvevex.mcdonalds.home_usecases.EmitHomeLoyaltyContentUseCase
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantAvailability
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetRestaurantAvailabilityUseCase
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetSelectedRestaurantUseCase
import com.norvevex.mcdonalds.system_usecases.CheckOnlineUseCase
import javax.inject.Inject

/**
 * The loyalty screens' share of HomeContentLoader: the selected restaurant's loyalty awards. It
 * decides the same restaurant states as the home (offline, riders, coverage, closed) and emits the
 * awards, or none, with the content it returns.
 */
class LoyaltyContentLoader @Inject constructor(
    private val getSelectedRestaurant: GetSelectedRestaurantUseCase,
    private val getRestaurantAvailability: GetRestaurantAvailabilityUseCase,
    private val checkOnline: CheckOnlineUseCase,
    private val emitCategories: EmitCategoriesUseCase,
    private val emitHomeContent: EmitHomeLoyaltyContentUseCase,
    private val getLoyaltyProducts: GetLoyaltyProductsUseCase,
    private val emitLoyaltyProducts: EmitLoyaltyProductUseCase,
) {

    /**
     * forceUpdate reaches only getLoyaltyProducts. Example outcomes: a restaurant whose
     * availability is NotAvailable yields RestaurantClosed, with categories and awards emptied. A
     * restaurant without loyalty yields RestaurantNotLoyalty. Any other failure while fetching
     * awards yields LoyaltyProductsEmpty.
     */
    suspend fun load(forceUpdate: Boolean = false): HomeContent =
        when {
            // Offline returns at once, emitting nothing.
            !checkOnline() -> HomeContent.NetworkError
            else -> getSelectedRestaurant(true).fold(
                ifLeft = {
                    emit(
                        when (it) {
                            is EcommerceFailure.RidersNotAvailable -> HomeContent.RidersNotAvailable
                            is EcommerceFailure.DeliveryRestaurantNotAvailable -> HomeContent.RestaurantNotAvailable
                            else -> HomeContent.RestaurantClosed
                        }
                    )
                },
                ifRight = { restaurant ->
                    when (getRestaurantAvailability(restaurant.id)) {
                        // Only NotAvailable stops here; every other availability value goes on to
                        // fetch the awards.
                        RestaurantAvailability.NotAvailable -> emit(HomeContent.RestaurantClosed)
                        else -> getLoyaltyProducts(restaurant.id, forceUpdate).fold(
                            ifLeft = {
                                emit(
                                    if (it is EcommerceFailure.RestaurantNotLoyalty) HomeContent.RestaurantNotLoyalty
                                    else HomeContent.LoyaltyProductsEmpty
                                )
                            },
                            ifRight = {
                                emitLoyaltyProducts(it)
                                emitHomeContent(HomeContent.LoyaltyProducts)
                                HomeContent.LoyaltyProducts
                            }
                        )
                    }
                }
            )
        }

    /** Clears the categories and the awards before the content, so none of an earlier load stay. */
    private suspend fun emit(content: HomeContent): HomeContent {
        // Categories are reset to an empty list and a default FeaturedCategories. This and the
        // awards reset both run before the content is emitted.
        emitCategories(emptyList(), FeaturedCategories())
        emitLoyaltyProducts(emptyList())
        emitHomeContent(content)
        // Returning what was emitted lets each failure branch of load stay a single expression.
        return content
    }
}
