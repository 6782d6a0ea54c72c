package com.norvevex.mcdonalds.response_payments.di

/**
 * Timeout in the unit the client builder is given; unused in the code shown here.
 */
private const val TIMEOUT = 60L
