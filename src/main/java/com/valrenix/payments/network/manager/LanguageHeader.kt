package com.valrenix.payments.network.manager

import com.valrenix.payments.core.YunoLanguage
import com.valrenix.payments.core.toCode

/** The language header for a device language code: one the SDK has, else English. */
fun mapLanguageHeader(languageCode: String): String =
    YunoLanguage.values().map { it.toCode() }.firstOrNull { it == languageCode.lowercase() } ?: YunoLanguage.ENGLISH.toCode()
