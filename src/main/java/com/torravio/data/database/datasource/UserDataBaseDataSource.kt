/*
 * Contract for storing a single local user, created from a login response or directly, then reset
 * or read back.
 */
package com.torravio.data.database.datasource

import com.torravio.domain.login_register.LoginResponse
import com.torravio.domain.login_register.User

interface UserDataBaseDataSource {
    suspend fun saveUserWithLoginResponse(loginResponse: LoginResponse)
    suspend fun saveUser(user: User)

    suspend fun reset()

    suspend fun retrieveUser(): User
}
