/*
 * Implements HomeRepository by passing the device width to HomeNetworkDataSource and returning its
 * HomeData list or Failure.
 */
package com.torravio.mcdonalds.repository.configuration

import arrow.core.Either

import com.torravio.mcdonalds.domain.entities.home.HomeData
import com.torravio.mcdonalds.domain.repository.HomeRepository
import com.torravio.mcdonalds.domain.usecase.errors.Failure
import com.torravio.mcdonalds.repository.configuration.datasource.HomeNetworkDataSource

import javax.inject.Inject

class HomeRepositoryImp @Inject constructor(
    private val homeNetworkDataSource: HomeNetworkDataSource
) : HomeRepository{

    /**
     * There is no stored fallback here, so every call goes to the network data source.
     */
    override fun getHomeData(widthDevice: Int): Either<Failure, List<HomeData>> = homeNetworkDataSource.getHomeData(widthDevice)

}
