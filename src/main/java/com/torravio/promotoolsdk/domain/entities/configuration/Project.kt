/*
 * Holds key, secret and timezone strings, each empty by default.
 */
package com.torravio.promotoolsdk.domain.entities.configuration

data class Project(
    val apiKey: String = "",
    val webSecret: String = "",
    val timezone: String = "",
)
