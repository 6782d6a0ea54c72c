/*
 * Declares the network source of home banners, which takes the device width and answers with a
 * Failure or the banner list.
 */
package com.torravio.mcdonalds.core.repository.configuration.datasource

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.entities.home.HomeBannerBackend
import com.torravio.mcdonalds.core.domain.error.Failure

interface HomeNetworkDataSource {
    fun getHomeData(widthDevice: Int): Either<Failure, List<HomeBannerBackend>>
}
