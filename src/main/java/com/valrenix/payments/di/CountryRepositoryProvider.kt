/*
 * Each call builds a new CountryRepository, fitting the creator functions Injector registers.
 */
package com.valrenix.payments.di

import com.valrenix.payments.core.repositories.CountryRepository

internal object CountryRepositoryProvider : () -> CountryRepository {
    override fun invoke(): CountryRepository {
        return CountryRepository()
    }
}
