package com.torravio.mcdonalds.presentation.modules.main.profile

import com.torravio.domain.middleware.configuration.Configuration

/**
 * Replaces every "{key_variable}" with the message, then appends mcId unescaped. Example:
 * "x?t={key_variable}" gives "x?t=hi" + mcId.
 */
fun getWhatsappDeeplink(configuration: Configuration, whatsappMessage: String, mcId: String): String {
  return configuration.countryConfiguration.deeplinkWpp
    .replace("{key_variable}", whatsappMessage) + mcId
}
