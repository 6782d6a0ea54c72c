/*
 * Bundles every configuration part and flag; all fields have defaults, so Configuration() builds
 * an empty instance.
 */
package com.torravio.promotoolsdk.domain.entities.configuration

data class Configuration(
    val properties: Properties = Properties(),
    val steps: List<String> = emptyList(),
    val project: Project = Project(),
    val maintenance: Boolean = false,
    val lock: Boolean = false,
    val survey: Survey = Survey(),
    val date: Long = 0L,
    val template: Template = Template()
)
