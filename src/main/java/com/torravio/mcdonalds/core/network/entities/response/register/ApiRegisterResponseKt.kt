/*
 * Maps registration responses to the domain types RegisterUser and Identities, replacing nulls
 * with empty strings or lists. The user profile is built from metadata and then given the
 * response's id and email.
 */
@file:JvmName("ApiRegisterResponseKt")

package com.torravio.mcdonalds.core.network.entities.response.register

import com.torravio.mcdonalds.core.domain.entities.Identities
import com.torravio.mcdonalds.core.domain.entities.RegisterUser
import com.torravio.mcdonalds.core.network.entities.response.login.toAuthData
import com.torravio.mcdonalds.core.network.mappers.auth.toUser

fun ApiIdentities.toIdentities() = Identities(
    identityId?: ""
)

fun ApiRegisterResponse.toRegisterUser(): RegisterUser {
    return RegisterUser(
        email = email ?: "",
        createdAt = createdAt,
        updatedAt = updatedAt,
        identityList = identities?.map { it.toIdentities()  } ?: listOf(),
        mergedAccountList = mergedAccounts,
        user = metadata.toUser().apply {
            // The qualified receiver matters because inside apply a bare id or email would refer
            // to the user's own properties.
            id = this@toRegisterUser.id
            // This uses the raw nullable email, so a missing email stays null here while
            // RegisterUser.email gets "".
            email = this@toRegisterUser.email
        },
        access = access?.map { it.toAuthData() } ?: listOf(),
        id = id
    )
}
