package com.torravio.mcdonalds.core.utils

import java.util.Locale

/**
 * Texts that come keyed by language code ("pt", "es", ...): the one for the device language, else
 * the first one given, else an empty string.
 */
fun Map<String, String>.retrieveValueByLocale(): String =
    this[Locale.getDefault().language] ?: values.firstOrNull().orEmpty()

@JvmName("retrieveValueByLocaleOf")
fun retrieveValueByLocale(values: Map<String, String>): String = values.retrieveValueByLocale()
