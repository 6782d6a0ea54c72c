/*
 * Immutable pair of boolean account settings, both required at construction.
 */
package com.norvevex.mcdonalds.configuration_domain.app_config

data class AccountConfig(
    val canChangeEmail: Boolean,
    val lockPhoneChange: Boolean
)
