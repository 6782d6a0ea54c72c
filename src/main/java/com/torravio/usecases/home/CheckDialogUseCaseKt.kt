/*
 * Builds a WhatsApp deep link: each {key_variable} in the country template becomes the message,
 * then the mcId is appended.
 */
@file:JvmName("CheckDialogUseCaseKt")

package com.torravio.usecases.home

import com.norvevex.mcdonalds.configuration_domain.app_config.Configuration

fun Configuration.getWhatsappDeeplink(whatsappMessage: String, mcId: String): String {
  val link = this.countryConfiguration.deeplinkWpp.replace("{key_variable}", whatsappMessage)
  return "$link$mcId"
}
