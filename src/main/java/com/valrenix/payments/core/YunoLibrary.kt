package com.valrenix.payments.core

/**
 * Tag for log.
 * */
internal const val LOG_TAG: String = "Yuno Payment"

/**
 * Prefix for develop api key.
 * */
private const val DEV_PREFIX_KEY = "DEV_"

/**
 * Prefix for sandbox api key.
 * */
private const val SANDBOX_PREFIX_KEY = "SANDBOX_"

/**
 * Prefix for production api key.
 * */
private const val PROD_PREFIX_KEY = "PROD_"

/**
 * Prefix for stage api key.
 * */
private const val STAGE_PREFIX_KEY = "STAGING_"

/**
 * Maps a [YunoLanguage] to its corresponding language code.
 */
internal fun YunoLanguage.toCode(): String = when (this) {
    YunoLanguage.SPANISH -> "es"
    YunoLanguage.PORTUGUESE -> "pt"
    YunoLanguage.ENGLISH -> "en"
    // Indonesian maps to "in" rather than "id"; the older "in" is the code Android's Locale has
    // long used for Indonesian.
    YunoLanguage.INDONESIAN -> "in"
    YunoLanguage.MALAYSIAN -> "ms"
}
