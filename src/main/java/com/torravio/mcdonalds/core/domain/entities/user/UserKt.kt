/*
 * Looks up a user's phone prefix by country.
 */
@file:JvmName("UserKt")

package com.torravio.mcdonalds.core.domain.entities.user

import com.torravio.mcdonalds.core.domain.entities.configuration.CountryPrefix

/**
 * The first match wins; if nothing matches, the result is an empty string.
 */
fun User.calculatePhonePrefix(countryPrefixList: List<CountryPrefix>): String =
    countryPrefixList.firstOrNull { it.countryCode == this.country }?.countryPrefix.orEmpty()
