/*
 * Works out which home-screen state to show for the selected restaurant, publishes the matching
 * categories, featured list or loyalty products through the emit use cases, and returns that
 * state. `load` first checks connectivity, then resolves the selected restaurant and its
 * availability. It then branches into `loadLoyaltyProducts` or `loadCategories`. The category path
 * builds an extra loyalty category from the first loyalty entry and adds it to the featured list.
 * Every path that reaches a restaurant lookup emits a home state, but the offline path emits
 * nothing.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

import com.torravio.mcdonaldsbr.R
import com.norvevex.mcdonalds.cart_usecases.GetCartUseCase
import com.norvevex.mcdonalds.catalog_domain.model.CategoryLite
import com.norvevex.mcdonalds.catalog_domain.model.FeaturedCategories
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.EmitCategoriesUseCase
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.EmitLoyaltyProductUseCase
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.GetCategoriesUseCase
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.GetFeaturedCategoryUseCase
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.GetLoyaltyProductsUseCase
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.errors_ecommerce.models.EcommerceFailure
import com.norvevex.mcdonalds.home_domain.ecommerce.CartStatus
import com.norvevex.mcdonalds.home_domain.ecommerce.HomeContent
import com.norvevex.mcdonalds.home_usecases.EmitHomeLoyaltyContentUseCase
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantAvailability
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetRestaurantAvailabilityUseCase
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetSelectedRestaurantUseCase
import com.norvevex.mcdonalds.system_usecases.CheckOnlineUseCase
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.firstOrNull

/**
 * Holds only injected use cases and keeps no mutable state between calls, so repeated `load` calls
 * are independent.
 */
