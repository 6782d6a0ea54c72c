package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_list

private const val LATITUDE_FIRST_REST = 42.046090
private const val LONGITUDE_FIRST_REST = -87.886130
/**
 * Milliseconds.
 */
private const val TIME_INIT_ANIMATION = 1500L
