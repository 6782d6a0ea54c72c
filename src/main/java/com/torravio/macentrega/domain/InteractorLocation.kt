/*
 * Requests a delivery simulation for the filter's coordinates and turns the response into one
 * chosen delivery option or an error code. call() sends the request and passes the returned order
 * to handleOrderDto. handleOrderDto builds address choices for every option and asks the
 * time-control use case whether each non-pickup dock is open. It then picks one open option at
 * random. Results are also written to static state on LocationActivity, RestaurantNotInTimeError
 * and DeliveryAddressChoicesFragment, and any exception along the way, including one from the time
 * check, becomes CONNECTION_ERROR.
 */
package com.torravio.macentrega.domain

import arrow.core.Either
import com.torravio.interactorexecutor.interactors.Interactor
import com.torravio.interactorexecutor.interactors.InteractorResponse
import com.torravio.macentrega.builder.buildSimulationObject
import com.torravio.macentrega.domain.entities.RestaurantTimeControl
import com.torravio.macentrega.domain.errors.DeliveryErrors
import com.torravio.macentrega.domain.errors.RestaurantNotInTimeError
import com.torravio.macentrega.domain.plugin.DeliveryAddressChoicesFragment
import com.torravio.macentrega.domain.plugin.LocationActivity
import com.torravio.macentrega.domain.usecase.CalculateRestaurantTimeControlUseCase
import com.torravio.macentrega.dto.DeliveryAddressChoice
import com.torravio.macentrega.dto.DeliveryIdDTO
import com.torravio.macentrega.dto.Filter
import com.torravio.macentrega.dto.OrderDTO
import com.torravio.macentrega.dto.SlasDTO
import com.torravio.macentrega.enums.ErrorEnum
import com.torravio.macentrega.network.NetworkService
import com.torravio.macentrega.network.NetworkServiceInterface
import com.torravio.macentrega.network.VtexInterface
import com.torravio.macentrega.utils.VtexUtils
import java.util.Random
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.koin.java.KoinJavaComponent.inject
import timber.log.Timber

