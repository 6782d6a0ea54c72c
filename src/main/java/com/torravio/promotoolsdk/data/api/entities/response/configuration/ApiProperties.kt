/*
 * Groups a configuration's name, prize-choice URL, date ranges, languages and id in one value.
 */
package com.torravio.promotoolsdk.data.api.entities.response.configuration

data class ApiProperties(
         val name: String? = "",
         val choosePrizeUrl: String?,
         val dates: List<ApiPropertiesDate>,
         val language: List<String>,
         val id: String?
)
