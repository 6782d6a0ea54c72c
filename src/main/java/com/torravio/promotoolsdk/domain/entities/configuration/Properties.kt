/*
 * Holds name, URL, id, date ranges and languages, each defaulting to empty or blank.
 */
package com.torravio.promotoolsdk.domain.entities.configuration

data class Properties(
    val name: String = "",
    val choosePrizeUrl: String = "",
    val dates: List<PropertiesDate> = emptyList(),
    val language: List<String> = emptyList(),
    val id: String = ""
)
