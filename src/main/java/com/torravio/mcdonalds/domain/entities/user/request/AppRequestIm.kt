/*
 * One app entry for a login request; every field may be null.
 */
package com.torravio.mcdonalds.domain.entities.user.request

data class AppRequestIm(
    val app: String?,
    val clientId: String?,
    val clientSecret: String?
)
