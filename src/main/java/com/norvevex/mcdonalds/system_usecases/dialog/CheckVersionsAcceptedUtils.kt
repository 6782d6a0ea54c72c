/*
 * Decides whether the user has accepted the currently configured terms version.
 * checkVersionsAccepted exposes the result as a map keyed by VERSION_TYC, and CheckDialogUseCase
 * shows the terms dialog when any value in it is false.
 */
package com.norvevex.mcdonalds.system_usecases.dialog

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norvevex.mcdonalds.configuration_domain.app_config.Configuration
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.user_domain.User

/**
 * An empty or "0" configured version counts as accepted. Otherwise user.versionTyc is parsed as
 * JSON mapping country to version and must hold the configured version under user.country. For
 * example, configured "3" with {"AR":"3"} is true for country AR and false for MX.
 */
private fun checkVersionTyc(configuration: Configuration, user: User): Boolean {
    return configuration.versionTyC.isEmpty() || configuration.versionTyC == "0" || run {
        val userVersionTyc = user.versionTyc
        if (userVersionTyc.isEmpty()) {
            // Este cliente nunca aceptó los terminos y condiciones, debemos de mostrar el modal.
            false
        } else {
            (Gson().fromJson<Map<String, String>>(
                userVersionTyc,
                object : TypeToken<Map<String, String>>() {}.type
            )
                .takeIf { it.containsKey(user.country) }
                ?.get(user.country) == configuration.versionTyC)
                .orFalse()
        }
    }
}

fun checkVersionsAccepted(configuration: Configuration, user: User): Map<String, Boolean> {
    return mapOf(
        CheckDialogUseCase.VERSION_TYC to checkVersionTyc(configuration, user),
    )
}
