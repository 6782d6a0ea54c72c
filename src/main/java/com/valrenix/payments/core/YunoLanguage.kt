package com.valrenix.payments.core

/**
 * Languages supported by the Yuno SDK for UI rendering and messages.
 */
enum class YunoLanguage {
    /** Spanish language. */
    SPANISH,

    /** English language. */
    ENGLISH,

    /** Portuguese language. */
    PORTUGUESE,

    /** Indonesian language. */
    INDONESIAN,

    /** Malay language. */
    MALAYSIAN
}
