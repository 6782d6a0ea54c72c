/*
 * Each call builds a new PaymentMethodsRepositoryConfig, fitting the zero-argument creator
 * functions that Injector registers as lazy singletons or factories.
 */
package com.valrenix.payments.di

import com.valrenix.payments.core.repositories.PaymentMethodsRepositoryConfig

internal object PaymentMethodsRepositoryConfigProvider : () -> PaymentMethodsRepositoryConfig {
    override fun invoke(): PaymentMethodsRepositoryConfig {
        return PaymentMethodsRepositoryConfig()
    }
}
