package com.torravio.macentrega.domain

import com.torravio.interactorexecutor.interactors.Interactor
import com.torravio.interactorexecutor.interactors.InteractorResponse
import com.torravio.macentrega.domain.animation.PaymentAnimation
import com.torravio.macentrega.domain.animation.StepPaymentAnimation
import com.torravio.macentrega.dto.Filter
import com.torravio.macentrega.dto.OrderFormDTO
import com.torravio.macentrega.dto.PlaceOrder
import com.torravio.macentrega.enums.ErrorEnum
import com.torravio.macentrega.network.NetworkService
import com.torravio.macentrega.network.NetworkServiceInterface

/**
 * Second half of a Masterpass payment: places the transaction of the order form that the wallet
 * checked out (the filter's ReturnDTO), pays its order group and calls the gateway back.
 */
class InteractorPaymentMasterpassSecond(private val filter: Filter, private val paymentAnimation: PaymentAnimation) :
  Interactor<InteractorResponse<PlaceOrder>> {

  override fun call(): InteractorResponse<PlaceOrder> = try {
    val networkServiceInterface: NetworkServiceInterface = NetworkService()
    paymentAnimation.nextPaymentAnimation(StepPaymentAnimation.PERFORMING_PAYMENT)
    placeAndPay(networkServiceInterface, networkServiceInterface.createRequest(),
      filter.returnDTO as OrderFormDTO, null, paymentAnimation).toInteractorResponse()
  } catch (e: Exception) {
    InteractorResponse(InteractorMcEntregaError(ErrorEnum.CONNECTION_ERROR))
  }
}
