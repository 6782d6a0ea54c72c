/*
 * Polls the order-details endpoint every five seconds on a blocking coroutine until it returns an
 * order, reports that a done order can't be updated, is cancelled, or ten minutes pass. Set
 * orderId before calling call. isTaskCancelled is volatile so another thread can stop the loop,
 * but the flag is only checked between requests, after each five-second wait.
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

class CheckStatusOrderUseCase constructor(
    private val bringgNetworkDataSource: BringgNetworkDataSource
) : UseCase<Failure, StatusOrder>() {

    var orderId: String? = null
    @Volatile
    var isTaskCancelled: Boolean = false

    override fun call(): Either<Failure, StatusOrder> = runBlocking {

        var either: Either<Failure, StatusOrder>? = null
        // A missing orderId returns OrderNotFound at once, without any request.
        val orderIdRequest = orderId ?: return@runBlocking Either.Left(BringgFailure.OrderNotFound)

        // The caller clears isTaskCancelled before each run (see StatusOrderPresenter), so a cancel
        // made before this loop starts is not wiped here.
        val currentTimeMillis = System.currentTimeMillis()
        // The deadline only gates starting a new request, so the last one can finish past ten
        // minutes.
        while (System.currentTimeMillis() < currentTimeMillis + MAX_TIME_TO_WAIT
            && either == null
            && !isTaskCancelled
        ) {

            val resultOrder = bringgNetworkDataSource.retrieveOrderDetails(orderIdRequest)
            when (resultOrder) {
                is Either.Right -> either = Either.Right(resultOrder.value)

                is Either.Left -> {
                    val failure = resultOrder.value
                    when (failure) {
                        // Only this failure ends polling; any other failure is retried after the
                        // delay.
                        BringgFailure.CantUpdateDoneOrder -> {
                            either = Either.Left(failure)
                        }
                        else -> {}
                    }
                }
            }

            if (either == null) delay(TIME_TO_REQUEST)
        }
        // A timeout and a cancellation both surface as OrderNotFound.
        return@runBlocking either ?: Either.Left(BringgFailure.OrderNotFound)
    }
}
