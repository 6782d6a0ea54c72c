package com.torravio.domain.home

/**
 * The carousel image of a user, one URL per screen density; a missing density is "".
 */
data class Carousel(
    val androidMdpi: String = "",
    val androidHdpi: String = "",
    val androidXhdpi: String = "",
    val androidXxhdpi: String = ""
)
