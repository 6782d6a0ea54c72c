/*
 * Loads home screen entries from the repository for the set device width, then passes a mutable
 * copy of that list with the device location to the distance utility and returns the list it
 * produces, while a repository failure passes through unchanged. Callers must set widthDevice and
 * deviceLocation before call(), because both start at zero.
 */
package com.torravio.mcdonalds.domain.usecase.home

import arrow.core.Either
import arrow.core.Either.Right
import arrow.core.flatMap

import com.torravio.mcdonalds.core.domain.UseCase
import com.torravio.mcdonalds.core.domain.entities.Point
import com.torravio.mcdonalds.domain.entities.home.HomeData
import com.torravio.mcdonalds.domain.repository.HomeRepository
import com.torravio.mcdonalds.domain.usecase.errors.Failure
import com.torravio.mcdonalds.domain.utils.DistanceUtil

import javax.inject.Inject

class GetHomeDataUseCase @Inject constructor(private val mcDonaldsRepository: HomeRepository, private val distanceUtil: DistanceUtil) :
  UseCase<Failure, List<HomeData>>() {

  var widthDevice: Int = 0

  var deviceLocation = Point(0.0, 0.0)

  override fun call(): Either<Failure, List<HomeData>> {
    return mcDonaldsRepository.getHomeData(widthDevice).flatMap {
      Right(filterBannersWithGeofences(it))
    }
  }

  private fun filterBannersWithGeofences(homeDataList: List<HomeData>): List<HomeData> {
    return distanceUtil.checkBannersWithGeofences(homeDataList.toMutableList(), deviceLocation)
  }
}
