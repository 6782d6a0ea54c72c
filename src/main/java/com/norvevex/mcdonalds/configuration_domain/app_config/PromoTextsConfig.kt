/*
 * Holds promo texts: a title, a message, a code with its label and a link with its label.
 */
package com.norvevex.mcdonalds.configuration_domain.app_config

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

/**
 * Every field defaults to emptyString(), so callers may set only the texts they need.
 */
data class PromoTextsConfig(
    val title: String = emptyString(),
    val message: String = emptyString(),
    val codeText: String = emptyString(),
    val code: String = emptyString(),
    val linkText: String = emptyString(),
    val linkUrl: String = emptyString()
)
