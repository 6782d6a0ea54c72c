/*
 * Passes the given User to the repository's saveUserInCache and returns its result; invoke is not
 * suspend.
 */
package com.norvevex.mcdonalds.user_usecases.user

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository
import com.norvevex.mcdonalds.user_domain.User

class SaveUserInDbUseCase(
    private val repository: UserRepository
) : BaseUseCase() {

    operator fun invoke(user: User) = repository.saveUserInCache(user)
}
