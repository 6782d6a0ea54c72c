/*
 * Contract for a suspending remote fetch of the Menu, with errors carried as the Left side of an
 * Either.
 */
package com.norvevex.mcdonalds.menu_data.remote.datasource

import arrow.core.Either
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.menu_domain.items.Menu

interface MenuMdwRemoteDataSource {
    suspend fun getMenu(): Either<Failure, Menu>

}
