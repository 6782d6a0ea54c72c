/*
 * Helpers for the profile screen: one empties the password fields of the user data, and the other
 * builds a WhatsApp deeplink from the country configuration.
 */
package com.torravio.mcdonaldsbr.ui.fragments.profile

import com.norvevex.mcdonalds.configuration_domain.app_config.Configuration
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDataUi

/**
 * Returns null for a null receiver; otherwise the three password fields are emptied.
 */
internal fun UserDataUi?.clearPasswordFields(): UserDataUi? =
    this?.copy(
        currentPassword = currentPassword.copy(value = emptyString()),
        newPassword = newPassword.copy(value = emptyString()),
        confirmPassword = confirmPassword.copy(value = emptyString())
    )

/**
 * The message replaces every {key_variable} placeholder in the configured link, and mcId is then
 * appended at the end; a link without the placeholder only gets mcId appended.
 */
fun getWhatsappDeeplink(configuration: Configuration, whatsappMessage: String, mcId: String): String =
    configuration.countryConfiguration.deeplinkWpp
        .replace("{key_variable}", whatsappMessage) + mcId
