/*
 * A banner variant that carries only an id and a country.
 */
package com.torravio.mcdonalds.core.domain.entities.home

/**
 * As a data class, its generated equals, hashCode and copy use only id and country.
 */
data class HomeBannerAd(
    override val id: String,
    val country: String
) : HomeBanner(id)
