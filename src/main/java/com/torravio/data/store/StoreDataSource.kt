/*
 * Declares one suspending store-opinion request whose Either reports either a Failure or plain
 * success.
 */
package com.torravio.data.store

import arrow.core.Either
import com.norvevex.mcdonalds.core_domain.failure.Failure

interface StoreDataSource {
    suspend fun requestStoreOpinion(): Either<Failure, Unit>
}
