/*
 * Serializes version data tied to the customer's metadata country into JSON strings with Gson.
 */
package com.norvevex.mcdonalds.user_domain.signin_signup

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norvevex.mcdonalds.configuration_domain.app_config.Configuration
import com.norvevex.mcdonalds.user_domain.VersionPrivacyPolicyTerms
import java.lang.reflect.Type

fun CustomerDataIm.buildVersionTyC(configuration: Configuration): String {
    val listType: Type = object : TypeToken<HashMap<String, String?>?>() {}.getType()
    // Parsing "{}" gives an empty map, so the output holds one entry, e.g. {"AR":"3"} for country
    // AR and versionTyC 3.
    val versionTyC = Gson().fromJson("{}", listType) as HashMap<String, String>
    versionTyC[this.metadata.country.orEmpty()] = configuration.versionTyC
    return Gson().toJson(versionTyC)
}

/**
 * The output is a one-element JSON array built from the country and the given version.
 */
fun CustomerDataIm.buildVersionPrivacyPolicy(privacyPolicyVersion: String): String =
    Gson().toJson(
        listOf(VersionPrivacyPolicyTerms(this.metadata.country.orEmpty(), privacyPolicyVersion)),
        object : TypeToken<List<VersionPrivacyPolicyTerms?>?>() {}.type
    )
