/*
 * Decides which of a dock's delivery ids belong to a restaurant that is open now, and where the
 * restaurant's day starts. For each delivery id it makes a blocking request for the restaurant's
 * hours and records whether breakfast or regular service is open. It also tracks the earliest
 * start time seen. On success it narrows the first open delivery id to the choice whose
 * description matches the dock id. It writes the selection and the start time into static fields
 * of LocationActivity and DeliveryAddressChoicesFragment.
 */
package com.torravio.macentrega.domain.usecase.pickup

import arrow.core.Either

import com.torravio.macentrega.BuildConfig
import com.torravio.macentrega.domain.errors.DeliveryErrors
import com.torravio.macentrega.domain.errors.RestaurantNotInTimeError
import com.torravio.macentrega.domain.plugin.DeliveryAddressChoicesFragment
import com.torravio.macentrega.domain.plugin.LocationActivity
import com.torravio.macentrega.dto.DeliveryAddressChoice
import com.torravio.macentrega.dto.DeliveryIdDTO
import com.torravio.macentrega.dto.SlasDTO
import com.torravio.macentrega.network.McDeliveryApiService
import com.torravio.macentrega.network.responses.ApiCloudResponse
import com.torravio.macentrega.network.responses.RestaurantTime
import com.torravio.macentrega.utils.BreakfastControl
import com.torravio.mcdonalds.core.domain.usecase.UseCase

import retrofit2.Response
import java.util.Calendar

class CheckRestaurantInTimeUseCase(
    private val mcDeliveryApiService: McDeliveryApiService) : UseCase<DeliveryErrors, SlasDTO>() {

  override fun call(): Either<DeliveryErrors, SlasDTO> {
    // Collects the delivery ids whose restaurant reports breakfast or regular service as open;
    // only the first one is used afterwards.
    val slasDTOs = mutableListOf<DeliveryIdDTO>()
    // This is the starting value for the minimum search: getDigits("9999") is 9999, so any
    // reported time such as "07:30" (730) replaces it; if no time is reported, "9999" is what gets
    // stored and put in the error.
    var restaurant = "9999"
    for (deliveryId in slasDTO.deliveryIds) {
      val (isInTime: Array<Boolean>, restaurantTime) = isDesayounoAndRestaurantInTime(
          deliveryId.dockId)
      if (isInTime[0] || isInTime[1]) {
        slasDTOs.add(deliveryId)
      }
      // keep the earliest start time seen so far
      if (restaurantTime != null && getDigits(restaurantTime).toInt() < getDigits(restaurant).toInt()) {
        restaurant = restaurantTime
      }
    }
    return if (!slasDTOs.isEmpty()) {
      val mdeliveryIdDTO = slasDTOs[0]
      val deliveryAddressChoices = mutableListOf<DeliveryAddressChoice>()
      for (deliveryAddressChoice in mdeliveryIdDTO.deliveryAddressChoices) {
        // Keeps only the choices whose description equals the dock id; setSelectedChoice runs once
        // per match, so the last match stays selected.
        if (deliveryAddressChoice.description == slasDTO.id) {
          DeliveryAddressChoicesFragment.setSelectedChoice(deliveryAddressChoice)
          deliveryAddressChoices.add(deliveryAddressChoice)
        }
      }
      mdeliveryIdDTO.deliveryAddressChoices = deliveryAddressChoices
      LocationActivity.selectedDock = slasDTO
      LocationActivity.restaurantStartTime = restaurant
      Either.Right(slasDTO)
    } else {
      // The earliest start time is stored in both branches, so it is available even when no
      // restaurant is open.
      LocationActivity.restaurantStartTime = restaurant
      Either.Left(RestaurantNotInTimeError(restaurant))
    }
  }

  /**
   * Returns [breakfast open, regular open] and the start time for the dock; anything but a
   * successful, non-null body with isStatus true leaves both flags false and the time null.
   */
  private fun isDesayounoAndRestaurantInTime(dockStringId: String?): Pair<Array<Boolean>, String?> {
    var startTime: String? = null
    val isInTime = arrayOf(false, false)

    if (!dockStringId.isNullOrEmpty()) {
      val restaurantTimeOptionalResponse = requestRestaurantTimeControl(dockStringId)
      if (restaurantTimeOptionalResponse.isSuccessful && restaurantTimeOptionalResponse.body() != null) {
        if (restaurantTimeOptionalResponse.body()!!.isStatus) {
          val restaurantTime = restaurantTimeOptionalResponse.body()!!.data
          val isBreakfastTime = isBreakfastTime(restaurantTime.breakfast_start,
              restaurantTime.breakfast_end)
          // Breakfast start is used while the current time is within the breakfast bounds.
          startTime = if (isBreakfastTime) restaurantTime.breakfast_start else restaurantTime.regular_start
          isInTime[0] = "open" == restaurantTime.breakfast
          isInTime[1] = "open" == restaurantTime.regular
          BreakfastControl.getInstance().setIsBreakfast(isBreakfastTime)
        }
      }
    }

    // In staging and prerelease builds both flags are forced true after any request, so every dock
    // counts as open there.
    if (BuildConfig.BUILD_TYPE == "staging" || BuildConfig.BUILD_TYPE == "prerelease") {
      isInTime[0] = true
      isInTime[1] = true
    }
    return Pair(isInTime, startTime)
  }

  private fun requestRestaurantTimeControl(
      dockId: String): Response<ApiCloudResponse<RestaurantTime>> {
    val cloudServiceCall = mcDeliveryApiService.findRestaurantTime(dockId)
    // execute() runs the request synchronously on the calling thread.
    return cloudServiceCall.execute()
  }

  private fun isBreakfastTime(startDesStr: String, endDesStr: String): Boolean {
    var result = false
    if (startDesStr.isNotEmpty() && endDesStr.isNotEmpty() && startDesStr != endDesStr) {
      // Encodes the clock as HHMM, e.g. 9:05 gives 905.
      val now = Calendar.getInstance().let { it.get(Calendar.HOUR_OF_DAY) * 100 + it.get(Calendar.MINUTE) }
      // The end is exclusive: "07:00" to "11:00" gives 700 until 1100, so 905 is breakfast and
      // 1100 is not; a start later than the end gives an empty range.
      result = now in getDigits(startDesStr).toInt() until getDigits(endDesStr).toInt()
    }
    return result
  }

  /**
   * Retrieves only digits of text
   */
  private fun getDigits(text: String?): String {
    // E.g. "07:30 h" becomes "0730", which toInt reads as 730; null gives an empty string.
    return text?.replace("\\D+".toRegex(), "")?.trim { it <= ' ' } ?: ""
  }

  /**
   * Must be assigned before call(); its deliveryIds are checked and it is the value returned on
   * success.
   */
  lateinit var slasDTO: SlasDTO

}
