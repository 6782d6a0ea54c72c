/*
 * Loads and shows one order's detail after first fetching two texts for the user's country.
 * retrieveSupportDeliveryText shows the help and timeline texts, then loads the detail for the
 * stored filter with a spinner. Each successful detail load schedules a silent reload one minute
 * later while the order is neither finished nor cancelled. Interactor results are posted to the
 * main looper before they touch the view. setFilter must come first, since both loads skip their
 * work while the filter is null, and removeScheduleDelay stops the polling.
 */
package com.torravio.macentrega.presenter.myorders.detail

import android.os.Handler
import android.os.Looper
import com.torravio.interactorexecutor.base.invoker.InteractorExecution
import com.torravio.macentrega.domain.InteractorDetailPedido
import com.torravio.macentrega.domain.InteractorFactory
import com.torravio.macentrega.domain.InteractorMcEntregaError
import com.torravio.macentrega.domain.interactors.dynamictexts.DynamicTextKeys
import com.torravio.macentrega.domain.interactors.dynamictexts.RetrieveDynamicTextInteractor
import com.torravio.macentrega.dto.DetailPedido
import com.torravio.macentrega.dto.Filter
import com.torravio.macentrega.utils.CountryConverter
import com.torravio.macentrega.utils.VtexUtils
import com.torravio.mcdonalds.core.presentation.BasePresenter
import org.koin.java.KoinJavaComponent.inject

class OrderDetailPresenter : BasePresenter<OrderDetailView>() {

    private var filter: Filter? = null

    private val vtexUtils: VtexUtils by inject(VtexUtils::class.java)
    /**
     * A Handler built without a looper binds to the looper of the thread that creates the
     * presenter, which then runs the delayed refresh.
     */
    private val handler = Handler()
    /**
     * One shared instance, so that removeCallbacks can cancel exactly the refresh that was posted
     * earlier.
     */
    private val runnable = Runnable {
        getOrderDetail()
    }


    override fun onViewAttached() {
        view?.initUi()
    }

    /**
     * Run by the timer; it reloads without showing the spinner.
     */
    fun getOrderDetail() {
        filter?.let { getOrderDetail(it, false) }
    }

    private fun getOrderDetail(filter: Filter, showLoading: Boolean = true) {
        if (showLoading) {
            view?.showProgress()
        }
        InteractorExecution(InteractorDetailPedido(filter))
                .result { detailPedido ->
                    Handler(Looper.getMainLooper()).post {
                        view?.showOrderDetailView(detailPedido)
                        view?.hideProgress()
                        scheduleGetOrderRequest(detailPedido)
                    }
                }
                .error(InteractorMcEntregaError::class.java) {
                    Handler(Looper.getMainLooper()).post {

                        view?.hideProgress()
                    }
                }
                .execute(InteractorFactory.build())
    }

    fun retrieveSupportDeliveryText() {
        view?.showProgress()

        val keysList = ArrayList<DynamicTextKeys>()
        keysList.add(DynamicTextKeys.SUPPORT_DELIVERY)
        keysList.add(DynamicTextKeys.ORDERS_TIMELINE)

        val countryCode = CountryConverter.convertCountryVtexToIso(vtexUtils.countryCode)

        InteractorExecution(RetrieveDynamicTextInteractor(countryCode,
                keysList))
                .result {
                    Handler(Looper.getMainLooper()).post {
                        // A missing key or an empty list becomes an empty help text.
                        view?.showHelpText(it[DynamicTextKeys.SUPPORT_DELIVERY.key]?.firstOrNull() ?: "")
                        view?.showTimelineOrder(it[DynamicTextKeys.ORDERS_TIMELINE.key] ?: emptyList())
                        filter?.let {
                            // The detail loads only after the texts succeed; on a text error the
                            // progress is hidden and no detail is requested.
                            getOrderDetail(it)
                        }
                    }
                }
                .error(InteractorMcEntregaError::class.java) {
                    Handler(Looper.getMainLooper()).post {
                        view?.hideProgress()
                    }
                }
                .execute(InteractorFactory.build())
    }

    fun setFilter(filter: Filter?) {
        this.filter = filter
    }

    // Refreshes the order detail again after one minute
    private fun scheduleGetOrderRequest(detailPedido: DetailPedido) {
        detailPedido.run {
            if (!isFinished() && !isCancelled) {
                // Removing any pending refresh first keeps at most one queued, however many loads
                // finish.
                handler.removeCallbacks(runnable)
                // 1 * 60 * 1000 = 60000 ms.
                handler.postDelayed(runnable, 1 * 60 * 1000)
            }
        }

    }

    fun removeScheduleDelay() {
        // A load already running can still schedule a new refresh when it completes.
        handler.removeCallbacks(runnable)
    }
}
