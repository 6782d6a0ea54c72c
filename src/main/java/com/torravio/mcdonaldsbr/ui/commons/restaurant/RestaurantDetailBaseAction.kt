/*
 * Callbacks a restaurant detail screen makes to its host; onAccept does nothing unless overridden.
 */
package com.torravio.mcdonaldsbr.ui.commons.restaurant

interface RestaurantDetailBaseAction {
    fun onAccept() {}
    fun onBackToolbarRestaurantDetail()
    fun goToAction()
}
