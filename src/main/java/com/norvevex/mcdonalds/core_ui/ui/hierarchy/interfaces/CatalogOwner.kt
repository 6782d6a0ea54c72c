/*
 * Host contract for loading home items and the latest order's restaurant, with endCallback
 * signalling completion.
 */
package com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces

interface CatalogOwner {
    fun loadHomeItems()
    fun loadLatestOrderRestaurant(endCallback: () -> Unit)
}
