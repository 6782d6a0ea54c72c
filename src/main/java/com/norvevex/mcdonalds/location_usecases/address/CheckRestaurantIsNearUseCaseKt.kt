/*
 * Declares a private file-level maximum user-to-restaurant distance of 5000.
 */
package com.norvevex.mcdonalds.location_usecases.address

private const val USER_MAX_DISTANCE_RESTAURANT: Int = 5000
