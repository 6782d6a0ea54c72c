/*
 * Fetches a restaurant's schedule for one dock id, decides whether the current local time is
 * inside the breakfast window, and returns open flags plus the time to show as the opening time.
 * Callers assign dockId and then call call(), since the dock id is passed through that field and
 * not as an argument. The breakfast decision is also written to the BreakfastControl singleton as
 * a side effect. A failed HTTP call, a false status in the body or any thrown exception all become
 * RestaurantNotInTimeError.
 */
package com.torravio.macentrega.domain.usecase

import arrow.core.Either
import com.torravio.macentrega.domain.entities.RestaurantTimeControl
import com.torravio.macentrega.domain.errors.DeliveryErrors
import com.torravio.macentrega.domain.errors.RestaurantNotInTimeError
import com.torravio.macentrega.network.McDeliveryApiService
import com.torravio.macentrega.network.responses.ApiCloudResponse
import com.torravio.macentrega.network.responses.RestaurantTime
import com.torravio.macentrega.utils.BreakfastControl
import com.torravio.mcdonalds.core.domain.usecase.UseCase
import retrofit2.Response
import java.util.Calendar

class CalculateRestaurantTimeControlUseCase(private val mcDeliveryApiService: McDeliveryApiService) :
    UseCase<DeliveryErrors, RestaurantTimeControl>() {

    /**
     * Must be set before each call(); the empty default is sent to the service as it is.
     */
    var dockId: String = ""

    override fun call(): Either<DeliveryErrors, RestaurantTimeControl> {
        return try {
            isBreakfastAndRestaurantInTime(dockId)
        } catch (e: Exception) {
            e.printStackTrace()
            Either.Left(RestaurantNotInTimeError)
        }
    }

    private fun isBreakfastAndRestaurantInTime(dockId: String?): Either<DeliveryErrors, RestaurantTimeControl> {
        var result: Either<DeliveryErrors, RestaurantTimeControl>? = null
        dockId?.let {
            val response: Response<ApiCloudResponse<RestaurantTime>> = requestRestaurantTimeControl(it)
            // Both checks are needed: an HTTP success can still carry a body whose status is
            // false.
            if (response.isSuccessful && response.body()?.isStatus == true) {
                val breakfastTimeControl: RestaurantTime = response.body()!!.data
                // Breakfast applies only when both bounds are non-empty and different and the
                // current time is within them. For example, equal start and end values mean no
                // breakfast window.
                val isBreakfast = isBreakfastTime(breakfastTimeControl.breakfast_start, breakfastTimeControl.breakfast_end)
                // The global breakfast flag is updated before the result is built, so other
                // readers of BreakfastControl see it even though the caller only gets the returned
                // value.
                BreakfastControl.getInstance().setIsBreakfast(isBreakfast)
                // The open flags are set only by an exact match with "open". startingTime takes
                // breakfast_start inside the breakfast window and regular_start otherwise.
                result = Either.Right(
                    RestaurantTimeControl(
                        isOpenOnBreakfastTime = breakfastTimeControl.breakfast == "open",
                        isOpenOnRegularTime = breakfastTimeControl.regular == "open",
                        startingTime = if (isBreakfast) breakfastTimeControl.breakfast_start else breakfastTimeControl.regular_start
                    )
                )
            } else {
                result = Either.Left(RestaurantNotInTimeError)
            }
        }
        return result ?: Either.Left(RestaurantNotInTimeError)
    }

    /**
     * Compares HHMM numbers: non-digits are stripped, so "07:00" gives 700 and "11:30" gives 1130.
     * At 10:15 the value 1015 is in 700 until 1130, so it is breakfast. At exactly 11:30 it is
     * not, because the end is excluded. A start later than the end gives an empty range, so the
     * result is always false. A value with no digits makes toInt throw, which call() turns into
     * the error result.
     */
    private fun isBreakfastTime(startDesStr: String, endDesStr: String) =
        (startDesStr.isNotEmpty() && endDesStr.isNotEmpty() && startDesStr != endDesStr) &&
            Calendar.getInstance().let { it.get(Calendar.HOUR_OF_DAY) * 100 + it.get(Calendar.MINUTE) } in
            startDesStr.replace("\\D+".toRegex(), "").toInt() until endDesStr.replace("\\D+".toRegex(), "").toInt()

    private fun requestRestaurantTimeControl(dockId: String): Response<ApiCloudResponse<RestaurantTime>> {
        // execute() runs the request synchronously and blocks the calling thread until the
        // response arrives.
        return mcDeliveryApiService.findRestaurantTime(dockId).execute()
    }
}
