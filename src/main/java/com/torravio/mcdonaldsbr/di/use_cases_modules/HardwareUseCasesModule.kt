/*
 * Registers three device-state use cases with Dagger, each a thin wrapper whose single repository
 * goes straight into its constructor; every call to these unscoped methods yields a new use case.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules

import com.norvevex.mcdonalds.system_data.hardware.HardwareRepository
import com.norvevex.mcdonalds.system_data.settings.SystemSettingsRepository
import com.norvevex.mcdonalds.system_usecases.CheckOnlineUseCase
import com.norvevex.mcdonalds.system_usecases.DeviceIsRootedUseCase
import com.norvevex.mcdonalds.system_usecases.GetDeviceIdUseCase

import dagger.Module
import dagger.Provides

/**
 * The online and rooted checks read HardwareRepository; the device id comes from the system settings.
 */
@Module
class HardwareUseCasesModule {

    @Provides
    fun provideCheckIsOnlineUseCase(hardwareRepository: HardwareRepository): CheckOnlineUseCase {
        return CheckOnlineUseCase(hardwareRepository)
    }

    /**
     * The method name mentions NotRooted but the returned type is DeviceIsRootedUseCase; injection
     * sites ask for that type, and the method name plays no part in resolution.
     */
    @Provides
    fun providesDeviceIsNotRootedUseCase(hardwareRepository: HardwareRepository): DeviceIsRootedUseCase {
        return DeviceIsRootedUseCase(hardwareRepository)
    }

    @Provides
    fun providesGetDeviceIdUseCase(systemSettingsRepository: SystemSettingsRepository): GetDeviceIdUseCase {
        return GetDeviceIdUseCase(systemSettingsRepository)
    }
}
