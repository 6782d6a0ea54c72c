/*
 * Runs a product lookup on an interactor invoker and reports the result to the attached view. find
 * chooses a detail lookup when the filter has a non-empty id and a search otherwise. Either lookup
 * gets whatever dock id setDockId last stored, so setDockId has to be called before find for the
 * dock to apply. A result goes to view.success, and an InteractorMcEntregaError becomes a product
 * error on view.error.
 */
package com.torravio.macentrega.presentation.products.presenter

import com.torravio.interactorexecutor.base.viewinjector.GenericViewInjector
import com.torravio.interactorexecutor.interactors.Interactor
import com.torravio.interactorexecutor.interactors.InteractorResponse
import com.torravio.interactorexecutor.invoker.InteractorInvokerImp
import com.torravio.interactorexecutor.base.invoker.InteractorExecution
import com.torravio.macentrega.domain.InteractorFactory
import com.torravio.macentrega.domain.InteractorMcEntregaError
import com.torravio.macentrega.domain.InteractorProductDetail
import com.torravio.macentrega.domain.InteractorProductShearch
import com.torravio.macentrega.dto.Filter
import com.torravio.macentrega.dto.McDeliveryError
import com.torravio.macentrega.dto.ReturnCollectionDTO
import com.torravio.macentrega.dto.ReturnDTO
import com.torravio.macentrega.enums.ErrorViewEnum
import com.torravio.macentrega.presenter.PresenterAbstract
import com.torravio.macentrega.presenter.PresenterInterface

class ProductPresenter(viewInjector: GenericViewInjector) :
        PresenterAbstract(viewInjector), PresenterInterface {
    private val interactorInvoker: InteractorInvokerImp = InteractorFactory.build()
    /**
     * Stays null until setDockId is called, and is passed to the interactors as it is.
     */
    private var dockId: String? = null

    override fun onViewAttached() {
        view?.initUI()
    }

    override fun find(filter: Filter) {
        // A null id and an empty id both fall through to the search branch.
        if (filter.id?.isNotEmpty() == true) {
            val interactor = InteractorProductDetail(filter, dockId)
            findProduct(interactor)
        } else {
            findProduct(InteractorProductShearch(filter, dockId))
        }
    }

    private fun findProduct(interactor: Interactor<InteractorResponse<ReturnCollectionDTO<*>>>) {
        InteractorExecution(interactor)
                .result { response -> view.success(response as ReturnDTO<*>) }
                .error(InteractorMcEntregaError::class.java) { view.error(McDeliveryError(ErrorViewEnum.PRODUCT_ERROR)) }
                .execute(interactorInvoker)
    }

    fun setDockId(dockId: String?) {
        this.dockId = dockId
    }
}
