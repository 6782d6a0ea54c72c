/*
 * The interactor's call and the two internal helpers chain network steps through Either, so the
 * first step that answers a DeliveryErrors stops the rest and that error becomes the response's
 * error. createPaidOrderForm and placeAndPay are also used by the two-step wallet interactors and
 * the promo check, and this class runs both in a row. The animation moves to INITIATING_REQUEST
 * before the order form, PERFORMING_PAYMENT before the transaction, and SENDING_REQUEST before the
 * payment is sent.
 */
package com.torravio.macentrega.domain

import arrow.core.Either
import arrow.core.flatMap
import arrow.core.getOrElse
import com.torravio.interactorexecutor.interactors.Interactor
import com.torravio.interactorexecutor.interactors.InteractorResponse
import com.torravio.macentrega.domain.animation.PaymentAnimation
import com.torravio.macentrega.domain.animation.StepPaymentAnimation
import com.torravio.macentrega.domain.errors.DeliveryErrors
import com.torravio.macentrega.domain.errors.PaymentDeliveryGatewayCallbackError
import com.torravio.macentrega.domain.errors.PaymentDeliveryPaymentError
import com.torravio.macentrega.domain.interactors.callPaymentData
import com.torravio.macentrega.domain.interactors.callPaymentsFirstPartDeliveryAtHome
import com.torravio.macentrega.domain.interactors.callPaymentsFirstPartPickUp
import com.torravio.macentrega.domain.interactors.callTransaction
import com.torravio.macentrega.domain.interactors.sendCPForCNPJForBrazil
import com.torravio.macentrega.domain.interactors.sendComment
import com.torravio.macentrega.dto.CreditCardDTO
import com.torravio.macentrega.dto.Filter
import com.torravio.macentrega.dto.GenericErrorResponse
import com.torravio.macentrega.dto.OrderFormDTO
import com.torravio.macentrega.dto.PaymentSystemsDTO
import com.torravio.macentrega.dto.PlaceOrder
import com.torravio.macentrega.dto.SendPaymentDTO
import com.torravio.macentrega.enums.ErrorEnum
import com.torravio.macentrega.network.NetworkService
import com.torravio.macentrega.network.NetworkServiceInterface
import com.torravio.macentrega.network.VtexInterface
import com.torravio.macentrega.utils.MasterpassUtils

/**
 * Pays the cart with the payment system that the filter holds (its ReturnDTO): builds the order
 * form (pickup or delivery steps), sends the CPF/CNPJ and the comment, places the transaction,
 * sends the payment of its order group and calls the gateway back. Each step is reported to the
 * animation.
 */
class InteractorPayment(private val filter: Filter, private val paymentAnimation: PaymentAnimation) :
  Interactor<InteractorResponse<PlaceOrder>> {

  /**
   * Read only when call runs, so it must be set before; false takes the delivery-at-home steps.
   */
  var isPickUpOrder = false
  var creditCardDTO: CreditCardDTO? = null

  /**
   * Each instance makes its own service and request interface when constructed, and all of its
   * steps share them.
   */
  private val networkServiceInterface: NetworkServiceInterface = NetworkService()
  private val vtexInterface: VtexInterface = networkServiceInterface.createRequest()

  override fun call(): InteractorResponse<PlaceOrder> = try {
    // If the filter holds another ReturnDTO this cast throws, and the catch below reports
    // CONNECTION_ERROR before any request is sent.
    val paymentSystem = filter.returnDTO as PaymentSystemsDTO
    paymentAnimation.nextPaymentAnimation(StepPaymentAnimation.INITIATING_REQUEST)
    createPaidOrderForm(networkServiceInterface, vtexInterface, filter, isPickUpOrder)
      .flatMap { orderForm ->
        paymentAnimation.nextPaymentAnimation(StepPaymentAnimation.PERFORMING_PAYMENT)
        placeAndPay(networkServiceInterface, vtexInterface, orderForm, paymentSystem, paymentAnimation)
      }.toInteractorResponse()
  } catch (e: Exception) {
    // Every exception, not only network ones, ends here as a connection error.
    InteractorResponse(InteractorMcEntregaError(ErrorEnum.CONNECTION_ERROR))
  }
}

/** The order form of the cart, with the pickup or delivery steps, the CPF/CNPJ and the comment. */
internal fun createPaidOrderForm(
  networkServiceInterface: NetworkServiceInterface,
  vtexInterface: VtexInterface,
  filter: Filter,
  isPickUpOrder: Boolean
): Either<DeliveryErrors, OrderFormDTO> {
  val firstPart = if (isPickUpOrder) callPaymentsFirstPartPickUp(networkServiceInterface, vtexInterface, filter)
  else callPaymentsFirstPartDeliveryAtHome(networkServiceInterface, vtexInterface, filter)
  // The CPF/CNPJ call and then the comment call run only if the first part succeeded; their values
  // are dropped and the form from the first part is returned.
  return firstPart.flatMap { orderForm ->
    sendCPForCNPJForBrazil(networkServiceInterface, vtexInterface, filter, orderForm)
      .flatMap { sendComment(networkServiceInterface, vtexInterface, filter, orderForm) }
      .map { orderForm }
  }
}

/** Places the transaction of the order form, pays its order group and calls the gateway back. */
internal fun placeAndPay(
  networkServiceInterface: NetworkServiceInterface,
  vtexInterface: VtexInterface,
  orderForm: OrderFormDTO,
  paymentSystem: PaymentSystemsDTO?,
  paymentAnimation: PaymentAnimation
): Either<DeliveryErrors, PlaceOrder> {
  // A form without a value pays 0.0, and the same total feeds the payment data, the value and the
  // reference value.
  val total = orderForm.value ?: 0.0
  return callTransaction(networkServiceInterface, vtexInterface, callPaymentData(orderForm, total), orderForm)
    .flatMap { placeOrder ->
      val orderGroup = placeOrder.orders?.firstOrNull()?.orderGroup
        ?: return@flatMap Either.Left(PaymentDeliveryPaymentError)
      // Reached only when the transaction's first order has an order group; otherwise
      // PaymentDeliveryPaymentError is answered before any payment is sent.
      paymentAnimation.nextPaymentAnimation(StepPaymentAnimation.SENDING_REQUEST)
      // With no payment system, as the second wallet step passes, id, name and group stay null.
      val payment = SendPaymentDTO().apply {
        this.paymentSystem = paymentSystem?.id?.toString()
        paymentSystemName = paymentSystem?.name
        group = paymentSystem?.groupName
        // The whole total goes in one installment.
        installments = 1
        value = total
        referenceValue = total
        currencyCode = MasterpassUtils.getCurrencyCode()
      }
      val sent = networkServiceInterface.request(vtexInterface.sendPayment(orderGroup, listOf(payment)))
      // An error response stops the flow before the gateway callback is called.
      if (sent is GenericErrorResponse) return@flatMap Either.Left(PaymentDeliveryPaymentError)
      val callback = networkServiceInterface.request(vtexInterface.gatewayCallback(orderGroup))
      // A null callback answer has no error and counts as success, returning the placed order.
      if (callback?.error != null) Either.Left(PaymentDeliveryGatewayCallbackError)
      else Either.Right(placeOrder)
    }
}

/**
 * A Left takes the error constructor, so the invoker routes it by its class to the callbacks
 * registered on the execution.
 */
internal fun <T> Either<DeliveryErrors, T>.toInteractorResponse(): InteractorResponse<T> =
  map { InteractorResponse(it) }.getOrElse { InteractorResponse(it) }
