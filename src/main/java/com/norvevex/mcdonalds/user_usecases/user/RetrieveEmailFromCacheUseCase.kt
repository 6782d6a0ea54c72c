/*
 * Returns the email from UserRepository.retrieveEmailFromCache; invoke is not suspend, so callers
 * need no coroutine.
 */
package com.norvevex.mcdonalds.user_usecases.user

import com.norvevex.mcdonalds.user_data.im.repository.UserRepository

class RetrieveEmailFromCacheUseCase(
    private val userRepository: UserRepository
) {
    operator fun invoke() = userRepository.retrieveEmailFromCache()
}
