/*
 * Runs each public request as one coroutine in the scope it was given, built from fixed bundles of
 * cache-clearing use cases. The private helpers name the shared bundles. ecommerce() ends with
 * cartAndOrders(), so every request that clears the ecommerce caches also empties the cart and
 * order caches and sets the cart item count to 0. Within one launch the steps run one after
 * another as written, but separate calls launch separate coroutines with no order between them. If
 * a step throws, the later steps of its block, actionEnded included, do not run.
 */
package com.torravio.mcdonaldsbr.ui.activities.main.mediators

import com.torravio.mcdonaldsbr.ui.activities.main.contract.CacheMediatorUiAction
import com.torravio.mcdonaldsbr.ui.fragments.home.home.usecases.ClearHomeItemsCacheUseCase
import com.norvevex.mcdonalds.cart_usecases.ClearCartUseCase
import com.norvevex.mcdonalds.cart_usecases.ClearEcommerceCacheUseCase
import com.norvevex.mcdonalds.catalog_usecases.cache.ClearCatalogCacheUseCase
import com.norvevex.mcdonalds.catalog_usecases.cache.ClearEcommerceCatalogCacheUseCase
import com.norvevex.mcdonalds.catalog_usecases.cache.ClearProductDetailCacheUseCase
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.ClearEcommerceConfigurationCacheUseCase
import com.norvevex.mcdonalds.home_usecases.ClearHomeCacheUseCase
import com.norvevex.mcdonalds.home_usecases.header.SetCartItemsAmountCacheUseCase
import com.norvevex.mcdonalds.loyalty_usecases.user.ClearLoyaltyUserCacheUseCase
import com.norvevex.mcdonalds.orders_usecases.repeat.ClearOrderCacheUseCase
import com.norvevex.mcdonalds.promotions_usecases.cache.coupon.ClearCouponCacheUseCase
import com.norvevex.mcdonalds.promotions_usecases.coupons.ClearCouponsCacheUseCase
import com.norvevex.mcdonalds.restaurants_usecases.ClearRestaurantDatabaseUseCase
import com.norvevex.mcdonalds.restaurants_usecases.cache.ClearRestaurantCacheUseCase
import com.norvevex.mcdonalds.usecases.cache.ClearCacheDataUseCase
import com.norvevex.mcdonalds.usecases.cache.ClearMenuCacheUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Clears the app's caches in the groups the screens ask for (the cache owner interfaces). Each
 * group runs in the caller's viewModelScope; an actionEnded callback runs once its group is clear.
 */
class CacheMediator @AssistedInject constructor(
    @Assisted private val viewModelScope: CoroutineScope,
    @Assisted private val dispatchAction: (CacheMediatorUiAction) -> Unit,
    private val clearEcommerceCacheUseCase: ClearEcommerceCacheUseCase,
    private val clearRestaurantCacheUseCase: ClearRestaurantCacheUseCase,
    private val clearRestaurantDatabaseUseCase: ClearRestaurantDatabaseUseCase,
    private val clearEcommerceCatalog: ClearEcommerceCatalogCacheUseCase,
    private val clearEcommerceConfigurationCache: ClearEcommerceConfigurationCacheUseCase,
    private val clearMenuCacheUseCase: ClearMenuCacheUseCase,
    private val clearCouponCache: ClearCouponCacheUseCase,
    private val clearCouponsCacheUseCase: ClearCouponsCacheUseCase,
    private val clearHomeCache: ClearHomeCacheUseCase,
    private val clearCatalogCache: ClearCatalogCacheUseCase,
    private val clearEcommerceProductDetailCache: ClearProductDetailCacheUseCase,
    private val clearLoyaltyUserCache: ClearLoyaltyUserCacheUseCase,
    private val clearCacheData: ClearCacheDataUseCase,
    private val clearCartCache: ClearCartUseCase,
    private val clearOrderCache: ClearOrderCacheUseCase,
    private val clearHomeItemsCache: ClearHomeItemsCacheUseCase,
    private val setCartItemsAmountCache: SetCartItemsAmountCacheUseCase,
) {

    /**
     * Clears the cart and order caches and resets the cached cart item count to 0; no catalog,
     * coupon or restaurant cache is touched.
     */
    fun clearCartAndOrderCache() {
        viewModelScope.launch { cartAndOrders() }
    }

    fun clearAllCoupons() {
        viewModelScope.launch { coupons() }
    }

    fun clearHomeItemsCache() {
        // The explicit invoke matters because the property shares this method's name. Kotlin
        // resolves a plain clearHomeItemsCache() call to the member function, which would relaunch
        // this method instead of running the use case.
        viewModelScope.launch { clearHomeItemsCache.invoke() }
    }

    fun clearHomeCouponsAndCatalogCache() {
        viewModelScope.launch {
            // The home cache goes first, then both coupon caches, then the catalog cache; unlike
            // the ecommerce paths, the cart and order caches stay.
            clearHomeCache()
            coupons()
            clearCatalogCache()
        }
    }

    fun clearEcommerceCache() {
        viewModelScope.launch { ecommerce() }
    }

    /**
     * ecommerce() runs first and ends with cartAndOrders(), so the cart and order caches are gone
     * before the product caches are cleared.
     */
    fun clearEcommerceAndProducts(actionEnded: () -> Unit = {}) {
        viewModelScope.launch {
            ecommerce()
            products()
            actionEnded()
        }
    }

    /**
     * Clears only products and coupons: the cart, the orders and the ecommerce configuration
     * caches stay as they are.
     */
    fun clearEcommerceProductsAndCouponCache(actionEnded: () -> Unit = {}) {
        viewModelScope.launch {
            products()
            coupons()
            actionEnded()
        }
    }

    /**
     * Everything that belongs to the selected restaurant: its cache, its catalog and the home items
     * built from them. The cart stays: a screen that empties it asks for that first (setCartEmpty,
     * as the selections' SetCartEmpty does before this), so a changed place keeps the order.
     */
    fun clearCacheBeforeChangeRestaurant(actionEnded: () -> Unit = {}) {
        viewModelScope.launch {
            // The restaurant cache goes first, then the product catalog and detail caches, then
            // the home items. Unlike clearAllCache, this path leaves the restaurant database as it
            // is.
            clearRestaurantCacheUseCase()
            products()
            clearHomeItemsCache.invoke()
            actionEnded()
        }
    }

    /**
     * This is the widest clear. It runs, in this order, the ecommerce group (cart and orders
     * included), products, coupons, the restaurant cache and database, menu, home, catalog,
     * loyalty user, generic cache data and home items. It takes no callback, so a caller has no
     * signal for when it ends.
     */
    fun clearAllCache() {
        viewModelScope.launch {
            ecommerce()
            products()
            coupons()
            clearRestaurantCacheUseCase()
            clearRestaurantDatabaseUseCase()
            clearMenuCacheUseCase()
            clearHomeCache()
            clearCatalogCache()
            clearLoyaltyUserCache()
            clearCacheData()
            clearHomeItemsCache.invoke()
        }
    }

    private suspend fun cartAndOrders() {
        clearCartCache()
        clearOrderCache()
        setCartItemsAmountCache(0)
    }

    private suspend fun coupons() {
        clearCouponCache()
        clearCouponsCacheUseCase()
    }

    private suspend fun products() {
        clearEcommerceCatalog()
        clearEcommerceProductDetailCache()
    }

    private suspend fun ecommerce() {
        clearEcommerceCacheUseCase()
        clearEcommerceConfigurationCache()
        cartAndOrders()
    }
}
