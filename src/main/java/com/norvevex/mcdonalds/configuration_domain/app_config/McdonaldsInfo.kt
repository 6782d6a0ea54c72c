package com.norvevex.mcdonalds.configuration_domain.app_config

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

/**
 * Holds the about and institutional texts, each defaulting to emptyString() when omitted.
 */
data class McdonaldsInfo(
    val about: String = emptyString(),
    val institutional: String = emptyString()
)
