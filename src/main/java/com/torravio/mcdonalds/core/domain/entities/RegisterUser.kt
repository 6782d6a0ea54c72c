/*
 * Immutable record of an account's email, string timestamps, identity and merged-account lists,
 * user and access tokens.
 */
package com.torravio.mcdonalds.core.domain.entities

import com.torravio.mcdonalds.core.domain.entities.auth.AuthData
import com.torravio.mcdonalds.core.domain.entities.user.User

/**
 * Timestamps stay raw strings; nothing here parses or checks their format.
 */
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
