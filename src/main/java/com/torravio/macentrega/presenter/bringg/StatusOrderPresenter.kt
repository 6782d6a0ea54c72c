/*
 * Presenter for an order-status screen: it asks a use case for the order's status, saves the
 * result, then either enables or disables a cooking button by the device's distance to the address
 * coordinates, or goes straight to fetching a dual-point code. startCooking sends the saved status
 * through an update use case and then fetches the code. The order id and address stored by the
 * two-argument check are what the no-argument retry reuses, so that check must run first.
 */
package com.torravio.macentrega.presenter.bringg

import android.location.Location
import com.torravio.domain.analitycs.GoogleTagAnalytics
import com.torravio.macentrega.domain.entities.statusorder.StatusOrder
import com.torravio.macentrega.domain.usecase.myorders.CheckStatusOrderUseCase
import com.torravio.macentrega.domain.usecase.myorders.RetrieveDualPointUseCase
import com.torravio.macentrega.domain.usecase.myorders.UpdateStatusOrderUseCase
import com.torravio.macentrega.dto.AddressDTO
import com.torravio.macentrega.dto.PlaceOrder
import com.torravio.mcdonalds.core.domain.error.BringgFailure
import com.torravio.mcdonalds.core.managers.AnalyticsManager
import com.torravio.mcdonalds.core.presentation.BasePresenter
import com.torravio.mcdonalds.core.ui.device.LocationHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StatusOrderPresenter(private val checkStatusOrderUseCase: CheckStatusOrderUseCase,
                                    private val updateStatusOrderUseCase: UpdateStatusOrderUseCase,
                                    private val retrieveDualPoint: RetrieveDualPointUseCase,
                                    private val locationHandler: LocationHandler,
                                    private val analyticsManager: AnalyticsManager
) : BasePresenter<StatusOrderView>() {
    /**
     * Set only by the two-argument check; until then the no-argument retry does nothing.
     */
    private var orderId: String? = null
    /**
     * Written on each successful status check and read by startCooking, which does nothing further
     * while it is null.
     */
    var savedStatusOrder: StatusOrder? = null
    private var address: AddressDTO? = null

    fun checkOrderProcessStatus() {
        orderId?.let { checkOrderProcessStatus(it, address) }
    }

    fun checkOrderProcessStatus(orderId: String, address: AddressDTO?) {
        view?.showProcessingOrderView()
        this.orderId = orderId
        this.address = address
        checkStatusOrderUseCase.orderId = orderId
        checkStatusOrderUseCase.isTaskCancelled = false
        checkStatusOrderUseCase.execute {
            it.fold(
                {
                    // Failures are shown only if cancelCheckOrderProcessStatus has not run since
                    // this check started, and never for CantUpdateDoneOrder.
                    if (!checkStatusOrderUseCase.isTaskCancelled && it != BringgFailure.CantUpdateDoneOrder)
                        view?.showErrorCheckStatus()
                },
                { checkStatusOrder(it, address) }
            )
        }
    }

    fun checkOrderProcessStatus(placeOrder: PlaceOrder?) {
        placeOrder?.orders?.getOrNull(0)?.orderId?.let {
            // The first order's id gets the suffix "-01" appended, so "123" is checked as
            // "123-01"; a null order, empty list or null id skips the check.
            checkOrderProcessStatus("$it-01", placeOrder.orders[0].shippingData.address)
        }
    }

    override fun onViewAttached() { }

    private fun checkStatusOrder(statusOrder: StatusOrder, address: AddressDTO?) {
        savedStatusOrder = statusOrder

        // An empty scheduledAt leads to the distance check; any other value goes directly to the
        // dual code.
        if (statusOrder.taskStatusOrder.scheduledAt.isEmpty())
            checkDistanceRestaurant(
                address,
                { view?.enableCookingButton() },
                { view?.disableCookingButton() }
            )
        else
            retrieveDualCode(statusOrder)
    }

    private fun checkDistanceRestaurant(
        address: AddressDTO?,
        enableCookingButton: () -> Unit,
        disableCookingButton: () -> Unit) {

        // The callbacks run on the main thread, while getLocation runs on the Default dispatcher.
        GlobalScope.launch(Dispatchers.Main) {
            val result = withContext(Dispatchers.Default) {locationHandler.getLocation() }
            result.fold(
                ifRight = { location ->
                    val locationRestaurant = Location("")
                    // geoCoordinates hold longitude first and latitude last
                    locationRestaurant.latitude = address?.geoCoordinates?.last ?: 0.0
                    locationRestaurant.longitude = address?.geoCoordinates?.first ?: 0.0
                    if (location.distanceTo(locationRestaurant) < MIN_DISTANCE)
                        enableCookingButton()
                    else disableCookingButton()
                },
                ifLeft = {
                    analyticsManager.setScreenEvent(GoogleTagAnalytics.NAV_ERROR_ANDROID11)
                    view?.showErrorLocationDeviceDisabled()
                }
            )
        }
    }

    fun startCooking() {
        view?.showDualCodeProgress()
        // Both views are shown before the null check, so they appear even when no status has been
        // saved.
        view?.showAlertConfirmedOrder()
        savedStatusOrder?.let {
            updateStatusOrderUseCase.statusOrder = it
            updateStatusOrderUseCase.execute {
                // The returned status, not the saved one, supplies the id used for the dual code.
                it.fold({ view?.showErrorDualPoint()}, {statusOrder -> retrieveDualCode(statusOrder)})
            }
        }
    }

    private fun retrieveDualCode(statusOrder: StatusOrder) {
        view?.showDualCodeProgress()
        retrieveDualPoint.id = statusOrder.taskStatusOrder.id
        retrieveDualPoint.isTaskCancelled = false
        retrieveDualPoint.execute {
            it.fold(
                {
                    // In this class the cancel flag is read only here and in the status check's
                    // failure branch, so a success still reaches the view.
                    if(!retrieveDualPoint.isTaskCancelled)
                        view?.showErrorDualPoint()
                },
                {
                    view?.showDualCodeView(it.taskStatusOrder.dualPoint)
                }
            )
        }
    }

    /**
     * Setting both flags only hides later failures from the two fetches in progress.
     */
    fun cancelCheckOrderProcessStatus() {
        checkStatusOrderUseCase.isTaskCancelled = true
        retrieveDualPoint.isTaskCancelled = true
    }

    companion object {
        private const val MIN_DISTANCE = 2000
    }
}
