/*
 * Pairs an active flag with string-keyed text; neither field has a default.
 */
package com.torravio.promotoolsdk.domain.entities.configuration

data class Answer(
    val active: Boolean,
    val text: Map<String, String>
)
