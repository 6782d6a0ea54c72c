/*
 * Stores the given email via UserRepository.saveEmailInCache; invoke is not suspend, so callers
 * need no coroutine.
 */
package com.norvevex.mcdonalds.user_usecases.user

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository

class SaveEmailInCacheUseCase(
    private val userRepository: UserRepository
) : BaseUseCase() {

    operator fun invoke(email: String) = userRepository.saveEmailInCache(email)

}
