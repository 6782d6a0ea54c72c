package com.torravio.macentrega.domain

import arrow.core.getOrElse
import com.torravio.interactorexecutor.interactors.Interactor
import com.torravio.interactorexecutor.interactors.InteractorResponse
import com.torravio.macentrega.dto.Filter
import com.torravio.macentrega.dto.OrderFormDTO
import com.torravio.macentrega.enums.ErrorEnum
import com.torravio.macentrega.network.NetworkService
import com.torravio.macentrega.network.NetworkServiceInterface

/**
 * Builds the cart's order form (pickup or delivery steps) so that its totals show the promotions
 * the store applies; any failing step is an InteractorMcEntregaError.
 */
class InteractorVerifyPromo(private val filter: Filter) : Interactor<InteractorResponse<OrderFormDTO>> {

  var isPickUpOrder = false

  override fun call(): InteractorResponse<OrderFormDTO> = try {
    val networkServiceInterface: NetworkServiceInterface = NetworkService()
    createPaidOrderForm(networkServiceInterface, networkServiceInterface.createRequest(), filter, isPickUpOrder)
      .map { InteractorResponse(it) }
      .getOrElse { InteractorResponse(InteractorMcEntregaError(ErrorEnum.UNKNOWN_ERROR)) }
  } catch (e: Exception) {
    InteractorResponse(InteractorMcEntregaError(ErrorEnum.CONNECTION_ERROR))
  }
}
