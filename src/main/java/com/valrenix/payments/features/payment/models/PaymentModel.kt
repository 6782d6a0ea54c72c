package com.valrenix.payments.features.payment.models

import com.valrenix.payments.network.services.payments.models.PaymentStateDTO

/** The states of a payment; an unknown state reads as NONE. */
enum class PaymentStates { NONE, CREATED, READY_TO_PAY, PENDING, SUCCEEDED, DECLINED, REJECTED, CANCELED, EXPIRED, ERROR }

/** The sub-states of a payment; an unknown one reads as NONE. */
enum class PaymentSubStates { NONE, AUTHORIZED, WAITING_ADDITIONAL_STEP, CAPTURED, REFUNDED, DECLINED, CANCELED }

/** A payment of the checkout session as the continue flow follows it. */
data class PaymentModel(
    val id: String?,
    val code: String?,
    val type: String?,
    val state: PaymentStates,
    val subState: PaymentSubStates,
    val actionModel: Any? = null
)

fun PaymentStateDTO.mapModel() = PaymentModel(
    id = id,
    code = code,
    type = type,
    state = mapPaymentState(status),
    subState = PaymentSubStates.values().firstOrNull { it.name == subStatus } ?: PaymentSubStates.NONE,
    actionModel = action
)

/** The state named [status]; an unknown or missing one reads as NONE. */
fun mapPaymentState(status: String?) = PaymentStates.values().firstOrNull { it.name == status } ?: PaymentStates.NONE
