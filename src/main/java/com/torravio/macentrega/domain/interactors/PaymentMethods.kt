/*
 * Runs the first checkout payment stage as a fixed chain of network calls, with one function for
 * home delivery and one for pick-up. Each function creates an empty order form, builds the request
 * from the Filter, then runs the profile, items and shipping steps. After each step, orderForm is
 * replaced by the form that step returns, so the next call sees the server's latest state. The
 * underlying error of any failing step is dropped and mapped to one of three DeliveryErrors
 * objects chosen by the step.
 */
package com.torravio.macentrega.domain.interactors

import arrow.core.Either
import arrow.core.getOrElse
import com.torravio.macentrega.domain.errors.DeliveryErrors
import com.torravio.macentrega.domain.errors.PaymentDeliveryItemError
import com.torravio.macentrega.domain.errors.PaymentDeliveryProfileDataError
import com.torravio.macentrega.domain.errors.PaymentDeliveryShippingDataError
import com.torravio.macentrega.dto.Filter
import com.torravio.macentrega.dto.OrderFormDTO
import com.torravio.macentrega.network.NetworkServiceInterface
import com.torravio.macentrega.network.VtexInterface

/**
 * Home delivery order: create form, client profile, items, then one shipping-data call; the first
 * failure ends the chain.
 */
internal fun callPaymentsFirstPartDeliveryAtHome(networkServiceInterface: NetworkServiceInterface,
                                                 vtexInterface: VtexInterface,
                                                 filter: Filter): Either<DeliveryErrors, OrderFormDTO> {

    // Set when a step fails and checked right after it; the value returned is picked by the check,
    // not taken from this variable.
    var leftError : DeliveryErrors? = null
    var orderForm  = OrderFormDTO()

    val orderFormResult =createEmptyOrderForm(networkServiceInterface, vtexInterface ,
        orderFormDTO = orderForm)

    if(orderFormResult.isRight()){
        // isRight was already checked, so getOrElse only unwraps the created form.
        orderForm = orderFormResult.getOrElse { orderForm }
    }else{
        leftError = PaymentDeliveryItemError
    }

    if(leftError != null){
        return Either.Left(PaymentDeliveryItemError)
    }

    val orderFormBuild = createOrderFormBuild(
        filter)

    // Only failure is used here; the form this call returns is not kept, so orderForm still holds
    // the created form.
    callClientProfileData(networkServiceInterface, vtexInterface,
        orderFormBuild, orderForm)
        .mapLeft {
            leftError = it
        }

    if(leftError != null){
        return Either.Left(PaymentDeliveryProfileDataError)
    }

    val orderFormRequest = createOrderFormRequestDTO(orderFormBuild)
    // The orderFormId comes from the form created above, tying the items to that server-side form.
    val orderSend = sendItemsAndAttachments(orderForm.orderFormId,
        orderFormRequest, networkServiceInterface, vtexInterface)
    if(orderSend.isRight()){
        orderForm = orderSend.getOrElse { orderForm }
    }else{
        leftError = PaymentDeliveryItemError
    }

    if(leftError != null){
        return Either.Left(PaymentDeliveryItemError)
    }


    val orderFormSendServices = callShippingData(orderForm,
        orderFormBuild,filter, networkServiceInterface, vtexInterface )
        .mapLeft {

            // mapLeft is inline, so this return leaves the whole function with the shipping error.
            return Either.Left(PaymentDeliveryShippingDataError)
        }

    // A Left has already returned above, so this only unwraps the Right.
    return Either.Right(orderFormSendServices.getOrElse { return Either.Left(PaymentDeliveryShippingDataError)})

}

/**
 * Pick-up order differs: first shipping call, items, profile, then a second shipping call.
 */
internal fun callPaymentsFirstPartPickUp(networkServiceInterface: NetworkServiceInterface,
                                         vtexInterface: VtexInterface,
                                         filter: Filter) : Either<DeliveryErrors, OrderFormDTO> {


    var leftError : DeliveryErrors? = null
    var orderForm  = OrderFormDTO()

    val orderFormResult =createEmptyOrderForm(networkServiceInterface, vtexInterface,
        orderFormDTO = orderForm)

    if(orderFormResult.isRight()){
        orderForm = orderFormResult.getOrElse { orderForm }
    }else{
        leftError =PaymentDeliveryItemError
    }

    if(leftError != null){
        return Either.Left(PaymentDeliveryItemError)
    }

    val orderFormBuild = createOrderFormBuild(filter)

    // A failure here is reported together with the items call below
    val orderFormFirstServices = callFirstShippingDataPickUp(orderForm,
        orderFormBuild, filter, networkServiceInterface, vtexInterface)
    if(orderFormFirstServices.isRight()){
        orderForm = orderFormFirstServices.getOrElse { orderForm }
    }else{
        leftError = PaymentDeliveryItemError
    }


    val orderFormRequest = createOrderFormRequestDTO(orderFormBuild)
    val orderSend = sendItemsAndAttachments(orderForm.orderFormId, orderFormRequest, networkServiceInterface
    , vtexInterface)
    if(orderSend.isRight()){
        orderForm = orderSend.getOrElse { orderForm }
    }else{
        leftError = PaymentDeliveryItemError
    }

    if(leftError != null){
        return Either.Left(PaymentDeliveryItemError)
    }

    // Here profile data is sent after the items, unlike the home flow.
    callClientProfileData(networkServiceInterface, vtexInterface,
        orderFormBuild, orderForm)
        .mapLeft {
            leftError = it
        }

    if(leftError != null){
        return Either.Left(PaymentDeliveryProfileDataError)
    }

    // The second pick-up shipping call uses the form returned by the items step.
    val orderFormSendServices = callSecondShippingDataPickUp(orderForm,
        orderFormBuild,filter, networkServiceInterface, vtexInterface )
        .mapLeft {

            return Either.Left(PaymentDeliveryShippingDataError)
        }

    return Either.Right(orderFormSendServices.getOrElse { return Either.Left(PaymentDeliveryShippingDataError)})


}
