/*
 * Saves the current date through the repository with the flag argument true.
 * CheckForegroundLocationUseCase makes the same call without that argument.
 */
package com.norvevex.mcdonalds.location_usecases.foreground_location

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.location_data.foreground_location.ForegroundGeolocationTimeRepository

class SetNeverMoreForegroundLocationUseCase(
    private val repository: ForegroundGeolocationTimeRepository
) : BaseUseCase() {

    suspend operator fun invoke() {
        repository.saveCurrentDate(true)
    }

}
