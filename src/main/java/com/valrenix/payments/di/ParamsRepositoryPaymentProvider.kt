/*
 * Each call builds a new ParamsRepositoryPayment, fitting the creator functions Injector registers
 * as lazy singletons or factories.
 */
package com.valrenix.payments.di

import com.valrenix.payments.core.repositories.ParamsRepositoryPayment

internal object ParamsRepositoryPaymentProvider : () -> ParamsRepositoryPayment {
    override fun invoke(): ParamsRepositoryPayment {
        return ParamsRepositoryPayment()
    }
}
