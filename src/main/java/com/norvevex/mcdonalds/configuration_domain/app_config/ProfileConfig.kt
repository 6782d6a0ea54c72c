package com.norvevex.mcdonalds.configuration_domain.app_config

/**
 * Wraps an optional account configuration that defaults to null when absent.
 */
data class ProfileConfig(
    val accountConfig: AccountConfig? = null
)
