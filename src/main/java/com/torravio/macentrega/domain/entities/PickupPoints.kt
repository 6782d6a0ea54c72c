/*
 * Pickup location data that combines an AddressDTO with a list of BusinessHours entries.
 */
package com.torravio.macentrega.domain.entities

import com.torravio.macentrega.dto.AddressDTO

data class PickupPoints(
    val friendlyName: String,
    val address: AddressDTO,
    val additionalInfo: String,
    val id: String,
    val businessHours: List<BusinessHours>
)
