/*
 * Checks that a dock whose breakfast starts an hour from now and ends two hours from now is not
 * marked as being in breakfast time. serviceAnswering parses a JSON body once. It wraps the result
 * in a proxy Call whose execute returns it as a successful Response. It also builds a proxy
 * service that hands back that same call from every method. The test sets slasDTO before call()
 * and reads the outcome from the BreakfastControl singleton, not from a return value.
 */
package com.torravio.macentrega.domain.usecase.pickup

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torravio.macentrega.dto.DeliveryIdDTO
import com.torravio.macentrega.dto.SlasDTO
import com.torravio.macentrega.network.McDeliveryApiService
import com.torravio.macentrega.network.responses.ApiCloudResponse
import com.torravio.macentrega.network.responses.RestaurantTime
import com.torravio.macentrega.utils.BreakfastControl
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Call
import retrofit2.Response
import java.lang.reflect.Proxy
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class CheckRestaurantInTimeUseCaseTest {

    /** The time of day hours from now, as the back end writes it ("07:05"). */
    private fun inHours(hours: Int): String =
        Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, hours) }
            .let { "%02d:%02d".format(it.get(Calendar.HOUR_OF_DAY), it.get(Calendar.MINUTE)) }

    /** The restaurant times' service, answering every dock with body. */
    private fun serviceAnswering(body: String): McDeliveryApiService {
        // The anonymous TypeToken keeps the generic type, so Gson builds an ApiCloudResponse of
        // RestaurantTime from the body.
        val response = Gson().fromJson<ApiCloudResponse<RestaurantTime>>(body, object : TypeToken<ApiCloudResponse<RestaurantTime>>() {}.type)
        // Only execute answers, with the parsed response; every other Call method returns null, so
        // this stub works only through execute.
        val call = Proxy.newProxyInstance(Call::class.java.classLoader, arrayOf(Call::class.java)) { _, method, _ ->
            if (method.name == "execute") Response.success(response) else null
        }
        // Each service method, whatever its name or arguments, returns the same call, so every
        // dock gets the same times.
        return Proxy.newProxyInstance(McDeliveryApiService::class.java.classLoader, arrayOf(McDeliveryApiService::class.java)) { _, _, _ ->
            call
        } as McDeliveryApiService
    }

    @Test
    fun aDockWhoseBreakfastIsLaterTodayIsNotInItsBreakfastTimeNow() {
        // The breakfast times are relative to the clock: run at 07:05, breakfast_start is "08:05"
        // and breakfast_end is "09:05".
        val useCase = CheckRestaurantInTimeUseCase(serviceAnswering(
            """{"status": true, "data": {"breakfast": "open", "regular": "open", "breakfast_start": "${inHours(1)}",
               "breakfast_end": "${inHours(2)}", "regular_start": "10:30", "regular_end": "23:00"}}"""))
        // The use case needs slasDTO before call(); here it holds one delivery id, dock D1.
        useCase.slasDTO = SlasDTO().apply { id = "pickup-D1"; deliveryIds = listOf(DeliveryIdDTO().apply { dockId = "D1" }) }

        useCase.call()

        // The result lives in a process-wide singleton, so this assertion reads state that call()
        // left behind.
        assertFalse(BreakfastControl.getInstance().isIsBreakfast())
    }
}
