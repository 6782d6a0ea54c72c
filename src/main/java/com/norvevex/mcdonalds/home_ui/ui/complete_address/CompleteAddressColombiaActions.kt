/*
 * Declares the callbacks an implementer must handle: two back-press variants and two continue
 * actions, one receiving a pickup Point and the other a delivery Address.
 */
package com.norvevex.mcdonalds.home_ui.ui.complete_address

import com.norvevex.mcdonalds.location_domain.Address
import com.norvevex.mcdonalds.location_domain.Point

interface CompleteAddressColombiaActions {
    fun onBackPress()
    fun onBackPressFormCompleteAddress()
    fun onContinuePickUpColombia(pickupOrderType: Point)
    fun onContinueDlvColombia(addressSelected: Address)
}
