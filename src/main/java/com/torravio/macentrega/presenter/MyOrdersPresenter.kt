/*
 * Runs the orders interactor and passes its list to the view wrapped in one response, or maps the
 * interactor's error code through ErrorViewEnum for the view. The view can then split that same
 * list with the two filter methods into complete and open orders.
 */
package com.torravio.macentrega.presenter

import com.torravio.interactorexecutor.base.invoker.InteractorExecution
import com.torravio.interactorexecutor.base.viewinjector.GenericViewInjector
import com.torravio.interactorexecutor.invoker.InteractorInvokerImp
import com.torravio.macentrega.domain.InteractorFactory
import com.torravio.macentrega.domain.InteractorMcEntregaError
import com.torravio.macentrega.domain.InteractorMisPedidos
import com.torravio.macentrega.dto.GenericOrderResponse
import com.torravio.macentrega.dto.McDeliveryError
import com.torravio.macentrega.dto.MisPedidosDTO
import com.torravio.macentrega.enums.ErrorViewEnum

/**
 * Loads the signed-in user's orders for the orders list; the view gets them as one
 * GenericOrderResponse, or the error that the interactor gave.
 */
class MyOrdersPresenter(viewInjector: GenericViewInjector) : PresenterAbstract(viewInjector), MyOrdersPresenterInterface {

    /**
     * One invoker per presenter runs each request it makes.
     */
    private val interactorInvoker: InteractorInvokerImp = InteractorFactory.build()

    override fun onViewAttached() {
        view.initUI()
    }

    /**
     * The interface entry point always shows the loading indicator.
     */
    override fun obtainOrders() = obtainOrders(true)

    /** A pull-to-refresh reloads without the activity's loading indicator. */
    fun obtainOrders(showLoading: Boolean) {
        if (showLoading) view.showProgress()
        InteractorExecution(InteractorMisPedidos())
            .result { orders: List<MisPedidosDTO> -> view.success(GenericOrderResponse(orders)) }
            .error(InteractorMcEntregaError::class.java) { error ->
                view.error(McDeliveryError(ErrorViewEnum.getValue(error.error.code)))
            }
            .execute(interactorInvoker)
    }

    /**
     * These two partition the list: each order lands in exactly one of them, in its original
     * order.
     */
    override fun getCompletedOrders(myOrders: List<MisPedidosDTO>): List<MisPedidosDTO> =
        myOrders.filter { it.orderIsComplete }

    override fun getOpenedOrders(myOrders: List<MisPedidosDTO>): List<MisPedidosDTO> =
        myOrders.filterNot { it.orderIsComplete }
}
