/*
 * Thin wrapper that passes the forceUpdate flag to the home repository's menu retrieval and
 * returns its Either result unchanged, failures included.
 */
package com.torravio.usecases.home

import arrow.core.Either
import com.torravio.data.middleware.repository.HomeRepository
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.menu_domain.items.Menu

class RetrieveMenuUseCase(private val homeRepository: HomeRepository): BaseUseCase() {

    suspend operator fun invoke(forceUpdate: Boolean = false): Either<Failure, Menu> {
        return homeRepository.retrieveMenu(forceUpdate)
    }
}
