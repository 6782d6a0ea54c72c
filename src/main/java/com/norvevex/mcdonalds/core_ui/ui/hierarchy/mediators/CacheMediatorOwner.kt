/*
 * Declares cache-clearing operations. Three of them take an actionEnded callback that defaults to
 * an empty lambda, so callers may leave it out.
 */
package com.norvevex.mcdonalds.core_ui.ui.hierarchy.mediators

interface CacheMediatorOwner {
    fun clearCacheBeforeChangeRestaurant(actionEnded: () -> Unit = {})
    fun clearAllCache()
    fun clearHomeCouponsAndCatalogCache()
    fun clearAllCoupons()
    fun clearHomeItemsCache()
    fun clearEcommerceCache()
    fun clearEcommerceAndProducts(actionEnded: () -> Unit = {})
    fun clearEcommerceProductsAndCouponCache(actionEnded: () -> Unit = {})
}
