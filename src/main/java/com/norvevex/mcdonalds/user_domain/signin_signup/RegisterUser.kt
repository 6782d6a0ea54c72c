/*
 * Immutable record joining an email, id, string timestamps, Identity and merged-account lists, a
 * User and its AuthData list.
 */
package com.norvevex.mcdonalds.user_domain.signin_signup

import com.norvevex.mcdonalds.user_domain.User
import com.norvevex.mcdonalds.user_domain.auth.AuthData

data class RegisterUser(
    val email: String,    
    val createdAt: String,  
    val updatedAt: String,
    val identityList: List<Identity>,
    val mergedAccountList: List<String>,
    val user: User,
    val access: List<AuthData>,
    val id: String
)
