/*
 * Settings for one identity-manager service, including its client ID and secret.
 */
package com.torravio.mcdonaldsbr.data.api.entities.response.configuration

/**
 * Each field reads the JSON key that matches its property name.
 */
data class ApiIdentityManagerModule(
    val url: String?,
    val clientId: String?,
    val clientSecret: String?,
    val appName: String?,
    val landing: String?,
    val callback: String?
)
