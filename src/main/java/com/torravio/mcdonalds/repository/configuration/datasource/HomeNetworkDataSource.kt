/*
 * Contract for loading home screen entries remotely for a given device width, with any error given
 * as a Failure.
 */
package com.torravio.mcdonalds.repository.configuration.datasource

import arrow.core.Either
import com.torravio.mcdonalds.domain.entities.home.HomeData
import com.torravio.mcdonalds.domain.usecase.errors.Failure

interface HomeNetworkDataSource {
    fun getHomeData(widthDevice: Int): Either<Failure, List<HomeData>>
}
