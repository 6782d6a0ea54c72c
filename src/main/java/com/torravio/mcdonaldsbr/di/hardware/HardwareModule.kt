/*
 * Binds HardwareDataSource to a new HardwareDataSourceImp and builds HardwareRepository from it
 * plus NetworkStatusChecker. Both providers are unscoped, so each injection gets fresh objects.
 */
package com.torravio.mcdonaldsbr.di.hardware

import com.torravio.mcdonaldsbr.services.hardware.HardwareDataSourceImp
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker
import com.norvevex.mcdonalds.system_data.hardware.HardwareDataSource
import com.norvevex.mcdonalds.system_data.hardware.HardwareRepository

import dagger.Module
import dagger.Provides

@Module
internal class HardwareModule {

    @Provides
    fun providesHardwareDataSource(
    ): HardwareDataSource {
        return HardwareDataSourceImp()
    }

    @Provides
    fun providesHardwareRepository(
        networkStatusChecker: NetworkStatusChecker,
        hardwareDataSource: HardwareDataSource
    ): HardwareRepository {
        // The arguments are positional: the network checker comes first, then the data source.
        return HardwareRepository(networkStatusChecker, hardwareDataSource)
    }
}
