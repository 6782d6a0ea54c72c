/*
 * Dagger bindings for stickers: a StickerRepository wrapping a StickerDataSource, which is a
 * StickerDataSourceImpl built from the CloudFront API service, network status checker, preferences
 * and analytics. Dagger fills the repository's parameter through the second provider.
 */
package com.torravio.mcdonaldsbr.di.cloud_front

import com.torravio.data.stickers.datasource.StickerDataSource
import com.torravio.data.stickers.repository.StickerRepository
import com.torravio.mcdonaldsbr.services.cloudfront.ApiCloudFront
import com.torravio.mcdonaldsbr.services.stickers.StickerDataSourceImpl
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker
import com.norvevex.mcdonalds.core_ui.preferences.PreferencesHandler

import dagger.Module
import dagger.Provides

@Module
class CloudFrontDataModule {
    @Provides
    fun provideStickerRepository(stickerDataSource: StickerDataSource): StickerRepository =
        StickerRepository(stickerDataSource)

    /**
     * Unscoped, like the repository provider, so each injection point gets a new data source and
     * repository.
     */
    @Provides
    fun provideStickerDataSource(
        cloudFrontApiService: ApiCloudFront,
        networkStatusChecker: NetworkStatusChecker,
        preferencesHandler: PreferencesHandler,
        analyticsManager: AnalyticsManager
    ): StickerDataSource =
        StickerDataSourceImpl(
            cloudFrontApiService,
            networkStatusChecker,
            preferencesHandler,
            analyticsManager
        )
}
