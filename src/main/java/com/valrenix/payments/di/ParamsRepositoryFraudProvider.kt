/*
 * Each call builds a new ParamsRepositoryFraud, fitting the creator functions Injector registers
 * as lazy singletons or factories.
 */
package com.valrenix.payments.di

import com.valrenix.payments.core.repositories.ParamsRepositoryFraud

internal object ParamsRepositoryFraudProvider: () -> ParamsRepositoryFraud {
    override fun invoke(): ParamsRepositoryFraud {
        return ParamsRepositoryFraud()
    }
}
