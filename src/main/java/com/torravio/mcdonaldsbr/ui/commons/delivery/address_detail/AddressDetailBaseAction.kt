/*
 * Callbacks for an address detail screen: back, nearby pickup, start.
 */
package com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail

interface AddressDetailBaseAction {
    public fun onBackPress()
    public fun onSelectRestaurantNearbyPickUp()
    public fun onClickStart()
}
