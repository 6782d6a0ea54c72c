/*
 * Project settings with an API key, a web secret and a nullable timezone with a default.
 */
package com.torravio.promotoolsdk.data.api.entities.response.configuration

data class ApiProject(
        val apiKey: String,
        val webSecret: String,
        val timezone: String? = ""
                     )
