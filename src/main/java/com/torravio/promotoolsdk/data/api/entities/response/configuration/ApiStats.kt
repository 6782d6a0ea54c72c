/*
 * Question stats: an order number and an optional header image and limit.
 */
package com.torravio.promotoolsdk.data.api.entities.response.configuration

data class ApiStats(
        val order: Int,
        val questionHeaderImage: ApiQuestionHeaderImage?,
        val limit: ApiLimit?
)
