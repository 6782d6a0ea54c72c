/*
 * Latitude and longitude pair from the API, turned into the domain Point by toPoint.
 */
package com.torravio.mcdonaldsbr.data.api.entities.response.coupons.home

data class ApiPoint(val lat: Double, val lng: Double)
