/*
 * Lists the services a restaurant can offer, each paired with a string value.
 */
package com.torravio.mcdonalds.core.domain.entities.restaurants

enum class RestaurantService(val value: String) {
    /**
     * The value can differ from the constant's name: DRIVE_THROUGH, for example, holds driveThru.
     */
    BREAKFAST("breakfast"), MC_CAFE("mcCafe"), DRIVE_THROUGH("driveThru"), DC_OUT("dcOut"), DC_IN("dcIn"), MC_DELIVERY("mcDelivery"), TIME_EXTENDED("timeExtended"), MC_PARTY("mcParty"), PLAY_PLACE("playPlace"), PARKING("parking"), WIFI("wifi"), WHEEL_CHAIR_ACCESS("wheelchairAccess"), DESSERT_CENTER("dessertCenter"), SHOPPING_CENTER("shoppingCenter")
}
