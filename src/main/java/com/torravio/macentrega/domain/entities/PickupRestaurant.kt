/*
 * Pairs one PickupPoints location with the SlasDTO held in slasList.
 */
package com.torravio.macentrega.domain.entities

import com.torravio.macentrega.dto.SlasDTO

data class PickupRestaurant(
    val slasList: SlasDTO,
    val pickupPoints: PickupPoints
)
