/*
 * Declares an empty class with no fields, constructor parameters or behavior.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.restaurants.details.dto

class RestaurantServiceTitle
