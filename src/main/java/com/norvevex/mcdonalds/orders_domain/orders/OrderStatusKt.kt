/*
 * Adds yes-or-no checks on OrderStatus and OrderSubStatus, which Java code calls through
 * OrderStatusKt.
 */
@file:JvmName("OrderStatusKt")

package com.norvevex.mcdonalds.orders_domain.orders

/**
 * True for the four PaymentDoneMcDia sub-statuses, and false for Unknown and
 * PaymentPendingCounter.
 */
fun OrderSubStatus.isAdvanceSaleSubStatus(): Boolean =
    this == OrderSubStatus.PaymentDoneMcDia ||
    this == OrderSubStatus.PaymentDoneMcDia3Days ||
    this == OrderSubStatus.PaymentDoneMcDiaInDate ||
    this == OrderSubStatus.PaymentDoneMcDiaExpired

fun OrderSubStatus.isPaymentPendingCounter(): Boolean =
	this == OrderSubStatus.PaymentPendingCounter

/**
 * True only for PendingValidation, the status ranked 0.
 */
fun OrderStatus.inPendingValidation(): Boolean =
	this == OrderStatus.PendingValidation
