/*
 * Contract for an in-memory holder of a nullable, settable user.
 */
package com.torravio.data.memory

import com.torravio.domain.user.User

interface UserCacheDataSource {
    var user: User?
    fun retrieveAnonimousUser(): User
}
