/*
 * Stamps the order's updateAt with the time three minutes from now in UTC, then sends the updated
 * copy through updateOrderDetails. statusOrder must be assigned first, or reading it throws
 * outside the try.
 */
package com.torravio.macentrega.domain.usecase.myorders

import arrow.core.Either
import arrow.core.flatMap
import com.torravio.macentrega.data.bringg.network.BringgNetworkDataSource
import com.torravio.macentrega.domain.entities.statusorder.StatusOrder
import com.torravio.mcdonalds.core.domain.error.BringgFailure
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.usecase.UseCase
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class UpdateStatusOrderUseCase constructor(
    private val bringgNetworkDataSource: BringgNetworkDataSource
) : UseCase<Failure, StatusOrder>() {

    lateinit var statusOrder: StatusOrder

    override fun call(): Either<Failure, StatusOrder> =
        setUpdateAtTime().flatMap { updateAtFormatted ->
            val taskStatusOrderUpdated = statusOrder.taskStatusOrder.copy(updateAt = updateAtFormatted)
            val statusOrderUpdated = statusOrder.copy(taskStatusOrder = taskStatusOrderUpdated)
            bringgNetworkDataSource.updateOrderDetails(statusOrderUpdated)
        }

    private fun setUpdateAtTime(): Either<Failure, String> {
        return try {
            val cal = Calendar.getInstance()
            // For example, 12:00:00.000 becomes 12:03:00.000 before formatting.
            cal.add(Calendar.MINUTE, 3)
            val dateFormat = SimpleDateFormat(
                PATTERN_DATE_API_TIME_ZONE,
                Locale.getDefault()
            )
            // Formatting in UTC makes the literal Z suffix in the pattern true.
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            Either.Right(dateFormat.format(cal.time))
        } catch (e: Exception) {
            // Any formatting error becomes OrderNotFound, and flatMap then skips the network call.
            Either.Left(BringgFailure.OrderNotFound)
        }
    }
}
