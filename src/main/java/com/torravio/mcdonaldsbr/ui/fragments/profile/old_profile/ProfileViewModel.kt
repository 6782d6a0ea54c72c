package com.torravio.mcdonaldsbr.ui.fragments.profile.old_profile

import com.norvevex.mcdonalds.configuration_domain.app_config.Configuration
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDataUi

/**
 * Only the password errors are cleared; entered values stay. A null receiver gives null.
 */
private fun UserDataUi?.clearPasswordFields(): UserDataUi? {
    return this?.copy(
        currentPassword = this.currentPassword.copy(error = null),
        newPassword = this.newPassword.copy(error = null),
        confirmPassword = this.confirmPassword.copy(error = null)
    )
}


/**
 * Every "{key_variable}" is replaced by the message, and mcId is appended at the very end. If the
 * template has no placeholder, the message is dropped.
 */
fun getWhatsappDeeplink(configuration: Configuration, whatsappMessage: String, mcId: String): String {
    return configuration.countryConfiguration.deeplinkWpp.replace("{key_variable}", whatsappMessage) + mcId
}
