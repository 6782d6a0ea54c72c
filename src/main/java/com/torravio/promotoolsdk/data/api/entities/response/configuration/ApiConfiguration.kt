/*
 * Configuration payload carried by ApiConfigurationResponse; maintenance and lock default to
 * false, and date is its only nullable field.
 */
package com.torravio.promotoolsdk.data.api.entities.response.configuration

data class ApiConfiguration(
        val properties: ApiProperties,
        val steps: List<String>,
        val project: ApiProject,
        val maintenance: Boolean = false,
        val lock: Boolean = false,
        val survey: ApiSurvey,
        val date: Long?,
        val template: ApiTemplate
                           )
