/*
 * Pairs an on/off flag with a map from string keys to URL strings.
 */
package com.torravio.promotoolsdk.domain.entities.configuration

data class QuestionHeaderImage(
    val active: Boolean,
    val url: Map<String, String>
)
