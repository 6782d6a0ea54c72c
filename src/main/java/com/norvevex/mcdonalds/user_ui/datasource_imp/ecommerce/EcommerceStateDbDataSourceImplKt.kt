/*
 * Converts a Room record into the DataStore model by mapping each nullable field to its domain
 * type and then to its DataStore type, so a null field stays null.
 */
package com.norvevex.mcdonalds.user_ui.datasource_imp.ecommerce

import com.norvevex.mcdonalds.core_ui.dataStore.EcommerceStateDs
import com.norvevex.mcdonalds.core_ui.room.room_model.EcommerceStateRoom
import com.norvevex.mcdonalds.user_ui.mappers.ecommerce.toDataStore
import com.norvevex.mcdonalds.user_ui.mappers.ecommerce.toDomain

fun EcommerceStateRoom.toDataStore(): EcommerceStateDs =
    EcommerceStateDs(
        this.type?.toDomain()?.toDataStore(),
        this.address?.toDomain()?.toDataStore(),
        this.restaurant?.toDomain()?.toDataStore()
    )
