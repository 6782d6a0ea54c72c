/*
 * Polls the dual-point endpoint every five seconds, blocking the calling thread, until an order
 * arrives whose dualPoint is non-empty, a done-order failure is returned, isTaskCancelled is set,
 * or ten minutes pass. Assign id before calling call. Cancellation is seen only between requests,
 * so a stop can lag by up to five seconds plus one request.
 */
package com.torravio.macentrega.domain.usecase.myorders

import arrow.core.Either
import com.torravio.macentrega.data.bringg.network.BringgNetworkDataSource
import com.torravio.macentrega.domain.entities.statusorder.StatusOrder
import com.torravio.mcdonalds.core.domain.error.BringgFailure
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.usecase.UseCase
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking

private const val MAX_TIME_TO_WAIT = 600000 // 10minutes
private const val TIME_TO_REQUEST = 5000L // 5 seconds

class RetrieveDualPointUseCase constructor(
    private val bringgNetworkDataSource: BringgNetworkDataSource
) : UseCase<Failure, StatusOrder>() {

    @Volatile
    var isTaskCancelled: Boolean = false
    var id = ""

    override fun call(): Either<Failure, StatusOrder> = runBlocking {

        var either: Either<Failure, StatusOrder>? = null

        // The caller clears isTaskCancelled before each run (see StatusOrderPresenter), so a cancel
        // made before this loop starts is not wiped here.
        val currentTimeMillis = System.currentTimeMillis()
        while (System.currentTimeMillis() < currentTimeMillis + MAX_TIME_TO_WAIT
            && either == null
            && !isTaskCancelled
        ) {

            val resultOrder = bringgNetworkDataSource.retrieveOrderDualPoint(id)
            when (resultOrder) {
                is Either.Right -> {
                    val orderDetails = resultOrder.value
                    // A successful response with an empty dualPoint counts as not ready, so
                    // polling continues rather than returning it.
                    if (orderDetails.taskStatusOrder.dualPoint.isNotEmpty())
                        either = Either.Right(orderDetails)
                }

                is Either.Left -> {
                    val failure = resultOrder.value
                    when (failure) {
                        // Only CantUpdateDoneOrder stops the loop early; other failures are
                        // retried.
                        BringgFailure.CantUpdateDoneOrder -> {
                            either = Either.Left(failure)
                        }
                        else -> {}
                    }
                }
            }

            if (either == null) delay(TIME_TO_REQUEST)
        }
        // A timeout or cancellation becomes OrderNotFound, even if earlier responses succeeded but
        // lacked a dual point.
        return@runBlocking either ?: Either.Left(BringgFailure.OrderNotFound)
    }
}
