/*
 * Holds app-wide settings in one data class whose generated equals and copy cover every
 * constructor property.
 */
package com.torravio.mcdonalds.core.domain.entities.configuration

data class Configuration(
    var minVersion: String,
    var lastVersion: String,
    var timeVersion: Int,
    var androidStoreUrl: String,
    var huaweiStoreUrl: String,
    var updateVersionText: String,
    var urlMcdonalds: UrlMcDonalds,
    var countries: List<Country> = listOf(),
    var menu: Menu? = null,
    var buttonHome: Menu? = null,
    var identityManager: IdentityManager? = null,
    val globalParameters: GlobalParameters = GlobalParameters()
)
