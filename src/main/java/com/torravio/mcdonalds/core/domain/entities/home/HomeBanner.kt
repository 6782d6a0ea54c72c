package com.torravio.mcdonalds.core.domain.entities.home

/**
 * An item of the home carousel, known by its id: a backend banner (image or video) or an ad.
 */
abstract class HomeBanner(open val id: String)
