package com.torravio.mcdonalds.core.database.model

/** Coordinates of a stored address, kept in one column as "latitude#longitude" by Converters. */
data class DbLocation(val latitude: Double, val longitude: Double)