class HomeContentLoader @Inject constructor(
    private val getSelectedRestaurant: GetSelectedRestaurantUseCase,
    private val getUser: RetrieveUserUseCase,
    private val getCategories: GetCategoriesUseCase,
    private val getFeaturedCategory: GetFeaturedCategoryUseCase,
    private val getRestaurantAvailability: GetRestaurantAvailabilityUseCase,
    private val getCart: GetCartUseCase,
    private val checkOnline: CheckOnlineUseCase,
    private val emitCategories: EmitCategoriesUseCase,
    private val emitHomeContent: EmitHomeLoyaltyContentUseCase,
    private val getLoyaltyProducts: GetLoyaltyProductsUseCase,
    private val emitLoyaltyProducts: EmitLoyaltyProductUseCase,
    private val stringsProvider: StringsProvider
) {

    /**
     * `forceUpdate` is passed down to every catalog and loyalty fetch. `isLoyalty` only matters
     * once the restaurant is `Available` or `Closed`.
     */
    suspend fun load(forceUpdate: Boolean = false, isLoyalty: Boolean = false): HomeContent =
        when {
            // Returns `NetworkError` without emitting anything, so whatever was published last
            // stays in place.
            !checkOnline() -> HomeContent.NetworkError
            else -> getSelectedRestaurant(true).fold(
                ifLeft = {
                    val content = when (it) {
                        is EcommerceFailure.RidersNotAvailable -> HomeContent.RidersNotAvailable
                        is EcommerceFailure.DeliveryRestaurantNotAvailable -> HomeContent.RestaurantNotAvailable
                        else -> HomeContent.RestaurantClosed
                    }
                    emitCategories(emptyList(), FeaturedCategories())
                    emitHomeContent(content)
                    content
                },
                ifRight = { restaurant ->
                    when (getRestaurantAvailability(restaurant.id)) {
                        // `Closed` loads content just like `Available`; only `NotAvailable` stops
                        // here.
                        RestaurantAvailability.Available,
                        RestaurantAvailability.Closed -> when {
                            isLoyalty -> loadLoyaltyProducts(restaurant, forceUpdate)

                            else -> loadCategories(restaurant, forceUpdate)
                        }

                        // Clears categories with an empty list and a default `FeaturedCategories`
                        // before emitting the state, the same as the restaurant-failure branch.
                        RestaurantAvailability.NotAvailable -> {
                            val content = HomeContent.RestaurantClosed
                            emitCategories(emptyList(), FeaturedCategories())
                            emitHomeContent(content)
                            content
                        }
                    }
                }
            )
        }

    private suspend fun loadCategories(restaurant: Restaurant, forceUpdate: Boolean): HomeContent {
        // A valid cart yields `CartStatus(true, false)` and an invalid one `CartStatus(false,
        // true)`; the second flag is always the negation of the first.
        val isCartValid = isCartValid(restaurant)
        // Fetched before the categories so it can still be shown when the category fetch fails.
        val collectionEcommerce = getLoyaltyCategory(restaurant, forceUpdate)
        val content = HomeContent.WithCategoriesEmitted(
            CartStatus(isCartValid, !isCartValid),
            restaurant = restaurant
        )
        // On failure with a loyalty category, this emits no categories and a featured list holding
        // only that category, then returns `WithCategoriesEmitted`. With no loyalty category it
        // returns `Empty` and emits nothing.
        return getCategories(restaurant.id, forceUpdate).fold(
            ifLeft = {
                collectionEcommerce?.let {
                    emitContent(content, emptyList(), FeaturedCategories().copy(featured = listOf(it)))
                }.orElse {
                    HomeContent.Empty(
                        CartStatus(isCartValid, !isCartValid)
                    )
                }
            },
            ifRight = {
                val featuredCategories = getFeaturedCategory(restaurant.id, forceUpdate).getOrNull()
                emitContent(
                    content, it,
                    FeaturedCategories(featured = featuredCategories).copy(
                        featured =
                            featuredCategories?.toMutableList()?.apply {
                                // The loyalty category goes last, after the featured categories.
                                // If the featured fetch failed (null), the list is just the
                                // loyalty category, or null when neither exists.
                                collectionEcommerce?.let { this.add(collectionEcommerce) }
                            }.orElse { collectionEcommerce?.let { listOf(collectionEcommerce) } }
                    )
                )
            }
        )
    }

    // A cart without a restaurant is valid; otherwise it must belong to the selected restaurant
    private suspend fun isCartValid(restaurant: Restaurant): Boolean =
        getCart().firstOrNull()?.restaurantData?.id?.let { it == restaurant.id } ?: true

    /**
     * Returns null unless the user has loyalty, the restaurant supports loyalty, the fetch
     * succeeds and the first entry has products.
     */
    private suspend fun getLoyaltyCategory(
        restaurant: Restaurant,
        forceUpdate: Boolean
    ): CategoryLite? {
        val hasLoyaltyProducts = when {
            // A missing user or a failed user lookup counts as no loyalty through `orFalse`.
            // Despite its name, `hasLoyaltyProducts` holds the fetched list, not a boolean.
            !getUser().getOrNull()?.loyalty.orFalse() || !restaurant.loyalty -> emptyList()

            else -> getLoyaltyProducts(restaurant.id, forceUpdate)
                .fold(
                    ifLeft = { emptyList() },
                    ifRight = { it }
                )
        }

        return when {
            // Only the first entry is read. For example, a list whose first entry has no products
            // gives null even if later entries have some.
            hasLoyaltyProducts.isEmpty() || hasLoyaltyProducts.firstOrNull()?.products.orEmpty().isEmpty() -> null

            else -> CategoryLite(
                "loyalty_category_id",
                if (hasLoyaltyProducts[0].type.name == "Time") stringsProvider(
                    R.string.loyalty_to_date,
                    hasLoyaltyProducts[0].end
                ) else "",
                null,
                hasLoyaltyProducts[0].products,
                true,
                null,
                null
            )
        }
    }

    /**
     * A `RestaurantNotLoyalty` failure returns `RestaurantNotLoyalty`, and any other failure
     * returns `LoyaltyProductsEmpty`. Both clear the loyalty products. On success the products are
     * emitted and `LoyaltyProducts` is returned.
     */
    private suspend fun loadLoyaltyProducts(restaurant: Restaurant, forceUpdate: Boolean): HomeContent =
        coroutineScope {
            getLoyaltyProducts(restaurant.id, forceUpdate)
                .fold(
                    ifLeft = {
                        when (it) {
                            is EcommerceFailure.RestaurantNotLoyalty -> emitLoyaltyValues(HomeContent.RestaurantNotLoyalty)

                            else -> emitLoyaltyValues(HomeContent.LoyaltyProductsEmpty)
                        }
                    },
                    ifRight = {
                        val content = HomeContent.LoyaltyProducts
                        emitLoyaltyProducts(it)
                        emitHomeContent(content)
                        content
                    }
                )
        }

    /**
     * Publishes an empty loyalty product list before the state, so no earlier products remain
     * alongside a failure state.
     */
    private suspend fun emitLoyaltyValues(content: HomeContent): HomeContent {
        emitLoyaltyProducts(emptyList())
        emitHomeContent(content)
        return content
    }

    /**
     * Publishes categories and featured categories, then the state, and returns that same state so
     * callers can use it as their result.
     */
    private suspend fun emitContent(content: HomeContent, categories: List<CategoryLite>, featuredCategories: FeaturedCategories): HomeContent {
        emitCategories(categories, featuredCategories)
        emitHomeContent(content)
        return content
    }
}

/**
 * Same value as the id literal given to the loyalty `CategoryLite` in `getLoyaltyCategory`.
 */
const val LOYALTY_CATEGORY_ID = "loyalty_category_id"
