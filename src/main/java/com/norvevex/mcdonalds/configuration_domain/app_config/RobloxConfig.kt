/*
 * Holds title, message, code and link text for a config entry, all defaulting to empty strings.
 */
package com.norvevex.mcdonalds.configuration_domain.app_config

data class RobloxConfig(
    val title: String = "",
    val message: String = "",
    val codeText: String = "",
    val code: String = "",
    val linkText: String = "",
    val linkUrl: String = ""
)
