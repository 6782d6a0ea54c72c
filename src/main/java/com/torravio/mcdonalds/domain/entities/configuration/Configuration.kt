/*
 * Groups app-wide settings: version fields, update text, and optional sections for legal text,
 * countries, menus and identity.
 */
package com.torravio.mcdonalds.domain.entities.configuration

import com.torravio.mcdonalds.domain.entities.SelfieId

data class Configuration(
    var minVersion: String? = null,
    var lastVersion: String? = null,
    var timeVersion: Int = -1,
    val storeUrl: String,
    val mustUpdateMessage: String,
    var mdLegal: MDLegal? = null,
    var countries: List<Country> = emptyList(),
    var menu: Menu? = null,
    var buttonHome: Menu? = null,
    var selfieId: SelfieId? = null,
    var identityManager: IdentityManager? = null
)
