/*
 * Holds the values read from remote configuration; every field has a default, so an instance can
 * be built with no arguments.
 */
package com.torravio.mcdonalds.core.domain.entities.configuration

data class RemoteConfigValues(
    val minVersion: String = "",
    val lastVersion: String = "",
    val timeVersion: Int = -1,
    val storeUrl: String = "",
    val updateVersionText: String = "",
    val aboutUrl: String = "",
    val institutionalUrl: String = "",
    val phoneverification: Boolean = false,
    val marketing_cloud_bu: String = ""
)
