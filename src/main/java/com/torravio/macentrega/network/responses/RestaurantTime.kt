/*
 * Carries breakfast and regular service schedule fields from the restaurant time endpoint, all as
 * strings.
 */
package com.torravio.macentrega.network.responses

class RestaurantTime(
    val breakfast: String,
    val regular: String,
    val breakfast_start: String,
    val breakfast_end: String,
    val regular_start: String,
    val regular_end: String
)
