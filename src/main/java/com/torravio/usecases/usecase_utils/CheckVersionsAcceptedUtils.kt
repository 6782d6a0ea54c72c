package com.torravio.usecases.usecase_utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norvevex.mcdonalds.configuration_domain.app_config.Configuration
import com.norvevex.mcdonalds.user_domain.User

/**
 * Result keys are read by name elsewhere; renaming "versionTyc" changes what callers look up.
 */
fun checkVersionsAccepted(configuration: Configuration, user: User): Map<String, Boolean> {
    return mapOf(
        "versionTyc" to checkVersionTyc(configuration, user)
    )
}

private fun checkVersionTyc(configuration: Configuration, user: User): Boolean {
    return with(configuration) {
        val oldVersionTyc = versionTyC
        val newVersionTyc = user.versionTyc

        // An empty or "0" configured version means no terms version is enforced, so every user
        // counts as having accepted.
        if (oldVersionTyc.isEmpty() || oldVersionTyc == "0") return true

        if (newVersionTyc.isNotEmpty()) {
            val typeToken = object : TypeToken<Map<String, String>>() {}.type
            // user.versionTyc holds a JSON object of country to accepted version, e.g. {"CO":"3"};
            // a user in CO with configured version "3" is accepted, "2" is not.
            val map = Gson().fromJson<Map<String, String>>(newVersionTyc, typeToken)
            if (map.containsKey(user.country)) return map[user.country] == oldVersionTyc

            //We return false if the version does not contains country key
        }
        //We return false if the the user doesn't had a version saved
        return false
    }
}
