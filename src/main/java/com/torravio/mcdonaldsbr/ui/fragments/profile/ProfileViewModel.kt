package com.torravio.mcdonaldsbr.ui.fragments.profile

import com.norvevex.mcdonalds.configuration_domain.app_config.Configuration
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDataFormUi
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDataUi

/**
 * Returns null for a null receiver; otherwise the casts throw if any password field is not a
 * UserDataFormUi.
 */
internal fun UserDataUi?.clearPasswordFields(): UserDataUi? =
    this?.copy(
        currentPassword = (currentPassword as UserDataFormUi).copy(value = null),
        newPassword = (newPassword as UserDataFormUi).copy(value = null),
        confirmPassword = (confirmPassword as UserDataFormUi).copy(value = null)
    )

/**
 * The placeholder "{key_variable}" is replaced with the message, then mcId is appended after the
 * whole deeplink rather than substituted into it.
 */
fun getWhatsappDeeplink(configuration: Configuration, whatsappMessage: String, mcId: String): String =
    configuration.countryConfiguration.deeplinkWpp
        .replace("{key_variable}", whatsappMessage) + mcId
