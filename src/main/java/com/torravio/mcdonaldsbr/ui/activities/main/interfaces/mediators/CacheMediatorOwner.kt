/*
 * Cache-clearing operations a host exposes, covering cart and order, coupons, catalog and
 * ecommerce data.
 */
package com.torravio.mcdonaldsbr.ui.activities.main.interfaces.mediators

interface CacheMediatorOwner {
    fun clearCartAndOrderCache()
    fun clearAllCoupons()
    fun clearHomeCouponsAndCatalogCache()
    fun clearEcommerceProductsAndCouponCache()
    fun clearEcommerceCache()
    fun clearAllCache()
    /**
     * Callers may omit actionEnded, since its default does nothing.
     */
    fun clearEcommerceAndProducts(actionEnded: () -> Unit = {})
}
