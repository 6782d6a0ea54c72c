package com.torravio.mcdonalds.core.domain.entities

/**
 * One image URL per Android screen density (mdpi, hdpi, xhdpi, xxhdpi); each is null when absent.
 */
data class Carousel(
    var androidMdpi: String? = null,
    var androidHdpi: String? = null,
    var androidXhdpi: String? = null,
    var androidXxhdpi: String? = null
)
