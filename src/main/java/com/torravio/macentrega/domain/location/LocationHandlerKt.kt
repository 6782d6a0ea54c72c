/*
 * Location request timing in milliseconds (120000 and 60000) and update count.
 */
package com.torravio.macentrega.domain.location

internal const val MIN_TIME: Long = 1000L * 60 * 2
internal const val FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS: Long = 1000L * 60 * 1
internal const val MAX_LOCATION_UPDATES = 1
