package com.torravio.macentrega.domain

import com.torravio.interactorexecutor.interactors.Interactor
import com.torravio.interactorexecutor.interactors.InteractorResponse
import com.torravio.macentrega.dto.Filter
import com.torravio.macentrega.dto.OrderFormDTO
import com.torravio.macentrega.enums.ErrorEnum
import com.torravio.macentrega.network.NetworkService
import com.torravio.macentrega.network.NetworkServiceInterface

/**
 * First half of a Masterpass payment: builds the cart's order form (pickup or delivery steps, CPF/CNPJ,
 * comment), whose id and value the wallet's checkout takes.
 */
class InteractorPaymentMasterpassFirst(private val filter: Filter) : Interactor<InteractorResponse<OrderFormDTO>> {

  var isPickUpOrder = false

  override fun call(): InteractorResponse<OrderFormDTO> = try {
    val networkServiceInterface: NetworkServiceInterface = NetworkService()
    createPaidOrderForm(networkServiceInterface, networkServiceInterface.createRequest(), filter, isPickUpOrder)
      .toInteractorResponse()
  } catch (e: Exception) {
    InteractorResponse(InteractorMcEntregaError(ErrorEnum.CONNECTION_ERROR))
  }
}
