/*
 * Each call builds a new GlobalDataRepository, fitting the creator functions Injector registers.
 */
package com.valrenix.payments.di

import com.valrenix.payments.core.repositories.GlobalDataRepository

internal object GlobalDataRepositoryProvider : () -> GlobalDataRepository {
    override fun invoke(): GlobalDataRepository {
        return GlobalDataRepository()
    }
}
