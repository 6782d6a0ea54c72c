/*
 * Contract for fetching home data for a given device width.
 */
package com.torravio.mcdonalds.domain.repository

import arrow.core.Either
import com.torravio.mcdonalds.domain.entities.home.HomeData
import com.torravio.mcdonalds.domain.usecase.errors.Failure

interface HomeRepository {
    fun getHomeData(widthDevice: Int): Either<Failure, List<HomeData>>

}
