/*
 * Flow kinds, one of which EditCardArgs carries alongside an order id.
 */
package com.norvevex.mcdonalds.payments_ui.ui.yuno_integration

enum class YunoEnrollmentFlowType {
    AddOrEditPaymentMethods,
    Enrollment,
    Payment
}