class InteractorLocation(
    private val filter: Filter,
    private val calculateRestaurantTimeControlUseCase: CalculateRestaurantTimeControlUseCase
) : Interactor<InteractorResponse<SlasDTO>> {

    /**
     * The network service is built here, and vtexInterface is created from it when the object is
     * constructed, so both exist before the first call().
     */
    private val networkServiceInterface: NetworkServiceInterface = NetworkService()
    private val vtexInterface: VtexInterface =
        networkServiceInterface.createRequest()

    override fun call(): InteractorResponse<SlasDTO> {

        // VtexUtils is resolved lazily from Koin, the first time buildSimulationObject reads it.
        val vtexUtils by inject(VtexUtils::class.java)

        try {
            // The simulation is built only from the filter's latitude and longitude, and the
            // blocking request's result feeds straight into handleOrderDto.
            val orderDTO = networkServiceInterface.request(
                vtexInterface.simulation(
                    buildSimulationObject(
                        vtexUtils,
                        filter.latitude,
                        filter.longitude
                    )
                )
            )

            return handleOrderDto(orderDTO)
        } catch (e: Exception) {
            // Catches failures from the request and from everything in handleOrderDto, such as
            // null prices or unparsable start times, and reports them all as a connection error.
            Timber.e("MCENTREGA ERROR LOCATION: $e")
            return InteractorResponse(InteractorMcEntregaError(ErrorEnum.CONNECTION_ERROR))
        }
    }

    private fun handleOrderDto(orderDTO: OrderDTO): InteractorResponse<SlasDTO> {
        // The response is used only when it has no messages and its first option's first delivery
        // id has a non-empty dockId.
        if (orderDTO.messages.isNullOrEmpty() && orderDTO.isDockId()) {
            val slas = orderDTO.logisticsInfo[0].slas

            val slasList = arrayListOf<SlasDTO?>()
            // Each option's first delivery id gets one choice for every option in the same list,
            // itself included, so with three options each list gains three choices.
            slas.forEach { sla ->
                val deliveryId: DeliveryIdDTO = sla.deliveryIds[0] as DeliveryIdDTO
                orderDTO.logisticsInfo[0].slas.forEach { slaVtexDealer ->
                    val deliveryAddressChoice = DeliveryAddressChoice()
                    deliveryAddressChoice.let {
                        it.description = slaVtexDealer.name
                        // The price is divided by 100, so 1500 becomes 15, and a null price throws
                        // into call()'s catch.
                        it.price = slaVtexDealer.price!!.div(100)
                        it.estimatedTime = slaVtexDealer.shippingEstimate
                        deliveryId.deliveryAddressChoices.add(it)
                    }
                }

                deliveryId.priceDelivery = sla.price!!.div(100)
                slasList.add(sla)
            }

            if (!slasList.isNullOrEmpty()) {
                val slasListInRestaurantTime = arrayListOf<SlasDTO>()
                // "9999" acts as a ceiling, so the first start time whose digits fall below 9999
                // replaces it.
                var restaurantStartTimeMin = "9999"
                for (sla in slasList) {
                    // Pickup options are never time-checked or offered.
                    if (sla!!.deliveryChannel == "pickup-in-point") {
                        continue
                    }

                    // Only a Right result runs this block, so a Left changes neither the open list
                    // nor the start time.
                    isDesayounoAndRestaurantInTime((sla.deliveryIds[0] as DeliveryIdDTO).dockId).map {

                        if (it.isOpenOnBreakfastTime || it.isOpenOnRegularTime) {
                            slasListInRestaurantTime.add(sla)
                        }

                        // The shared start time is set from each dock checked and then replaced by
                        // the minimum tracked in restaurantStartTimeMin.
                        RestaurantNotInTimeError.restaurantStartTime = it.startingTime
                        // Start times are compared by their digits only, so "08:30" gives 830 and
                        // beats "10:00" at 1000. An empty start time gives an empty string whose
                        // toInt throws.
                        if (getDigits(RestaurantNotInTimeError.restaurantStartTime).toInt() < getDigits(
                                restaurantStartTimeMin
                            ).toInt()
                        ) {
                            restaurantStartTimeMin = RestaurantNotInTimeError.restaurantStartTime
                        }
                        RestaurantNotInTimeError.restaurantStartTime = restaurantStartTimeMin
                    }

                }

                if (slasListInRestaurantTime.isNotEmpty()) {
                    // One open option is chosen at random, so repeated calls can return different
                    // docks.
                    val sla = slasListInRestaurantTime[Random().nextInt(slasListInRestaurantTime.size)]

                    // A default address is set only when none is selected yet, and the last choice
                    // whose description equals the picked dockId wins.
                    if (DeliveryAddressChoicesFragment.getSelectedChoice() == null) {
                        for (choice in (sla.deliveryIds[0] as DeliveryIdDTO).deliveryAddressChoices) {
                            if (choice.description == (sla.deliveryIds[0] as DeliveryIdDTO).dockId) {
                                DeliveryAddressChoicesFragment.setSelectedChoice(choice)
                            }
                        }
                    }

                    //Delete restaurants from choice list that not has slas with other selected dock's
                    val deliveryAddressChoices = arrayListOf<DeliveryAddressChoice>()
                    // A choice is kept once for each open option with a matching dockId, so two
                    // open options sharing a dock add it twice.
                    for (choice in (sla.deliveryIds[0] as DeliveryIdDTO).deliveryAddressChoices) {
                        for (slaDealer in slasListInRestaurantTime) {
                            if (choice.description == (slaDealer.deliveryIds[0] as DeliveryIdDTO).dockId) {
                                deliveryAddressChoices.add(choice)
                            }
                        }
                    }

                    (sla.deliveryIds[0] as DeliveryIdDTO).deliveryAddressChoices = deliveryAddressChoices
                    // The picked option and the minimum start time become shared state for other
                    // screens before being returned.
                    LocationActivity.selectedDock = sla
                    LocationActivity.restaurantStartTime = RestaurantNotInTimeError.restaurantStartTime
                    return InteractorResponse(sla)
                }

                // Without an open dock the earliest start time seen is still stored for display,
                // unless it is null or empty.
                if (RestaurantNotInTimeError.restaurantStartTime.isNullOrEmpty().not()) {
                    LocationActivity.restaurantStartTime = RestaurantNotInTimeError.restaurantStartTime
                }
                // Reached when every non-pickup dock is closed, failed its check, or there were
                // only pickup options.
                return InteractorResponse(InteractorMcEntregaError(ErrorEnum.NOT_IN_RESTAURANT_TIME_ERROR))
            }

            // Reached only when slasList is empty, which the earlier dock check already rules out
            // for the first option.
            return InteractorResponse(InteractorMcEntregaError(ErrorEnum.LOCATION_WITHOUT_MCENTREGA))
        }
        // Returned when the response carries messages or lacks a usable first dockId.
        return InteractorResponse(InteractorMcEntregaError(ErrorEnum.LOCATION_WITHOUT_MCENTREGA))
    }

    // Runs the time check on the global scope and blocks until it resumes with the result
    private fun isDesayounoAndRestaurantInTime(dockId: String?): Either<DeliveryErrors, RestaurantTimeControl> {
        // This Left only initializes the variable, because the coroutine either assigns a result
        // or its failure is rethrown out of runBlocking.
        var response: Either<DeliveryErrors, RestaurantTimeControl> = Either.Left(RestaurantNotInTimeError(""))
        runBlocking {
            // runCatching turns an exception into a failed Result, resumeWith rethrows it here,
            // and the calling thread stays blocked until the async block resumes.
            response = suspendCoroutine { continuation ->
                GlobalScope.async {
                    continuation.resumeWith(runCatching { isDesayounoAndRestaurantInTimeAsync(dockId) })
                }
            }
        }
        return response
    }

    private suspend fun isDesayounoAndRestaurantInTimeAsync(dockId: String?): Either<DeliveryErrors, RestaurantTimeControl> {
        return runBlocking {
            // The use case reads dockId as shared state, so it must be set before call(), and a
            // null dock is passed as an empty string.
            calculateRestaurantTimeControlUseCase.dockId = dockId ?: ""
            calculateRestaurantTimeControlUseCase.call()
        }
    }

    /**
     * Returns true only when the first logistics entry, its first option, that option's first
     * delivery id and its dockId are all present, and the dockId is non-empty. Any null or empty
     * step yields false.
     */
    private fun OrderDTO.isDockId(): Boolean =
        this.logisticsInfo?.let {
            it.isNotEmpty() &&
                    it[0]?.let { logisticsInfoDTO ->
                        logisticsInfoDTO.slas?.let { slas ->
                            slas.isNotEmpty() &&
                                    slas[0]?.let { slasDTO ->
                                        slasDTO.deliveryIds?.let { deliveryIdsDTO ->
                                            deliveryIdsDTO.isNotEmpty() &&
                                                    deliveryIdsDTO[0]?.let { deliveryIdDTO ->
                                                        deliveryIdDTO.dockId?.let { dockId ->
                                                            dockId.isNotEmpty()
                                                        }
                                                    } ?: false
                                        } ?: false
                                    } ?: false
                        } ?: false
                    } ?: false
        } ?: false

    /**
     * Removes every non-digit, so "09:00" becomes "0900", and null gives an empty string.
     */
    fun getDigits(text: String?): String = text?.replace("\\D+".toRegex(), "")?.trim { it <= ' ' } ?: ""
}
