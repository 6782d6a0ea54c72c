package com.valrenix.payments.features.payment.repositories

import com.valrenix.payments.base.repositories.BaseRepository

/**
 * The payment (or enrollment) methods of the current session, written by the use case that loads
 * them and read by the ones that pay with them. One object is registered as both producer and
 * consumer.
 */
internal class PaymentMethodsRepository : BaseRepository<List<Any>>()
