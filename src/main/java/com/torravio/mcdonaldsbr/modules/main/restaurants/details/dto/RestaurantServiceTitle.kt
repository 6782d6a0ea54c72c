/*
 * Declares an empty marker class with no fields or behaviour.
 */
package com.torravio.mcdonaldsbr.modules.main.restaurants.details.dto

class RestaurantServiceTitle : Any()
