/*
 * Holds an ordering number plus a header image and limit, either of which may be null.
 */
package com.torravio.promotoolsdk.domain.entities.configuration

data class Stats(
    val order: Int,
    val questionHeaderImage: QuestionHeaderImage?,
    val limit: Limit?
)
