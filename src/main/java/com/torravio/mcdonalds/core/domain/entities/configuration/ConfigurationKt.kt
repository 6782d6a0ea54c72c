/*
 * Finds the first country whose code matches exactly, or null when none does.
 */
@file:JvmName("ConfigurationKt")

package com.torravio.mcdonalds.core.domain.entities.configuration

fun List<Country>.filterCountry(countryCode: String): Country? =
    firstOrNull { it.code == countryCode }
