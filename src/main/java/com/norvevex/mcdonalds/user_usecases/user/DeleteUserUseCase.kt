/*
 * Deletes the user via UserRepository.deleteUser for the given imHost and returns that suspend
 * call's result.
 */
package com.norvevex.mcdonalds.user_usecases.user

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository

data class DeleteUserUseCase(
    private val userRepository: UserRepository
) : BaseUseCase() {

    suspend operator fun invoke(imHost: String) = userRepository.deleteUser(imHost)
}
