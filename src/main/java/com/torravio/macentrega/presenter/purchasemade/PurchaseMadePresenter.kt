/*
 * Looks up the user's orders after a purchase and sends a first-purchase event when the orders
 * result holds exactly one entry. checkEventFirstPurchase runs InteractorMisPedidos through the
 * InteractorInvoker, and its result callback handles both the optional event and the purchase-done
 * callback. onViewAttached only asks the view to build its UI.
 */
package com.torravio.macentrega.presenter.purchasemade

import com.torravio.interactorexecutor.base.Presenter
import com.torravio.interactorexecutor.base.invoker.InteractorExecution
import com.torravio.interactorexecutor.base.invoker.InteractorInvoker
import com.torravio.interactorexecutor.base.viewinjector.GenericViewInjector
import com.torravio.macentrega.analytics.McDeliveryEvent
import com.torravio.macentrega.domain.InteractorMisPedidos
import com.torravio.macentrega.utils.McEntregaCallbackUtils

class PurchaseMadePresenter(
    viewInjector: GenericViewInjector?,
    private val interactorInvoker: InteractorInvoker,
    private val myOrdersInteractor: InteractorMisPedidos,
    private val view: PurchaseMadeView
) : Presenter<PurchaseMadeView>(viewInjector) {

    fun checkEventFirstPurchase() {
        InteractorExecution(myOrdersInteractor)
            .result { payload ->
                if (payload.size == FIRST_PURCHASE) {
                    McEntregaCallbackUtils
                        .getInstance()
                        .sendAppFlyerEvent(McDeliveryEvent.FIRST_PURCHASE_MADE, null)
                }
                // This runs for any order count, so the purchase-done callback fires whether or
                // not the event was sent.
                McEntregaCallbackUtils.getInstance().onPurchaseMadeDone()
            }
          .execute(interactorInvoker)
    }

    override fun onViewAttached() {
        view.initUi()
    }

    companion object {
        const val FIRST_PURCHASE = 1
    }

}
