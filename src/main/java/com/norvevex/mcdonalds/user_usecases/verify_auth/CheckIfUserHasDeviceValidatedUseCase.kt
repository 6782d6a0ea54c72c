/*
 * Reports whether the current device is verified for the stored user, by matching the device's MD5
 * Firebase token against the user's registered devices.
 */
package com.norvevex.mcdonalds.user_usecases.verify_auth

import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.system_data.device.DeviceRepository
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository

class CheckIfUserHasDeviceValidatedUseCase(
    private val deviceRepository: DeviceRepository,
    private val userRepository: UserRepository
) : BaseUseCase() {
    suspend operator fun invoke(): Boolean {
        val user = userRepository.retrieveUser().getOrNull()
        val token = deviceRepository.getMd5FirebaseToken().orEmpty()

        // A device counts only if its identifier equals the token and verifiedAt is set; a missing
        // user or device list leaves null for orFalse.
        val isValidToken = user?.userDevices?.any {
            it.deviceIdentifier == token && it.verifiedAt != null
        }.orFalse()

        return isValidToken
    }
}
