/*
 * Immutable registration result joining email, string timestamps, identities, merged account ids,
 * the user profile, access token list and id.
 */
package com.torravio.mcdonalds.domain.entities

import com.torravio.mcdonalds.domain.entities.auth.AuthData
import com.torravio.mcdonalds.domain.entities.user.User

data class RegisterUser(
    val email: String,
    val createdAt: String,
    val updatedAt: String,
    val identityList: List<Identities>,
    val mergedAccountList: List<String>,
    val user: User,
    val access: List<AuthData>,
    val id: String
)
