/*
 * Supplies home banners for the given device width; forceUpdate asks for fresh data.
 */
package com.torravio.mcdonalds.core.repository

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.entities.home.HomeBannerBackend
import com.torravio.mcdonalds.core.domain.error.Failure

interface HomeRepository {
    fun getHomeData(widthDevice: Int, forceUpdate: Boolean): Either<Failure, List<HomeBannerBackend>>
}
