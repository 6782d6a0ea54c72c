/*
 * Benefit-type values that the customer form puts into TicketInfo.
 */
@file:JvmName("PaymentCustomerFormScreenKt")

package com.valrenix.payments.features.payment.ui.screens

const val BENEFIT_TYPE_PRIVATE = "PRIVATE"

const val BENEFIT_TYPE_JUNAEB = "JUNAEB"
