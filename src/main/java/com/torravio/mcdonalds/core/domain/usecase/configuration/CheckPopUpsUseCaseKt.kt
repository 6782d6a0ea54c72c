/*
 * Builds a WhatsApp link by replacing every "{key_variable}" in deeplinkWpp with the message, then
 * appending mcId.
 */
@file:JvmName("CheckPopUpsUseCaseKt")

package com.torravio.mcdonalds.core.domain.usecase.configuration

import com.torravio.mcdonalds.core.domain.entities.CountryConfiguration

fun getWhatsappDeeplink(countryConfiguration: CountryConfiguration, mcId: String, whatsappMessage: String) =
  countryConfiguration.deeplinkWpp.replace("{key_variable}", whatsappMessage) + mcId
