package com.torravio.mcdonalds.domain.entities.selfieid

/**
 * How likely a face shows an emotion, in the words the vision service answers with; any other word
 * is UNKNOWN.
 */
enum class EmotionLikelihoods {
    UNKNOWN, VERY_UNLIKELY, UNLIKELY, POSSIBLE, LIKELY, VERY_LIKELY;

    companion object {
        fun getLikelihood(likelihood: String?): EmotionLikelihoods =
            values().firstOrNull { it.name.equals(likelihood, ignoreCase = true) } ?: UNKNOWN
    }
}
