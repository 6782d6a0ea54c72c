/*
 * Reads UserRepository.userFlow on each call and returns it unchanged.
 */
package com.norvevex.mcdonalds.user_usecases.user

import com.norvevex.mcdonalds.user_data.im.repository.UserRepository

class GetUserFlowUseCase(
    private val userRepository: UserRepository
) {
    operator fun invoke() = userRepository.userFlow
}
