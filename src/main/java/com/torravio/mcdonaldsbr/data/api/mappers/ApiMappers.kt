/*
 * Converts registration responses from the API into domain RegisterUser and Identities objects,
 * reusing mapMetadata to build the user profile.
 */
package com.torravio.mcdonaldsbr.data.api.mappers

import com.torravio.mcdonalds.domain.entities.Identities
import com.torravio.mcdonalds.domain.entities.RegisterUser
import com.torravio.mcdonaldsbr.data.api.entities.response.login.toAuthData
import com.torravio.mcdonaldsbr.data.api.entities.response.register.ApiIdentities
import com.torravio.mcdonaldsbr.data.api.entities.response.register.ApiRegisterResponse
import com.torravio.mcdonaldsbr.data.api.mappers.auth.mapMetadata

fun ApiIdentities.toIdentities() = Identities(
    identityId = identityId
)

fun ApiRegisterResponse.toRegisterUser() = mapMetadata(metadata).apply {
    // The labelled receiver is needed because inside apply a bare id or email would refer to the
    // User. These top-level response values overwrite anything parsed from metadata.
    id = this@toRegisterUser.id
    email = this@toRegisterUser.email
}.let { user ->
    RegisterUser(
        email = email ?: "",
        createdAt = createdAt,
        updatedAt = updatedAt,
        identityList = identities?.map { it.toIdentities() }.orEmpty(),
        mergedAccountList = mergedAccounts,
        user = user,
        access = access?.map { it.toAuthData() }.orEmpty(),
        id = id
    )
}
