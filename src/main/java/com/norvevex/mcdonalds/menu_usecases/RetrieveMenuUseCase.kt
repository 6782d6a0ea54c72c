package com.norvevex.mcdonalds.usecases

import arrow.core.Either
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.menu_data.remote.repository.MenuRepository
import com.norvevex.mcdonalds.menu_domain.items.Menu

/**
 * The app's menu (bottom bar and more section): the cached one unless forceUpdate asks for the back end's.
 */
class RetrieveMenuUseCase(private val menuRepository: MenuRepository) : BaseUseCase() {

    suspend operator fun invoke(forceUpdate: Boolean = false): Either<Failure, Menu> =
        menuRepository.retrieveMenu(forceUpdate)
}
