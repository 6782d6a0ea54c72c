/*
 * Parses the user's versionTyc JSON into a string map, sets this country's entry to the configured
 * version and re-serializes it. For example, {"BR":"1"} with country AR and version 2 gives both
 * entries.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norvevex.mcdonalds.configuration_domain.app_config.Configuration
import com.norvevex.mcdonalds.core_domain.domain.extensions.ifNullOrEmpty
import com.norvevex.mcdonalds.user_domain.User

internal fun User.buildVersionTyC(configuration: Configuration): String {
    val map: HashMap<String, String> = Gson().fromJson(
        versionTyc.ifNullOrEmpty("{}"),
        object : TypeToken<HashMap<String, String>>() {}.type
    )
    map[country] = configuration.versionTyC
    return Gson().toJson(map, object : TypeToken<HashMap<String, String>>() {}.type)
}
