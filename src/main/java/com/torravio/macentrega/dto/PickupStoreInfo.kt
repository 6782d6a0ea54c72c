/*
 * Mutable store details where address may stay null, text fields default to empty, and getReturn
 * yields this same instance.
 */
package com.torravio.macentrega.dto

class PickupStoreInfo : ReturnDTO<PickupStoreInfo> {
    var address: AddressDTO? = null

    var isPickupStore: Boolean = false

    var friendlyName: String = ""

    var additionalInfo: String = ""

    var dockId: String = ""

    override fun getReturn(): PickupStoreInfo = this
}
