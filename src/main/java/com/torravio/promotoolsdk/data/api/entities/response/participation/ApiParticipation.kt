/*
 * Holds one participation result from the API: status, date and hash.
 */
package com.torravio.promotoolsdk.data.api.entities.response.participation

data class ApiParticipation(
    val status: String,
    val date: Long,
    val hash: String
)
