/*
 * Function kinds, where orDefault in Mappers turns a null value into Checkout.
 */
package com.norvevex.mcdonalds.payments_ui.ui.yuno_integration

enum class YunoFunctionType {
    Enrollment,
    Checkout,
    ContinuePayment,
    Payment,
    ContinueNotEnrolledPayment,
    PaymentAborted
}
